/*
 * Binds the fragment_biopsy_view layout to five typed fields: two included layouts wrapped in
 * their own bindings and three plain views. Both inflate overloads produce the root and pass it to
 * bind. bind checks each id in order and then either constructs the instance or throws an
 * exception naming the first missing id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentBiopsyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  /**
   * The include at bt_re_upload is bound with LayoutButtonCancelBinding, so its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutButtonCancelBinding btReUpload;

  @NonNull
  public final ImageView imgAttachedBiopsyPreview;

  @NonNull
  public final CardView layoutAttachedBiopsy;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private FragmentBiopsyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutButtonCancelBinding btReUpload,
      @NonNull ImageView imgAttachedBiopsyPreview, @NonNull CardView layoutAttachedBiopsy,
      @NonNull LinearLayoutCompat layoutHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btReUpload = btReUpload;
    this.imgAttachedBiopsyPreview = imgAttachedBiopsyPreview;
    this.layoutAttachedBiopsy = layoutAttachedBiopsy;
    this.layoutHeader = layoutHeader;
  }

  /**
   * Returns the root already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiopsyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiopsyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than parent; attaching, when asked
    // for, is done by addView below with a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_biopsy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if layout_attached_biopsy is missing, three lookups succeed and two include
   * bindings are built, then id becomes R.id.layout_attached_biopsy and the break leads to the
   * throw.
   */
  @NonNull
  public static FragmentBiopsyViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_re_upload;
      View btReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btReUpload == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for a view missing inside the include.
      LayoutButtonCancelBinding binding_btReUpload = LayoutButtonCancelBinding.bind(btReUpload);

      id = R.id.img_attached_biopsy_preview;
      ImageView imgAttachedBiopsyPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedBiopsyPreview == null) {
        break missingId;
      }

      id = R.id.layout_attached_biopsy;
      CardView layoutAttachedBiopsy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedBiopsy == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentBiopsyViewBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btReUpload, imgAttachedBiopsyPreview, layoutAttachedBiopsy, layoutHeader);
    }
    // Resolves the failing id to its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
