/*
 * Base class for RegistrationProgramOverviewActivity that injects dependencies lazily, once a
 * Context is available. The constructor registers a listener for that moment. inject() looks up
 * the component through the holder cast, casts it to
 * RegistrationProgramOverviewActivity_GeneratedInjector and injects this activity.
 */
package app.zalnevia.activecompanion.onboarding.view.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalnevia.activecompanion.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationProgramOverviewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationProgramOverviewActivity() {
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
    // Later calls see the flag already set and skip the work, so injection happens at most once
    // for each instance.
    if (!injected) {
      injected = true;
      ((RegistrationProgramOverviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationProgramOverviewActivity((RegistrationProgramOverviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
