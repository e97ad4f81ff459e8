/*
 * Holds typed references to the views of activity_login. inflate loads the layout detached,
 * optionally adds it to the given parent, and passes the root to bind; bind looks each required id
 * up under the root and wraps the two included layouts with their own bindings. The first id not
 * found ends the lookup and raises a NullPointerException that names it, so a layout edit that
 * drops or renames a view fails at bind time rather than later.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login. The root is a CoordinatorLayout, and the app bar and progress bar
 * are included layouts with their own nested bindings.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding of the included app bar, not its root view; the app bar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarOnboardingBinding appbarLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  /**
   * Also a nested binding, here of the included progress layout.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final SwitchCompat swBiometrics;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvStatusMessage;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarOnboardingBinding appbarLayout, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutPassword, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull SwitchCompat swBiometrics, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignUp, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.layoutProgress = layoutProgress;
    this.swBiometrics = swBiometrics;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML produce no LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; with true the
    // parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Every break jumps past the return to the error path below; the return is reached only when
    // all ten lookups succeed.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for an id inside the app bar
      // layout, before the later ids here are checked.
      LayoutToolbarOnboardingBinding binding_appbarLayout = LayoutToolbarOnboardingBinding.bind(appbarLayout);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.sw_biometrics;
      SwitchCompat swBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (swBiometrics == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          etEmail, etPassword, layoutEmail, layoutPassword, binding_layoutProgress, swBiometrics,
          tvForgotPassword, tvSignUp, tvStatusMessage);
    }
    // getResourceName gives the package:id/entry form; e.g. with et_password absent, the app bar
    // and et_email pass, the break leaves with R.id.et_password in id, and the message ends in
    // id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
