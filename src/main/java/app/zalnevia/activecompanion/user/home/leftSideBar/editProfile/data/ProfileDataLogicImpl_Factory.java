/*
 * Supplies ProfileDataLogicImpl objects for Dagger; the class takes no dependencies, so one shared
 * factory serves all callers and each get builds a fresh instance.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileDataLogicImpl_Factory implements Factory<ProfileDataLogicImpl> {
  @Override
  public ProfileDataLogicImpl get() {
    return newInstance();
  }

  public static ProfileDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDataLogicImpl newInstance() {
    return new ProfileDataLogicImpl();
  }

  // The JVM initialises this holder only on first access, so INSTANCE is created lazily and once.
  private static final class InstanceHolder {
    private static final ProfileDataLogicImpl_Factory INSTANCE = new ProfileDataLogicImpl_Factory();
  }
}
