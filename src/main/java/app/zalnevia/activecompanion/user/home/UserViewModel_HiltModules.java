/*
 * Registers UserViewModel with Hilt's view model lookup: BindsModule places the view model in a
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package app.zalnevia.activecompanion.user.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.home.UserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the string key on binds exactly, or the map entry and the key set entry no
      // longer refer to the same view model.
      return "app.zalnevia.activecompanion.user.home.UserViewModel";
    }
  }
}
