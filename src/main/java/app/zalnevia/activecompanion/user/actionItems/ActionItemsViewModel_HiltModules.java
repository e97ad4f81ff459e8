/*
 * Registers ActionItemsViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. BindsModule puts the view model into the @HiltViewModelMap map under that string.
 * KeyModule adds the same string to the key set, so the two literals must stay identical for the
 * lookup to match.
 */
package app.zalnevia.activecompanion.user.actionItems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionItemsViewModel_HiltModules {
  private ActionItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActionItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel";
    }
  }
}
