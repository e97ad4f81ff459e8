/*
 * Declares the method through which a BaseActivity receives its injected members.
 */
package app.zalnevia.activecompanion;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
