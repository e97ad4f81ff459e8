/*
 * Supplies KeyModule's key string as a Factory<String>. A single stateless instance is shared
 * through a holder class that is loaded only when create() is first called.
 */
package app.zalnevia.activecompanion.user.actionItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() ever returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(ActionItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
