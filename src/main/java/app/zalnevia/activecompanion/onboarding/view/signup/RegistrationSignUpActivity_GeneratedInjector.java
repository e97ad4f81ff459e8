/*
 * Injection contract the activity's component is cast to before it injects a
 * RegistrationSignUpActivity.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

public interface RegistrationSignUpActivity_GeneratedInjector {
  void injectRegistrationSignUpActivity(RegistrationSignUpActivity registrationSignUpActivity);
}
