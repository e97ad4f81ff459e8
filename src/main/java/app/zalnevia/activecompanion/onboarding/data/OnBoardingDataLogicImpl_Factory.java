/*
 * Creates OnBoardingDataLogicImpl through its no-argument constructor; get and newInstance each
 * return a new instance.
 */
package app.zalnevia.activecompanion.onboarding.data;

import dagger.internal.Factory;

public final class OnBoardingDataLogicImpl_Factory implements Factory<OnBoardingDataLogicImpl> {
  @Override
  public OnBoardingDataLogicImpl get() {
    return newInstance();
  }

  public static OnBoardingDataLogicImpl_Factory create() {
    // One stateless factory is shared, built only when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingDataLogicImpl newInstance() {
    return new OnBoardingDataLogicImpl();
  }

  private static final class InstanceHolder {
    private static final OnBoardingDataLogicImpl_Factory INSTANCE = new OnBoardingDataLogicImpl_Factory();
  }
}
