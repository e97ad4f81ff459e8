/*
 * Binds the onboarding toolbar layout and exposes its AppBarLayout root as appbarLayout. It also
 * exposes the MaterialToolbar, a RelativeLayout skip container, a separate skip TextView, and
 * back, next and title TextViews. inflate loads R.layout.layout_toolbar_onboarding and passes the
 * root to bind. bind casts the root first, then resolves the six children in a fixed order. It
 * throws at the first absent one and constructs the binding only when every view is found.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutToolbarOnboardingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout layoutToolbarSkip;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarSkip;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarNext;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarOnboardingBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout layoutToolbarSkip,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarSkip,
      @NonNull TextView tvToolbarBack, @NonNull TextView tvToolbarNext,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutToolbarSkip = layoutToolbarSkip;
    this.toolbar = toolbar;
    this.toolbarSkip = toolbarSkip;
    this.tvToolbarBack = tvToolbarBack;
    this.tvToolbarNext = tvToolbarNext;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps root as the layout's top view while still
    // applying the parent's layout params. attachToParent true must come with a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_toolbar_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below the root rather than the root itself, which is why
      // appbarLayout comes from this cast instead of a lookup. A root of another type throws
      // ClassCastException here, before any id is checked.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.layout_toolbar_skip;
      // layoutToolbarSkip and toolbarSkip are separate views found by their own ids. Each must
      // exist somewhere under the root, not necessarily as a direct child.
      RelativeLayout layoutToolbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSkip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_skip;
      TextView toolbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSkip == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_next;
      TextView tvToolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarNext == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarOnboardingBinding((AppBarLayout) rootView, appbarLayout,
          layoutToolbarSkip, toolbar, toolbarSkip, tvToolbarBack, tvToolbarNext, tvToolbarTitle);
    }
    // Only one id is reported, even if several views are absent. For instance, with the skip
    // container and toolbar present but toolbar_skip absent, id equals R.id.toolbar_skip, and the
    // message ends with a name of the form package:id/toolbar_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
