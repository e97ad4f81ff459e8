/*
 * Exposes the BundleViewModel key string from KeyModule as an injectable Factory. create() always
 * returns one shared instance, held in a nested holder class and built on first use.
 */
package app.zalnevia.activecompanion.bundleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BundleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BundleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BundleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BundleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
