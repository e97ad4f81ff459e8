/*
 * Registers MessagesViewModel with Hilt's view-model lookup: BindsModule places the view model in
 * a string-keyed map under its fully qualified class name, and KeyModule adds that same name to a
 * key set, so the two strings must match exactly.
 */
package app.zalnevia.activecompanion.user.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.messages.MessagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessagesViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, or the key set and the map disagree.
      return "app.zalnevia.activecompanion.user.messages.MessagesViewModel";
    }
  }
}
