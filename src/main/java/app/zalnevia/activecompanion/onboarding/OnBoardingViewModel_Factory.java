/*
 * Builds OnBoardingViewModel instances from four dependencies, each held as a Provider:
 * SavedStateHandle, SharedPrefHelper, UserDataRepository and UserSignUpRepository. create wraps
 * the providers in a factory, get resolves each one and passes the results to newInstance, and
 * newInstance calls the constructor directly. The argument order in get and newInstance must match
 * the constructor's parameter order.
 */
package app.zalnevia.activecompanion.onboarding;

import androidx.lifecycle.SavedStateHandle;

import app.zalnevia.activecompanion.onboarding.data.UserDataRepository;
import app.zalnevia.activecompanion.onboarding.data.UserSignUpRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * Providers are stored unresolved; none is asked for a value until get runs, so building the
   * factory needs no live dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserSignUpRepository> userSignUpRepositoryProvider;

  public OnBoardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserSignUpRepository> userSignUpRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userSignUpRepositoryProvider = userSignUpRepositoryProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Providers are resolved in constructor parameter order, and every call returns a new
    // OnBoardingViewModel because nothing here keeps the last one.
    return newInstance(savedStateHandleProvider.get(), sharedPrefHelperProvider.get(), userDataRepositoryProvider.get(), userSignUpRepositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserSignUpRepository> userSignUpRepositoryProvider) {
    return new OnBoardingViewModel_Factory(savedStateHandleProvider, sharedPrefHelperProvider, userDataRepositoryProvider, userSignUpRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so the view model can be built by hand without any
   * providers.
   */
  public static OnBoardingViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefHelper sharedPrefHelper, UserDataRepository userDataRepository,
      UserSignUpRepository userSignUpRepository) {
    return new OnBoardingViewModel(savedStateHandle, sharedPrefHelper, userDataRepository, userSignUpRepository);
  }
}
