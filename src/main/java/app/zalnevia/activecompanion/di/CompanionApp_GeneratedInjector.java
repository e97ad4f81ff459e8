/*
 * Declares the hook through which SingletonC, which implements it, injects dependencies into the
 * CompanionApp instance.
 */
package app.zalnevia.activecompanion.di;

public interface CompanionApp_GeneratedInjector {
  void injectCompanionApp(CompanionApp companionApp);
}
