/*
 * Maps the thirteen required children of the activity_registration_signup layout onto typed final
 * fields. The inflate overloads build the tree and always finish in bind, which looks each child
 * up by id in the order written. Two children, the app bar and the progress area, are wrapped in
 * their own binding classes; the rest are stored as the views found. bind either returns a fully
 * filled instance or throws, naming the first id it could not find.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * screen where the user types in email and password for account creation.
 *
 */
public final class ActivityRegistrationSignupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting the passed view to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a View, built by LayoutToolbarOnboardingBinding.bind from the
   * child under R.id.appbar_layout.
   */
  @NonNull
  public final LayoutToolbarOnboardingBinding appbarLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutOnboardingRegisterAccount;

  @NonNull
  public final TextInputLayout layoutPassword;

  /**
   * Also a binding, built by LayoutProgressBarBinding.bind from the child under
   * R.id.layout_progress.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutSecondaryDetails;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; the same holds for
   * topMargin.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private ActivityRegistrationSignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarOnboardingBinding appbarLayout, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull TextInputLayout layoutEmail,
      @NonNull ConstraintLayout layoutOnboardingRegisterAccount,
      @NonNull TextInputLayout layoutPassword, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull RelativeLayout layoutSecondaryDetails, @NonNull View margin,
      @NonNull View topMargin, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.layoutEmail = layoutEmail;
    this.layoutOnboardingRegisterAccount = layoutOnboardingRegisterAccount;
    this.layoutPassword = layoutPassword;
    this.layoutProgress = layoutProgress;
    this.layoutSecondaryDetails = layoutSecondaryDetails;
    this.margin = margin;
    this.topMargin = topMargin;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent only supplies layout parameters, and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // On a break, id still holds the id that failed. With appbar_layout and et_email present but
    // et_password absent, id is R.id.et_password when the block is left.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The included toolbar is bound right after it is found, so an exception from
      // LayoutToolbarOnboardingBinding.bind surfaces before et_email is looked up.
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

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_onboarding_register_account;
      ConstraintLayout layoutOnboardingRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingRegisterAccount == null) {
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
      // The progress include follows the same pattern; a failure inside
      // LayoutProgressBarBinding.bind propagates out of this method unchanged.
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_secondary_details;
      RelativeLayout layoutSecondaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryDetails == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityRegistrationSignupBinding((CoordinatorLayout) rootView,
          binding_appbarLayout, etEmail, etPassword, etPasswordConfirm, layoutEmail,
          layoutOnboardingRegisterAccount, layoutPassword, binding_layoutProgress,
          layoutSecondaryDetails, margin, topMargin, tvHeader, tvSubHeader);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
