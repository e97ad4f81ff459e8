/*
 * Exposes the key string from FileUploadViewModel_HiltModules.KeyModule as an injectable factory;
 * create returns one shared instance, and get and provide both return the same key.
 */
package app.zalnevia.activecompanion.user.fileUpload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check fails the injection with an exception if the provides method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(FileUploadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
