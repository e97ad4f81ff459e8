/*
 * Binds five child views of the layout_mri_qr_code layout to fields on an object with a
 * LinearLayoutCompat root. Either inflate overload builds the tree and calls bind. bind finds each
 * id in turn and throws NullPointerException naming the first one absent; otherwise it returns the
 * filled binding, which does not change afterwards.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutMriQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgAttachQrCode;

  @NonNull
  public final MaterialCardView layoutAddQrCode;

  /**
   * Typed as the AndroidX CardView, unlike layoutAddQrCode, which is a MaterialCardView. The
   * generic lookup result is cast to the type of the local variable in bind, so an incompatible
   * view under this id throws ClassCastException there.
   */
  @NonNull
  public final CardView layoutAttachQrCode;

  @NonNull
  public final TextView tvDvdOptInInstructions;

  /**
   * Declared as plain View, so any view type under view_remove_photo satisfies the binding.
   */
  @NonNull
  public final View viewRemovePhoto;

  private LayoutMriQrCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgAttachQrCode, @NonNull MaterialCardView layoutAddQrCode,
      @NonNull CardView layoutAttachQrCode, @NonNull TextView tvDvdOptInInstructions,
      @NonNull View viewRemovePhoto) {
    this.rootView = rootView;
    this.imgAttachQrCode = imgAttachQrCode;
    this.layoutAddQrCode = layoutAddQrCode;
    this.layoutAttachQrCode = layoutAttachQrCode;
    this.tvDvdOptInInstructions = tvDvdOptInInstructions;
    this.viewRemovePhoto = viewRemovePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMriQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMriQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind expects. The
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_mri_qr_code, parent, false);
    // addView runs only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMriQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from img_attach_qr_code to view_remove_photo. The first null stops the sequence,
    // so later views are never searched.
    missingId: {
      id = R.id.img_attach_qr_code;
      ImageView imgAttachQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachQrCode == null) {
        break missingId;
      }

      id = R.id.layout_add_qr_code;
      MaterialCardView layoutAddQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddQrCode == null) {
        break missingId;
      }

      id = R.id.layout_attach_qr_code;
      CardView layoutAttachQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachQrCode == null) {
        break missingId;
      }

      id = R.id.tv_dvd_opt_in_instructions;
      TextView tvDvdOptInInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDvdOptInInstructions == null) {
        break missingId;
      }

      id = R.id.view_remove_photo;
      View viewRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewRemovePhoto == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat.
      return new LayoutMriQrCodeBinding((LinearLayoutCompat) rootView, imgAttachQrCode,
          layoutAddQrCode, layoutAttachQrCode, tvDvdOptInInstructions, viewRemovePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
