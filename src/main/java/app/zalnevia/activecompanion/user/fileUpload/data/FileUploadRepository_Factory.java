/*
 * Creates FileUploadRepository objects for the dependency injector, taking the RemoteDataSource
 * they need from a provider that create stores. Each get call asks the provider for a data source
 * and passes it to newInstance, which runs the repository constructor. newInstance can also be
 * called directly when a data source is already at hand.
 */
package app.zalnevia.activecompanion.user.fileUpload.data;

import app.zalnevia.activecompanion.api.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadRepository_Factory implements Factory<FileUploadRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public FileUploadRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FileUploadRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FileUploadRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new FileUploadRepository_Factory(remoteDataSourceProvider);
  }

  public static FileUploadRepository newInstance(RemoteDataSource remoteDataSource) {
    return new FileUploadRepository(remoteDataSource);
  }
}
