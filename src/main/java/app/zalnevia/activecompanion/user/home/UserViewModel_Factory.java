/*
 * Creates UserViewModel objects for the dependency injector from three providers: the saved state
 * handle, shared preference access and the user data repository. get draws one value from each
 * provider on every call and passes them to newInstance, which builds a new view model. create and
 * the constructor only store the providers.
 */
package app.zalnevia.activecompanion.user.home;

import androidx.lifecycle.SavedStateHandle;

import app.zalnevia.activecompanion.onboarding.data.UserDataRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // The three values must be passed in the constructor's order: saved state, then preferences,
    // then repository.
    return newInstance(savedStateHandleProvider.get(), sharedPrefHelperProvider.get(), userDataRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserViewModel_Factory(savedStateHandleProvider, sharedPrefHelperProvider, userDataRepositoryProvider);
  }

  public static UserViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefHelper sharedPrefHelper, UserDataRepository userDataRepository) {
    // Usable without providers when all three dependencies are already at hand.
    return new UserViewModel(savedStateHandle, sharedPrefHelper, userDataRepository);
  }
}
