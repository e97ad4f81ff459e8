/*
 * Supplies the sharedPrefHelper field of a MainActivity from a stored provider. Each injectMembers
 * call takes one helper from the provider and hands it to the static setter. A caller with a
 * helper already in hand can use that setter directly.
 */
package app.zalnevia.activecompanion;

import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new MainActivity_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  public static void injectSharedPrefHelper(MainActivity instance,
      SharedPrefHelper sharedPrefHelper) {
    // Plain field assignment, so the field must be visible within this package.
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
