/*
 * Binds the menu toolbar layout, exposing its AppBarLayout root twice: privately as rootView and
 * publicly as appbarLayout. It also exposes the back and menu ImageViews, the MaterialToolbar and
 * the title TextView. inflate loads R.layout.layout_toolbar_menu and passes the resulting root to
 * bind. bind resolves the four children in a fixed order and builds the instance only when all are
 * present.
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

public final class LayoutToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarMenuBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView imgMenu,
      @NonNull ImageView imgToolbarBack, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgMenu = imgMenu;
    this.imgToolbarBack = imgToolbarBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but not attached, so root is
    // the layout's AppBarLayout itself. A true attachToParent then needs a non-null parent for the
    // manual addView.
    View root = inflater.inflate(R.layout.layout_toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as appbarLayout, so it is cast before anything else. A root that is not
      // an AppBarLayout throws ClassCastException before any child lookup and is never reported by
      // id.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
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

      return new LayoutToolbarMenuBinding((AppBarLayout) rootView, appbarLayout, imgMenu,
          imgToolbarBack, toolbar, tvToolbarTitle);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, with img_menu present but img_toolbar_back absent, the message ends with a name of
    // the form package:id/img_toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
