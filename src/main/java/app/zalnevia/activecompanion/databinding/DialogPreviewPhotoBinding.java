/*
 * Binds a preview card with an exit image and a preview image, both required. inflate builds the
 * card from its layout resource and passes the root to bind. bind fetches both images and throws a
 * NullPointerException naming the first one absent.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgPreview;

  private DialogPreviewPhotoBinding(@NonNull CardView rootView, @NonNull ImageView imgExit,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // If img_exit is found but img_preview is not, the break leaves id at R.id.img_preview, so the
    // thrown message names img_preview.
    missingId: {
      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The root must be a CardView; both image views are its descendants, not the root itself.
      return new DialogPreviewPhotoBinding((CardView) rootView, imgExit, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
