/*
 * Sets the sharedPrefHelper field of a BaseFragment using the provider held since construction.
 * injectMembers fetches a helper from the provider on every call and delegates to the static
 * setter. Code that already holds a helper can call that setter without a provider.
 */
package app.zalnevia.activecompanion;

import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public BaseFragment_MembersInjector(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new BaseFragment_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  public static void injectSharedPrefHelper(BaseFragment instance,
      SharedPrefHelper sharedPrefHelper) {
    // Writes the field directly, so the field must be visible within this package.
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
