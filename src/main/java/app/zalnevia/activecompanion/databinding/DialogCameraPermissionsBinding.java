/*
 * Gives typed access to the views of the dialog_camera_permissions layout. inflate builds the tree
 * and bind finds two views by ID. It wraps one in a LayoutButtonCancelBinding and the other in a
 * LayoutButtonPrimaryBinding. The outer binding is returned only when both are found and bound.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogCameraPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonCancelBinding btCancel;

  @NonNull
  public final LayoutButtonPrimaryBinding btOpenSettings;

  private DialogCameraPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonCancelBinding btCancel,
      @NonNull LayoutButtonPrimaryBinding btOpenSettings) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOpenSettings = btOpenSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching, when asked for, happens through addView below so that the
    // inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.dialog_camera_permissions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      View btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      // The two found views are wrapped in different nested binding types, so each must contain
      // whatever views its own bind requires.
      LayoutButtonCancelBinding binding_btCancel = LayoutButtonCancelBinding.bind(btCancel);

      id = R.id.bt_open_settings;
      View btOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenSettings == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btOpenSettings = LayoutButtonPrimaryBinding.bind(btOpenSettings);

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new DialogCameraPermissionsBinding((LinearLayout) rootView, binding_btCancel,
          binding_btOpenSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If bt_cancel is missing, bt_open_settings is never looked up, and the message names
    // package:id/bt_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
