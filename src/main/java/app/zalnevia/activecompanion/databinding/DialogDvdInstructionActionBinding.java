/*
 * Gives typed access to the views of the dialog_dvd_instruction_action layout. inflate produces
 * the tree and bind resolves six children by ID: three AppCompatButton views, one LinearLayout and
 * two TextViews, all under a LinearLayout root. No nested bindings are involved. bind checks each
 * ID in a fixed order and stops at the first one it cannot find, so a returned binding always has
 * all six references set.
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

public final class DialogDvdInstructionActionBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. Every other field is a descendant found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btDialogCallSupport;

  @NonNull
  public final AppCompatButton btDialogNegative;

  @NonNull
  public final AppCompatButton btDialogPositive;

  /**
   * A container found by ID inside the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogText;

  private DialogDvdInstructionActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btDialogCallSupport, @NonNull AppCompatButton btDialogNegative,
      @NonNull AppCompatButton btDialogPositive, @NonNull LinearLayout layoutButtons,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btDialogCallSupport = btDialogCallSupport;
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
  public static DialogDvdInstructionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDvdInstructionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only contributes layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_dvd_instruction_action, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDvdInstructionActionBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_dialog_call_support;
      // The generic lookup is cast to AppCompatButton on assignment. A view with this ID but a
      // different class throws ClassCastException instead of hitting the missing-view path.
      AppCompatButton btDialogCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btDialogCallSupport == null) {
        break missingId;
      }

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

      // Requires a LinearLayout root; any other root type throws ClassCastException at the cast.
      return new DialogDvdInstructionActionBinding((LinearLayout) rootView, btDialogCallSupport,
          btDialogNegative, btDialogPositive, layoutButtons, tvDialogHeader, tvDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent ID in lookup order. For example, if
    // bt_dialog_positive and tv_dialog_text are both missing, it reports
    // package:id/bt_dialog_positive, because the block is left before tv_dialog_text is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
