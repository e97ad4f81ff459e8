/*
 * Base class for ForgotPasswordActivity that holds back dependency injection until a Context is
 * available. The constructor registers a listener that calls inject(). inject() casts this
 * activity to the component holder, casts its component to
 * ForgotPasswordActivity_GeneratedInjector and passes itself in.
 */
package app.zalnevia.activecompanion.onboarding.view.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalnevia.activecompanion.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ForgotPasswordActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing and fields are injected at most once.
    if (!injected) {
      injected = true;
      ((ForgotPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordActivity((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
