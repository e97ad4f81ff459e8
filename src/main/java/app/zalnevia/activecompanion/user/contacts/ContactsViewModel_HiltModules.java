/*
 * Registers ContactsViewModel with Hilt's view model lookup: BindsModule puts it into a map of
 * ViewModels keyed by its class name, and KeyModule adds the same name to a key set.
 */
package app.zalnevia.activecompanion.user.contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here must match the one returned by provide() below, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.contacts.ContactsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.zalnevia.activecompanion.user.contacts.ContactsViewModel";
    }
  }
}
