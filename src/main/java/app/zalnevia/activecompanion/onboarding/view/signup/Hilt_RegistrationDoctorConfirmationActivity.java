/*
 * Base class for RegistrationDoctorConfirmationActivity that injects its dependencies when the
 * activity's Context becomes available. The constructor only registers the listener, since the
 * component cannot be reached before then. inject() casts the component to
 * RegistrationDoctorConfirmationActivity_GeneratedInjector and hands this activity to it.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalnevia.activecompanion.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationDoctorConfirmationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationDoctorConfirmationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag flips before the component call, so a second call, whether from the
    // listener or a subclass, returns without injecting again.
    if (!injected) {
      injected = true;
      ((RegistrationDoctorConfirmationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationDoctorConfirmationActivity((RegistrationDoctorConfirmationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
