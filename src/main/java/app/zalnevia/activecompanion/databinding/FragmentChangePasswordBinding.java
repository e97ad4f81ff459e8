/*
 * Binds the change-password screen's layout to typed fields. inflate loads the layout resource and
 * hands its root to bind. bind looks up each required child by id and then either passes all of
 * them to the private constructor or throws. The toolbar app bar and the save button are included
 * layouts, so they are held as their own binding objects rather than as plain views. An instance
 * is only built through bind after every lookup succeeded, so each public field is non-null for
 * the life of the object, and getRoot returns the same view that bind received.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  /**
   * A binding for the included primary-button layout, not a button view, so callers reach the
   * actual button through this object.
   */
  @NonNull
  public final LayoutButtonPrimaryBinding btSave;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputLayout layoutCurrentPassword;

  @NonNull
  public final LinearLayoutCompat layoutOnboardingRegisterAccount;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPasswordConfirm;

  @NonNull
  public final View margin;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPasswordRequirementWarning;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Private, so only bind can create an instance; it stores the views found there without checking
   * them again.
   */
  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull LayoutButtonPrimaryBinding btSave,
      @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPasswordConfirm,
      @NonNull TextInputLayout layoutCurrentPassword,
      @NonNull LinearLayoutCompat layoutOnboardingRegisterAccount,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutPasswordConfirm,
      @NonNull View margin, @NonNull View topMargin, @NonNull TextView tvHeader,
      @NonNull TextView tvPasswordRequirementWarning, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btSave = btSave;
    this.etCurrentPassword = etCurrentPassword;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutOnboardingRegisterAccount = layoutOnboardingRegisterAccount;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordConfirm = layoutPasswordConfirm;
    this.margin = margin;
    this.topMargin = topMargin;
    this.tvHeader = tvHeader;
    this.tvPasswordRequirementWarning = tvPasswordRequirementWarning;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is created unattached and without layout parameters
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here. The root is added afterwards with addView when
    // attachToParent is true, so a null parent with attachToParent true fails with a
    // NullPointerException on that call.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this labelled block, either by a break or by falling out of the nested ifs when an
    // included layout is absent, lands on the throw below with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout != null) {
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);
        // Reached only when the app bar exists; if bt_save is missing, control falls past the
        // closing braces instead of breaking, with the same result.
        id = R.id.bt_save;
        View btSave = ViewBindings.findChildViewById(rootView, id);
        if (btSave != null) {
          LayoutButtonPrimaryBinding binding_btSave = LayoutButtonPrimaryBinding.bind(btSave);
          // Lookups run in this fixed order and stop at the first miss, so one call reports only
          // one missing view. For example, a layout lacking both et_current_password and tv_header
          // reports et_current_password.
          id = R.id.et_current_password;
          TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
          if (etCurrentPassword == null) {
            break missingId;
          }

          id = R.id.et_password;
          TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
          if (etPassword == null) {
            break missingId;
          }

          id = R.id.et_password_confirm;
          TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
          if (etPasswordConfirm == null) {
            break missingId;
          }

          id = R.id.layout_current_password;
          TextInputLayout layoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
          if (layoutCurrentPassword == null) {
            break missingId;
          }

          id = R.id.layout_onboarding_register_account;
          LinearLayoutCompat layoutOnboardingRegisterAccount = ViewBindings.findChildViewById(rootView, id);
          if (layoutOnboardingRegisterAccount == null) {
            break missingId;
          }

          id = R.id.layout_password;
          TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
          if (layoutPassword == null) {
            break missingId;
          }

          id = R.id.layout_password_confirm;
          TextInputLayout layoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
          if (layoutPasswordConfirm == null) {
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

          id = R.id.tv_password_requirement_warning;
          TextView tvPasswordRequirementWarning = ViewBindings.findChildViewById(rootView, id);
          if (tvPasswordRequirementWarning == null) {
            break missingId;
          }

          id = R.id.tv_sub_header;
          TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
          if (tvSubHeader == null) {
            break missingId;
          }

          // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails
          // here with a ClassCastException, even though every lookup passed.
          return new FragmentChangePasswordBinding((CoordinatorLayout) rootView,
              binding_appbarLayout, binding_btSave, etCurrentPassword, etPassword,
              etPasswordConfirm, layoutCurrentPassword, layoutOnboardingRegisterAccount,
              layoutPassword, layoutPasswordConfirm, margin, topMargin, tvHeader,
              tvPasswordRequirementWarning, tvSubHeader);
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a name
    // ending in id/et_password, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
