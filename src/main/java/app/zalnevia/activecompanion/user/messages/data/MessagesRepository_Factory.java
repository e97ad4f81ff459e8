/*
 * Builds MessagesRepository instances for Dagger: it keeps providers for the data logic and the
 * Apollo GraphQL client, and each get() fetches one of each and passes them to newInstance, which
 * calls the repository constructor.
 */
package app.zalnevia.activecompanion.user.messages.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<MessagesDataLogic> messagesDataLogicProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public MessagesRepository_Factory(Provider<MessagesDataLogic> messagesDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.messagesDataLogicProvider = messagesDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MessagesRepository get() {
    // Providers are read on every call, so each get() yields a new repository; whether the client
    // is shared depends on the provider's scope.
    return newInstance(messagesDataLogicProvider.get(), apolloClientProvider.get());
  }

  public static MessagesRepository_Factory create(
      Provider<MessagesDataLogic> messagesDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new MessagesRepository_Factory(messagesDataLogicProvider, apolloClientProvider);
  }

  // Lets callers that already hold both dependencies build a repository directly.
  public static MessagesRepository newInstance(MessagesDataLogic messagesDataLogic,
      ApolloClient apolloClient) {
    return new MessagesRepository(messagesDataLogic, apolloClient);
  }
}
