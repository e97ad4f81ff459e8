/*
 * Declares the method through which a BaseFragment receives its injected members.
 */
package app.zalnevia.activecompanion;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
