/*
 * Gives typed access to the views of the dialog_alert_photo layout. Either inflate overload builds
 * the view tree and hands it to bind. bind finds three required children by ID and wraps the two
 * button views in nested LayoutButtonSecondaryBinding objects. All results go into final fields,
 * so a returned binding is complete, and a missing view makes bind throw instead.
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

public final class DialogAlertPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btChoosePhoto;

  @NonNull
  public final LayoutButtonSecondaryBinding btTakePhoto;

  @NonNull
  public final TextView tvCancel;

  private DialogAlertPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonSecondaryBinding btChoosePhoto,
      @NonNull LayoutButtonSecondaryBinding btTakePhoto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btChoosePhoto = btChoosePhoto;
    this.btTakePhoto = btTakePhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_alert_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_choose_photo;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the ID.
      View btChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btChoosePhoto == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A failure inside it therefore surfaces before
      // bt_take_photo or tv_cancel is checked.
      LayoutButtonSecondaryBinding binding_btChoosePhoto = LayoutButtonSecondaryBinding.bind(btChoosePhoto);

      id = R.id.bt_take_photo;
      View btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btTakePhoto = LayoutButtonSecondaryBinding.bind(btTakePhoto);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DialogAlertPhotoBinding((LinearLayout) rootView, binding_btChoosePhoto,
          binding_btTakePhoto, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written, so the message names the first absent view. For example,
    // if bt_take_photo and tv_cancel are both missing, it reports bt_take_photo as
    // package:id/bt_take_photo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
