/*
 * Builds JournalRepository instances for Dagger from a JournalDataLogic provider and an
 * ApolloClient provider. create captures the providers, and get resolves both at call time. get
 * routes them through newInstance, which calls the repository constructor with the logic object
 * first and the client second.
 */
package app.zalnevia.activecompanion.user.journal.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JournalRepository_Factory implements Factory<JournalRepository> {
  private final Provider<JournalDataLogic> journalDataLogicProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public JournalRepository_Factory(Provider<JournalDataLogic> journalDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.journalDataLogicProvider = journalDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public JournalRepository get() {
    // Each call yields a new repository; dependencies are resolved in field order, data logic
    // before client.
    return newInstance(journalDataLogicProvider.get(), apolloClientProvider.get());
  }

  public static JournalRepository_Factory create(
      Provider<JournalDataLogic> journalDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new JournalRepository_Factory(journalDataLogicProvider, apolloClientProvider);
  }

  public static JournalRepository newInstance(JournalDataLogic journalDataLogic,
      ApolloClient apolloClient) {
    return new JournalRepository(journalDataLogic, apolloClient);
  }
}
