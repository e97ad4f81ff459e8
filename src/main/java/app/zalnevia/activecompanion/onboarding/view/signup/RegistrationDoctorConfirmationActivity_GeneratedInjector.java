/*
 * Injection contract that the component is cast to by Hilt_RegistrationDoctorConfirmationActivity
 * so it can inject the activity.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

public interface RegistrationDoctorConfirmationActivity_GeneratedInjector {
  void injectRegistrationDoctorConfirmationActivity(
      RegistrationDoctorConfirmationActivity registrationDoctorConfirmationActivity);
}
