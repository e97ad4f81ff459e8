/*
 * Supplies ContactsRepository instances for Dagger by combining a ContactDataLogic provider with
 * an ApolloClient provider. Values are pulled from the providers only when get() runs, and each
 * call constructs a new repository.
 */
package app.zalnevia.activecompanion.user.contacts.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactDataLogic> contactDataLogicProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public ContactsRepository_Factory(Provider<ContactDataLogic> contactDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.contactDataLogicProvider = contactDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ContactsRepository get() {
    // Order matters: newInstance takes the data logic first and the Apollo client second.
    return newInstance(contactDataLogicProvider.get(), apolloClientProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContactDataLogic> contactDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new ContactsRepository_Factory(contactDataLogicProvider, apolloClientProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ContactsRepository newInstance(ContactDataLogic contactDataLogic,
      ApolloClient apolloClient) {
    return new ContactsRepository(contactDataLogic, apolloClient);
  }
}
