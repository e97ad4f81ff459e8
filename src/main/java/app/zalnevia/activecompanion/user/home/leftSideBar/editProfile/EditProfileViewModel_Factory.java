/*
 * Creates EditProfileViewModel instances for Dagger from four providers: the SavedStateHandle,
 * SharedPrefHelper, EditProfileRepository and ProfileDataLogic. create stores the providers. Each
 * get call then pulls one value from each provider and passes them, in that order, to newInstance,
 * which calls the view model constructor.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile;

import androidx.lifecycle.SavedStateHandle;

import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.EditProfileRepository;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileDataLogic;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // These four providers are fixed at construction. They are read only when get runs, not when the
  // factory is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  private final Provider<ProfileDataLogic> profileDataLogicProvider;

  public EditProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<ProfileDataLogic> profileDataLogicProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.profileDataLogicProvider = profileDataLogicProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Every call asks each provider again and builds a new view model. Whether the dependencies
    // are fresh or shared depends on how each provider is bound.
    return newInstance(savedStateHandleProvider.get(), sharedPrefHelperProvider.get(), editProfileRepositoryProvider.get(), profileDataLogicProvider.get());
  }

  // Static shortcut for the constructor, taking the providers in the same order.
  public static EditProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<ProfileDataLogic> profileDataLogicProvider) {
    return new EditProfileViewModel_Factory(savedStateHandleProvider, sharedPrefHelperProvider, editProfileRepositoryProvider, profileDataLogicProvider);
  }

  // Builds the view model directly from ready values without using the providers. The parameter
  // order must match the EditProfileViewModel constructor.
  public static EditProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefHelper sharedPrefHelper, EditProfileRepository editProfileRepository,
      ProfileDataLogic profileDataLogic) {
    return new EditProfileViewModel(savedStateHandle, sharedPrefHelper, editProfileRepository, profileDataLogic);
  }
}
