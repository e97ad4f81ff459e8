/*
 * Registers JournalViewModel with Hilt's view model multibindings. BindsModule adds it to a map
 * keyed by its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package app.zalnevia.activecompanion.user.journal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JournalViewModel_HiltModules {
  private JournalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by provide must stay identical, or the key set and the
     * map fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.journal.JournalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(JournalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.zalnevia.activecompanion.user.journal.JournalViewModel";
    }
  }
}
