/*
 * Gives typed access to an app bar layout with a toolbar, a title, a back icon and an options
 * icon. bind casts the root to AppBarLayout and looks up the four children by ID in order. It
 * returns a fully filled binding or throws, naming the first missing view. Both inflate overloads
 * end in bind, so every instance passes the same checks.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutToolbarAppbarOptionsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final ImageView imgToolbarOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, with every argument already found.
   */
  private LayoutToolbarAppbarOptionsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView imgToolbarBack,
      @NonNull ImageView imgToolbarOptions, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgToolbarBack = imgToolbarBack;
    this.imgToolbarOptions = imgToolbarOptions;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarAppbarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarAppbarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind; parent is used
    // only to build the root's LayoutParams. With attachToParent true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_toolbar_appbar_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarAppbarOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is the app bar, which the child search does not examine, so it is obtained by
      // cast. A root of another type throws ClassCastException before any child is looked up.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      // The options icon is required: a layout missing it fails here with id/img_toolbar_options,
      // even if the back icon was found.
      id = R.id.img_toolbar_options;
      ImageView imgToolbarOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and appbarLayout are the same view,
      // passed twice.
      return new LayoutToolbarAppbarOptionsBinding((AppBarLayout) rootView, appbarLayout,
          imgToolbarBack, imgToolbarOptions, toolbar, tvToolbarTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
