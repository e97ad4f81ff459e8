/*
 * Registers TokenUpdateViewModel with Hilt's view-model map through two modules: KeyModule
 * contributes the class name to the key set, and BindsModule binds the instance into a ViewModel
 * map under that same string key.
 */
package app.zalnevia.activecompanion.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TokenUpdateViewModel_HiltModules {
  private TokenUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly so the key-set entry and the map
      // entry refer to the same view model.
      return "app.zalnevia.activecompanion.onboarding.TokenUpdateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.onboarding.TokenUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TokenUpdateViewModel vm);
  }
}
