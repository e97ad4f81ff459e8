/*
 * Binds a dialog layout holding a header, body text, and a negative and a positive button inside a
 * button row, and exposes each as a typed field. Both inflate overloads funnel into bind. It
 * resolves the five children in a fixed order and throws on the first one it cannot find, so any
 * binding it returns has all fields set.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogMriDvdInstructionActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDialogNegative;

  @NonNull
  public final AppCompatButton btDialogPositive;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogText;

  private DialogMriDvdInstructionActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDialogNegative, @NonNull AppCompatButton btDialogPositive,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btDialogNegative = btDialogNegative;
    this.btDialogPositive = btDialogPositive;
    this.layoutButtons = layoutButtons;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMriDvdInstructionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout parameters at
    // inflation time and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMriDvdInstructionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than through the inflater; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_mri_dvd_instruction_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMriDvdInstructionActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null; id always holds the identifier
    // last searched, and that is the one the error names.
    missingId: {
      id = R.id.bt_dialog_negative;
      AppCompatButton btDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btDialogNegative == null) {
        break missingId;
      }

      id = R.id.bt_dialog_positive;
      AppCompatButton btDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btDialogPositive == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; layoutButtons is a separate
      // descendant found by id, not the root.
      return new DialogMriDvdInstructionActionBinding((LinearLayout) rootView, btDialogNegative,
          btDialogPositive, layoutButtons, tvDialogHeader, tvDialogText);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/tv_dialog_header when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
