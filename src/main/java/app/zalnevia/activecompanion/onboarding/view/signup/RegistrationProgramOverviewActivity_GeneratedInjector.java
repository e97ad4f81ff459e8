/*
 * Injection contract that the component is cast to by Hilt_RegistrationProgramOverviewActivity so
 * it can inject the activity.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

public interface RegistrationProgramOverviewActivity_GeneratedInjector {
  void injectRegistrationProgramOverviewActivity(
      RegistrationProgramOverviewActivity registrationProgramOverviewActivity);
}
