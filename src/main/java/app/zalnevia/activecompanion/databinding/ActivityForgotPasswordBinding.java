/*
 * Binds the forgot-password screen layout, rooted in a CoordinatorLayout, to typed fields. These
 * are an onboarding-style app bar, an email EditText inside a Material TextInputLayout, an
 * included progress-bar layout, two RelativeLayout containers, a spacer view and two header
 * TextViews. inflate creates the tree and passes it to bind, which finds each of the nine required
 * children in declaration order. The first absent child stops the search with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarOnboardingBinding appbarLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarOnboardingBinding appbarLayout, @NonNull EditText etEmail,
      @NonNull TextInputLayout layoutEmail, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull RelativeLayout loginLayout, @NonNull RelativeLayout screenLayout,
      @NonNull View topMargin, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etEmail = etEmail;
    this.layoutEmail = layoutEmail;
    this.layoutProgress = layoutProgress;
    this.loginLayout = loginLayout;
    this.screenLayout = screenLayout;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so the parent's layout params apply without adding the view; the caller
    // controls attachment through attachToParent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      View appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }
      // The app bar here is bound with the onboarding toolbar binding, not the
      // LayoutToolbarAppbarBinding used by the other screens shown.
      LayoutToolbarOnboardingBinding binding_appbarLayout = LayoutToolbarOnboardingBinding.bind(appbarLayout);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Looked up as a plain View because layout_progress is an include; its typed views live in
      // the LayoutProgressBarBinding made from it on the next line.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      RelativeLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.top_margin;
      // top_margin is held as a plain View, so it offers no widget-specific methods.
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // Example: if tv_header is absent, every earlier lookup has already succeeded, the error
      // names tv_header, and tv_sub_header is never searched.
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

      // The cast to CoordinatorLayout relies on the layout's top element being one, which matches
      // the getRoot return type.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          etEmail, layoutEmail, binding_layoutProgress, loginLayout, screenLayout, topMargin,
          tvHeader, tvSubHeader);
    }
    // Resolving the resource name costs a lookup, but it only runs on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
