/*
 * Creates FileUploadUrlRepository objects for the dependency injector from a stored ApolloClient
 * provider. get fetches a client on every call and passes it to newInstance, which constructs a
 * new repository. Callers that already hold a client can use newInstance directly.
 */
package app.zalnevia.activecompanion.user.fileUpload.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadUrlRepository_Factory implements Factory<FileUploadUrlRepository> {
  // The client is resolved inside get, not when the factory is constructed.
  private final Provider<ApolloClient> apolloClientProvider;

  public FileUploadUrlRepository_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FileUploadUrlRepository get() {
    return newInstance(apolloClientProvider.get());
  }

  public static FileUploadUrlRepository_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new FileUploadUrlRepository_Factory(apolloClientProvider);
  }

  public static FileUploadUrlRepository newInstance(ApolloClient apolloClient) {
    return new FileUploadUrlRepository(apolloClient);
  }
}
