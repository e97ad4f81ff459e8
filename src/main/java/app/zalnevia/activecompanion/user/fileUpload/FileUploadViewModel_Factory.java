/*
 * Creates FileUploadViewModel objects for the dependency injector from three providers: shared
 * preference access, the upload repository and the upload URL repository. create stores the
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * view model constructor. Because get consults the providers on every call, each view model
 * receives whatever those providers hand out at that moment.
 */
package app.zalnevia.activecompanion.user.fileUpload;

import app.zalnevia.activecompanion.user.fileUpload.data.FileUploadRepository;
import app.zalnevia.activecompanion.user.fileUpload.data.FileUploadUrlRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadViewModel_Factory implements Factory<FileUploadViewModel> {
  // Providers are held rather than values, so no dependency is resolved until get runs.
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  private final Provider<FileUploadUrlRepository> fileUploadUrlRepositoryProvider;

  public FileUploadViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<FileUploadUrlRepository> fileUploadUrlRepositoryProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.fileUploadUrlRepositoryProvider = fileUploadUrlRepositoryProvider;
  }

  @Override
  public FileUploadViewModel get() {
    // The argument order must match the constructor: preferences, then upload repository, then URL
    // repository; each call builds a new view model.
    return newInstance(sharedPrefHelperProvider.get(), fileUploadRepositoryProvider.get(), fileUploadUrlRepositoryProvider.get());
  }

  public static FileUploadViewModel_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<FileUploadUrlRepository> fileUploadUrlRepositoryProvider) {
    return new FileUploadViewModel_Factory(sharedPrefHelperProvider, fileUploadRepositoryProvider, fileUploadUrlRepositoryProvider);
  }

  public static FileUploadViewModel newInstance(SharedPrefHelper sharedPrefHelper,
      FileUploadRepository fileUploadRepository, FileUploadUrlRepository fileUploadUrlRepository) {
    return new FileUploadViewModel(sharedPrefHelper, fileUploadRepository, fileUploadUrlRepository);
  }
}
