/*
 * Registers BundleViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * map of ViewModel bindings, and KeyModule adds a key string to a separate key set. Both use the
 * class's fully qualified name, so the StringKey value and the string returned by provide must
 * stay identical.
 */
package app.zalnevia.activecompanion.bundleManager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BundleViewModel_HiltModules {
  private BundleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.bundleManager.BundleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BundleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.zalnevia.activecompanion.bundleManager.BundleViewModel";
    }
  }
}
