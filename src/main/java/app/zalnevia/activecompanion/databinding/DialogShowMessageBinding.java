/*
 * Binds the message dialog layout to fields for a title text, a date text, an inner container and
 * one button. The button is wrapped as a nested binding. inflate builds the tree from
 * R.layout.dialog_show_message and hands its root to bind. bind requires all four children before
 * it builds an instance. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Used for showing a message with its title and date.
 */
public final class DialogShowMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LayoutButtonSecondaryBinding; it is built from the view whose id is bt_primary.
   */
  @NonNull
  public final LayoutButtonSecondaryBinding btPrimary;

  /**
   * A RelativeLayout found under the layout_alert id; it is separate from rootView, which is the
   * layout's own root.
   */
  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  private DialogShowMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonSecondaryBinding btPrimary, @NonNull RelativeLayout layoutAlert,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.btPrimary = btPrimary;
    this.layoutAlert = layoutAlert;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. When attachToParent is true,
    // addView runs and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_show_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the error after this block names the first child not
    // found.
    missingId: {
      id = R.id.bt_primary;
      View btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }
      // The nested bind happens before the text views are looked up, so anything it throws comes
      // before those checks.
      LayoutButtonSecondaryBinding binding_btPrimary = LayoutButtonSecondaryBinding.bind(btPrimary);

      id = R.id.layout_alert;
      RelativeLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; another root type fails here with
      // ClassCastException.
      return new DialogShowMessageBinding((RelativeLayout) rootView, binding_btPrimary, layoutAlert,
          tvMessageDate, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
