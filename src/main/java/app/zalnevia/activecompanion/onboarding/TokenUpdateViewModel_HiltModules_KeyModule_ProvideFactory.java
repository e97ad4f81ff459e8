/*
 * Supplies the TokenUpdateViewModel key string by calling
 * TokenUpdateViewModel_HiltModules.KeyModule.provide and rejecting a null result.
 */
package app.zalnevia.activecompanion.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TokenUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance; the nested holder class
    // defers building it until first use through Java's lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TokenUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TokenUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
