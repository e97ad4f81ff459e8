/*
 * Declares the method through which a MainActivity receives its injected members.
 */
package app.zalnevia.activecompanion;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
