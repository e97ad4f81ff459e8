/*
 * Gives typed access to the settings screen layout: its option rows, their icons and arrows, the
 * two section containers, labels and spacer views. Whether a caller starts from a LayoutInflater
 * through inflate or from an existing view, construction always ends in bind. bind resolves every
 * child by ID under the root and binds the included app bar through
 * LayoutToolbarAppbarSettingsBinding. Only then does it call the private constructor, so a
 * returned binding has every field set. A layout that lacks any required view makes bind throw
 * instead of returning a partial object.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout; bind enforces that type by casting the
   * view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowChangePassword;

  @NonNull
  public final ImageView arrowEditProfile;

  @NonNull
  public final ImageView arrowLogOut;

  @NonNull
  public final ImageView arrowNotification;

  @NonNull
  public final ImageView arrowTouchFaceId;

  @NonNull
  public final ImageView imgChangePassword;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgLogOut;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgTouchFaceId;

  @NonNull
  public final RelativeLayout layoutChangePassword;

  @NonNull
  public final RelativeLayout layoutEditProfile;

  @NonNull
  public final RelativeLayout layoutLogOut;

  @NonNull
  public final RelativeLayout layoutNotification;

  /**
   * Holds the child binding of the included app bar rather than a raw view. Its icons, toolbar and
   * title are reached as layoutSettingsAppbar.imgToolbarExit and so on.
   */
  @NonNull
  public final LayoutToolbarAppbarSettingsBinding layoutSettingsAppbar;

  @NonNull
  public final LinearLayoutCompat layoutSettingsDevice;

  @NonNull
  public final LinearLayoutCompat layoutSettingsPersonal;

  @NonNull
  public final RelativeLayout layoutTouchFaceId;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final View viewMarginMiddle;

  @NonNull
  public final View viewMarginTop;

  /**
   * Private, so only bind creates instances, after each argument has been looked up and
   * null-checked. The parameter order must match the call at the end of bind.
   */
  private LayoutSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowChangePassword, @NonNull ImageView arrowEditProfile,
      @NonNull ImageView arrowLogOut, @NonNull ImageView arrowNotification,
      @NonNull ImageView arrowTouchFaceId, @NonNull ImageView imgChangePassword,
      @NonNull ImageView imgEditProfile, @NonNull ImageView imgLogOut,
      @NonNull ImageView imgNotification, @NonNull ImageView imgTouchFaceId,
      @NonNull RelativeLayout layoutChangePassword, @NonNull RelativeLayout layoutEditProfile,
      @NonNull RelativeLayout layoutLogOut, @NonNull RelativeLayout layoutNotification,
      @NonNull LayoutToolbarAppbarSettingsBinding layoutSettingsAppbar,
      @NonNull LinearLayoutCompat layoutSettingsDevice,
      @NonNull LinearLayoutCompat layoutSettingsPersonal,
      @NonNull RelativeLayout layoutTouchFaceId, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChangePassword, @NonNull View viewMarginMiddle,
      @NonNull View viewMarginTop) {
    this.rootView = rootView;
    this.arrowChangePassword = arrowChangePassword;
    this.arrowEditProfile = arrowEditProfile;
    this.arrowLogOut = arrowLogOut;
    this.arrowNotification = arrowNotification;
    this.arrowTouchFaceId = arrowTouchFaceId;
    this.imgChangePassword = imgChangePassword;
    this.imgEditProfile = imgEditProfile;
    this.imgLogOut = imgLogOut;
    this.imgNotification = imgNotification;
    this.imgTouchFaceId = imgTouchFaceId;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutLogOut = layoutLogOut;
    this.layoutNotification = layoutNotification;
    this.layoutSettingsAppbar = layoutSettingsAppbar;
    this.layoutSettingsDevice = layoutSettingsDevice;
    this.layoutSettingsPersonal = layoutSettingsPersonal;
    this.layoutTouchFaceId = layoutTouchFaceId;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.viewMarginMiddle = viewMarginMiddle;
    this.viewMarginTop = viewMarginTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
   * The caller must add the returned root somewhere itself.
   */
  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent, while still returning the inflated root. Passing true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself. Assigning the result to a
   * typed local inserts a cast, so a view with the right ID but the wrong class throws
   * ClassCastException instead of the missing-view error. rootView must also be a RelativeLayout,
   * or the cast in the final return fails.
   */
  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, and only
    // the first absent view in this order is reported. For example, if arrow_edit_profile is found
    // but arrow_log_out is not, id stays at R.id.arrow_log_out and the message names that entry.
    missingId: {
      id = R.id.arrow_change_password;
      ImageView arrowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (arrowChangePassword == null) {
        break missingId;
      }

      id = R.id.arrow_edit_profile;
      ImageView arrowEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (arrowEditProfile == null) {
        break missingId;
      }

      id = R.id.arrow_log_out;
      ImageView arrowLogOut = ViewBindings.findChildViewById(rootView, id);
      if (arrowLogOut == null) {
        break missingId;
      }

      id = R.id.arrow_notification;
      ImageView arrowNotification = ViewBindings.findChildViewById(rootView, id);
      if (arrowNotification == null) {
        break missingId;
      }

      id = R.id.arrow_touch_face_id;
      ImageView arrowTouchFaceId = ViewBindings.findChildViewById(rootView, id);
      if (arrowTouchFaceId == null) {
        break missingId;
      }

      id = R.id.img_change_password;
      ImageView imgChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePassword == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_log_out;
      ImageView imgLogOut = ViewBindings.findChildViewById(rootView, id);
      if (imgLogOut == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_touch_face_id;
      ImageView imgTouchFaceId = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchFaceId == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      RelativeLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      RelativeLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_log_out;
      RelativeLayout layoutLogOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogOut == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_settings_appbar;
      // Found as a plain View because it is the root of an included layout that has its own
      // binding class.
      View layoutSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsAppbar == null) {
        break missingId;
      }
      // The nested bind runs at once. A missing or wrongly typed view inside the app bar therefore
      // throws from there, naming the inner ID, before any later lookup here runs. The included
      // root must also be an AppBarLayout for that bind's cast to succeed.
      LayoutToolbarAppbarSettingsBinding binding_layoutSettingsAppbar = LayoutToolbarAppbarSettingsBinding.bind(layoutSettingsAppbar);

      id = R.id.layout_settings_device;
      LinearLayoutCompat layoutSettingsDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsDevice == null) {
        break missingId;
      }

      id = R.id.layout_settings_personal;
      LinearLayoutCompat layoutSettingsPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsPersonal == null) {
        break missingId;
      }

      id = R.id.layout_touch_face_id;
      RelativeLayout layoutTouchFaceId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFaceId == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.view_margin_middle;
      View viewMarginMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginMiddle == null) {
        break missingId;
      }

      id = R.id.view_margin_top;
      View viewMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginTop == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast assumes the layout's root
      // view is a RelativeLayout.
      return new LayoutSettingsBinding((RelativeLayout) rootView, arrowChangePassword,
          arrowEditProfile, arrowLogOut, arrowNotification, arrowTouchFaceId, imgChangePassword,
          imgEditProfile, imgLogOut, imgNotification, imgTouchFaceId, layoutChangePassword,
          layoutEditProfile, layoutLogOut, layoutNotification, binding_layoutSettingsAppbar,
          layoutSettingsDevice, layoutSettingsPersonal, layoutTouchFaceId, tvAppVersion,
          tvChangePassword, viewMarginMiddle, viewMarginTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full name,
    // of the form package:id/entry, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this at bind time, rather than a null field being found later when it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
