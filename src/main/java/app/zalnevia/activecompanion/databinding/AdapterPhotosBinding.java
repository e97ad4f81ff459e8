/*
 * Binds the adapter_photos layout: a ConstraintLayout root holding an ImageView, a CardView and a
 * plain View. inflate builds the tree and passes it to bind. bind finds the three children in
 * order, casts the root last, and returns a holder of final fields. A missing child throws a
 * NullPointerException that names its resource.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class AdapterPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAttachedPhoto;

  @NonNull
  public final CardView layoutAttachPhoto;

  @NonNull
  public final View viewRemovePhoto;

  private AdapterPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAttachedPhoto, @NonNull CardView layoutAttachPhoto,
      @NonNull View viewRemovePhoto) {
    this.rootView = rootView;
    this.imgAttachedPhoto = imgAttachedPhoto;
    this.layoutAttachPhoto = layoutAttachPhoto;
    this.viewRemovePhoto = viewRemovePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. When attachToParent is true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_attached_photo;
      ImageView imgAttachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedPhoto == null) {
        break missingId;
      }

      id = R.id.layout_attach_photo;
      // The assignment gives the generic lookup its type, so a view under this id that is not a
      // CardView raises ClassCastException here.
      CardView layoutAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachPhoto == null) {
        break missingId;
      }

      id = R.id.view_remove_photo;
      View viewRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewRemovePhoto == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a missing child is reported
      // before a wrong root type.
      return new AdapterPhotosBinding((ConstraintLayout) rootView, imgAttachedPhoto, layoutAttachPhoto,
          viewRemovePhoto);
    }
    // id holds the lookup that came back null; for example, it is R.id.view_remove_photo when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
