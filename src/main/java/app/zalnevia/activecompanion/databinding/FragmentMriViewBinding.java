/*
 * Gives typed access to the views of the MRI view fragment layout: a toolbar, a re-upload button,
 * and two card-framed image previews plus an option container and a header. The inflate overloads
 * create the layout and pass its root to bind. bind resolves eight children by id in order and
 * wraps the two included layouts in their own bindings. It constructs the object only if all
 * lookups succeed, and otherwise throws with the name of the first missing id. Fields are final
 * and assigned once.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentMriViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top element
   * must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  /**
   * Like appbarLayout, this is the binding of an included layout; the six fields after it are the
   * widgets themselves.
   */
  @NonNull
  public final LayoutButtonCancelBinding btReUpload;

  @NonNull
  public final ImageView imgAttachedMriPreview;

  @NonNull
  public final ImageView imgAttachedQrCodePreview;

  @NonNull
  public final CardView layoutAttachedMriPreview;

  @NonNull
  public final CardView layoutAttachedQrCodePreview;

  @NonNull
  public final LinearLayout layoutDvdOptionSelection;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * Private, so bind is the only path that creates instances, and it supplies only views it has
   * found.
   */
  private FragmentMriViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutButtonCancelBinding btReUpload, @NonNull ImageView imgAttachedMriPreview,
      @NonNull ImageView imgAttachedQrCodePreview, @NonNull CardView layoutAttachedMriPreview,
      @NonNull CardView layoutAttachedQrCodePreview,
      @NonNull LinearLayout layoutDvdOptionSelection, @NonNull LinearLayoutCompat layoutHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btReUpload = btReUpload;
    this.imgAttachedMriPreview = imgAttachedMriPreview;
    this.imgAttachedQrCodePreview = imgAttachedQrCodePreview;
    this.layoutAttachedMriPreview = layoutAttachedMriPreview;
    this.layoutAttachedQrCodePreview = layoutAttachedQrCodePreview;
    this.layoutDvdOptionSelection = layoutDvdOptionSelection;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentMriViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMriViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be computed; attaching is done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mri_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMriViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the constructor with id still set to the failing id. For example,
    // if the two preview images are found but layout_attached_mri_preview is not, the message
    // names that id and the remaining lookups are skipped.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Included layouts are bound right after their view is found, before the next lookup.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_re_upload;
      View btReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btReUpload == null) {
        break missingId;
      }
      LayoutButtonCancelBinding binding_btReUpload = LayoutButtonCancelBinding.bind(btReUpload);

      // From here on the generic lookup result is assigned directly to each widget's declared
      // type.
      id = R.id.img_attached_mri_preview;
      ImageView imgAttachedMriPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedMriPreview == null) {
        break missingId;
      }

      id = R.id.img_attached_qr_code_preview;
      ImageView imgAttachedQrCodePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedQrCodePreview == null) {
        break missingId;
      }

      id = R.id.layout_attached_mri_preview;
      CardView layoutAttachedMriPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedMriPreview == null) {
        break missingId;
      }

      id = R.id.layout_attached_qr_code_preview;
      CardView layoutAttachedQrCodePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedQrCodePreview == null) {
        break missingId;
      }

      id = R.id.layout_dvd_option_selection;
      LinearLayout layoutDvdOptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDvdOptionSelection == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Runs only when all eight lookups have returned views.
      return new FragmentMriViewBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btReUpload, imgAttachedMriPreview, imgAttachedQrCodePreview,
          layoutAttachedMriPreview, layoutAttachedQrCodePreview, layoutDvdOptionSelection,
          layoutHeader);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
