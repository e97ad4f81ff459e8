/*
 * Gives typed access to the views of the dialog_alert_profile_option layout. inflate creates the
 * tree and delegates to bind. bind looks up bt_delete_account, bt_export_data and tv_cancel in
 * that order and wraps the first two in nested LayoutButtonSecondaryBinding objects. The instance
 * is only built once all three are found, so every public field of a returned binding is non-null.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogAlertProfileOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btDeleteAccount;

  @NonNull
  public final LayoutButtonSecondaryBinding btExportData;

  @NonNull
  public final TextView tvCancel;

  private DialogAlertProfileOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonSecondaryBinding btDeleteAccount,
      @NonNull LayoutButtonSecondaryBinding btExportData, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btDeleteAccount = btDeleteAccount;
    this.btExportData = btExportData;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_alert_profile_option, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertProfileOptionBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_delete_account;
      // Returns null when no child of rootView has this ID. If a view with the ID is not of the
      // assigned type, the assignment throws ClassCastException.
      View btDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteAccount == null) {
        break missingId;
      }
      // Binding the nested layout right after finding it means an error inside it ends bind before
      // the remaining IDs are checked.
      LayoutButtonSecondaryBinding binding_btDeleteAccount = LayoutButtonSecondaryBinding.bind(btDeleteAccount);

      id = R.id.bt_export_data;
      View btExportData = ViewBindings.findChildViewById(rootView, id);
      if (btExportData == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btExportData = LayoutButtonSecondaryBinding.bind(btExportData);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new DialogAlertProfileOptionBinding((LinearLayout) rootView, binding_btDeleteAccount,
          binding_btExportData, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is package-qualified, e.g. package:id/bt_export_data when that view is the
    // first one missing. getResourceName itself throws Resources.NotFoundException for an ID
    // unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
