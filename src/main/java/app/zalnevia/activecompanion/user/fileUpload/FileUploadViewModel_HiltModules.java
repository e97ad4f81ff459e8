/*
 * Registers FileUploadViewModel with Hilt's view model lookup in two parts: BindsModule puts the
 * view model into a map under its class name string, and KeyModule adds that same string to the
 * key set.
 */
package app.zalnevia.activecompanion.user.fileUpload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileUploadViewModel_HiltModules {
  private FileUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FileUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the map key on binds, since both entries refer to the
      // one view model.
      return "app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel";
    }
  }
}
