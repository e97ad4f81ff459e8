/*
 * Registers EditProfileViewModel with Hilt. BindsModule puts it into the view model map keyed by
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the one KeyModule provides and match the class's real
     * name, so both need updating if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.EditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified name as the map key in BindsModule, contributed to the set in the
      // activity-retained scope.
      return "app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.EditProfileViewModel";
    }
  }
}
