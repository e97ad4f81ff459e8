/*
 * Injection contract the activity's component is cast to before it injects a
 * ForgotPasswordActivity.
 */
package app.zalnevia.activecompanion.onboarding.view.signin;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
