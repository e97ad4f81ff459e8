/*
 * Fills the sharedPrefHelper field of a BaseActivity from the provider given to the constructor or
 * to create. Each injectMembers call asks the provider for one helper and passes it to the static
 * setter. The static setter can also be called directly with a ready helper.
 */
package app.zalnevia.activecompanion;

import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public BaseActivity_MembersInjector(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new BaseActivity_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  public static void injectSharedPrefHelper(BaseActivity instance,
      SharedPrefHelper sharedPrefHelper) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
