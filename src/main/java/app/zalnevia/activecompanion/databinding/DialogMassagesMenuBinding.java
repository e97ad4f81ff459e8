/*
 * Binds the menu layout that holds a delete button, a mark-as-read button and a cancel label, and
 * gives typed access to those views. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * every required child and fails fast if one is absent. Each button is an included layout, so it
 * is exposed as its own nested binding rather than as a plain view.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogMassagesMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btDelete;

  @NonNull
  public final LayoutButtonSecondaryBinding btMarkAsRead;

  @NonNull
  public final TextView tvCancel;

  private DialogMassagesMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutButtonSecondaryBinding btDelete,
      @NonNull LayoutButtonSecondaryBinding btMarkAsRead, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btMarkAsRead = btMarkAsRead;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMassagesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMassagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent still supplies layout parameters, then
    // attaches by hand; parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_massages_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMassagesMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so on a break it names the first missing view;
    // for example, if bt_mark_as_read is absent, the message ends in id/bt_mark_as_read.
    missingId: {
      id = R.id.bt_delete;
      View btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btDelete = LayoutButtonSecondaryBinding.bind(btDelete);

      id = R.id.bt_mark_as_read;
      View btMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (btMarkAsRead == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btMarkAsRead = LayoutButtonSecondaryBinding.bind(btMarkAsRead);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogMassagesMenuBinding((LinearLayoutCompat) rootView, binding_btDelete,
          binding_btMarkAsRead, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
