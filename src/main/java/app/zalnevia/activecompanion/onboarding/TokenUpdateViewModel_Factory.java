/*
 * Builds TokenUpdateViewModel from a single UserDataRepository provider. create wraps the
 * provider, get resolves it and passes the result to newInstance, which calls the constructor.
 */
package app.zalnevia.activecompanion.onboarding;

import app.zalnevia.activecompanion.onboarding.data.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenUpdateViewModel_Factory implements Factory<TokenUpdateViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public TokenUpdateViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public TokenUpdateViewModel get() {
    // The repository is resolved on every get, and each call returns a new view model; nothing is
    // cached here.
    return newInstance(userDataRepositoryProvider.get());
  }

  public static TokenUpdateViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new TokenUpdateViewModel_Factory(userDataRepositoryProvider);
  }

  public static TokenUpdateViewModel newInstance(UserDataRepository userDataRepository) {
    return new TokenUpdateViewModel(userDataRepository);
  }
}
