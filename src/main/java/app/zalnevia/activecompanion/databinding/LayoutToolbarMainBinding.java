/*
 * Holds typed references to the main toolbar layout's root AppBarLayout, its language-logo
 * ImageView and its MaterialToolbar, so callers skip repeated view lookups. An instance comes
 * either from inflate, which inflates R.layout.layout_toolbar_main and hands the root to bind, or
 * from bind on an already inflated view. bind checks both children and fails with the resource
 * name of the first one it cannot find.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgLanguageLogo;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutToolbarMainBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView imgLanguageLogo, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imgLanguageLogo = imgLanguageLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params while root
    // stays the layout's own top view, which is what bind needs. Attaching is then done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_language_logo;
      ImageView imgLanguageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The AppBarLayout cast runs only after both lookups succeed. A root of another type
      // therefore fails with ClassCastException rather than the named-id error.
      return new LayoutToolbarMainBinding((AppBarLayout) rootView, imgLanguageLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
