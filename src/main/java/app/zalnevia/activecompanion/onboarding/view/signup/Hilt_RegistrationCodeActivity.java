/*
 * Base class for RegistrationCodeActivity that injects its dependencies once a Context becomes
 * available, not during construction. The constructor adds a context-available listener. That
 * listener calls inject(), which asks the component holder for its component and casts it to
 * RegistrationCodeActivity_GeneratedInjector.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalnevia.activecompanion.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationCodeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationCodeActivity() {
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
    // Guarded by a one-way flag, so repeated calls are ignored and injection runs at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((RegistrationCodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationCodeActivity((RegistrationCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
