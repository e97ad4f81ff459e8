/*
 * Binds a single-button dialog layout, giving typed access to its header, text, positive button
 * and button container. inflate creates the view tree from the layout resource and hands its root
 * to bind. bind can also be called on a root inflated elsewhere. It requires all four views and
 * reports the first absent one by resource name.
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

public final class DialogOneButtonActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btPositive;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogText;

  private DialogOneButtonActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btPositive, @NonNull LinearLayout layoutButtons,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btPositive = btPositive;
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
  public static DialogOneButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is detached and lacks
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching depends only on attachToParent; true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_button_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonActionBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this labelled block jumps past the constructor to the error path, carrying
    // the id of the view just searched for; with bt_positive present but layout_buttons absent,
    // the message names layout_buttons.
    missingId: {
      id = R.id.bt_positive;
      AppCompatButton btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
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

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogOneButtonActionBinding((LinearLayout) rootView, btPositive, layoutButtons,
          tvDialogHeader, tvDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
