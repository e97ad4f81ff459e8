/*
 * Binds a confirmation layout with a cancel button and a code button under a linear layout root.
 * Either inflate overload builds the tree and passes the root to bind. bind finds both buttons and
 * throws a NullPointerException naming the first one missing.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogRegistrationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDialogCancel;

  @NonNull
  public final AppCompatButton btDialogCode;

  private DialogRegistrationConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDialogCancel, @NonNull AppCompatButton btDialogCode) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.btDialogCode = btDialogCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_registration_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is looked up before code, so when both are missing the message names only
    // bt_dialog_cancel.
    missingId: {
      id = R.id.bt_dialog_cancel;
      AppCompatButton btDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.bt_dialog_code;
      AppCompatButton btDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (btDialogCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups pass.
      return new DialogRegistrationConfirmationBinding((LinearLayout) rootView, btDialogCancel,
          btDialogCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
