/*
 * Connects the layout_mri_submission layout to four typed fields under a LinearLayoutCompat root.
 * inflate produces the view tree and passes it to bind. bind searches the four ids in order and
 * either returns a complete binding or throws NullPointerException with the resource name of the
 * first id not found.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutMriSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgAttachedQrCode;

  /**
   * AndroidX CardView, not MaterialCardView. The view under layout_attached_qr_code must be
   * castable to CardView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView layoutAttachedQrCode;

  @NonNull
  public final LinearLayout layoutDvdOptionSelection;

  /**
   * Only a reference; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerviewAttachedMri;

  private LayoutMriSubmissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgAttachedQrCode, @NonNull CardView layoutAttachedQrCode,
      @NonNull LinearLayout layoutDvdOptionSelection,
      @NonNull RecyclerView recyclerviewAttachedMri) {
    this.rootView = rootView;
    this.imgAttachedQrCode = imgAttachedQrCode;
    this.layoutAttachedQrCode = layoutAttachedQrCode;
    this.layoutDvdOptionSelection = layoutDvdOptionSelection;
    this.recyclerviewAttachedMri = recyclerviewAttachedMri;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMriSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMriSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the returned view is the layout root that bind later casts.
    View root = inflater.inflate(R.layout.layout_mri_submission, parent, false);
    // Requesting attachment with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMriSubmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only recyclerview_attached_mri is absent, three lookups succeed, id ends as
    // recyclerview_attached_mri, and that name appears in the message.
    missingId: {
      id = R.id.img_attached_qr_code;
      ImageView imgAttachedQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedQrCode == null) {
        break missingId;
      }

      id = R.id.layout_attached_qr_code;
      CardView layoutAttachedQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedQrCode == null) {
        break missingId;
      }

      id = R.id.layout_dvd_option_selection;
      LinearLayout layoutDvdOptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDvdOptionSelection == null) {
        break missingId;
      }

      id = R.id.recyclerview_attached_mri;
      RecyclerView recyclerviewAttachedMri = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAttachedMri == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new LayoutMriSubmissionBinding((LinearLayoutCompat) rootView, imgAttachedQrCode,
          layoutAttachedQrCode, layoutDvdOptionSelection, recyclerviewAttachedMri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
