/*
 * Base class for RegistrationSignUpActivity that waits for a Context before injecting
 * dependencies. The constructor adds a context-available listener that calls inject(). inject()
 * gets the component from the holder, casts it to RegistrationSignUpActivity_GeneratedInjector and
 * injects this activity into it.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalnevia.activecompanion.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationSignUpActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationSignUpActivity() {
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
    // Setting the flag first turns any repeat call into a no-op, so the activity is injected at
    // most once.
    if (!injected) {
      injected = true;
      ((RegistrationSignUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationSignUpActivity((RegistrationSignUpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
