/*
 * Binds the pilot program fragment layout to typed fields under a CoordinatorLayout root: a
 * toolbar binding, a main container, a nested overview binding and a plain spacer view. The
 * inflate overloads inflate the layout and call bind. bind checks the four ids in order and
 * constructs the object only if all are found; otherwise it throws naming the first missing one.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentPilotProgramBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  /**
   * Binding of an included layout, so the overview's children are reached through this object.
   */
  @NonNull
  public final LayoutPilotOverviewBinding layoutPilotOverview;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topMargin;

  private FragmentPilotProgramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull RelativeLayout layoutMainScreen,
      @NonNull LayoutPilotOverviewBinding layoutPilotOverview, @NonNull View topMargin) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutPilotOverview = layoutPilotOverview;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilotProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilotProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and adds the view by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pilot_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilotProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id set to the failing id. For example, if
    // layout_pilot_overview is missing, the message names it and top_margin is never looked up.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.layout_main_screen;
      RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_pilot_overview;
      View layoutPilotOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilotOverview == null) {
        break missingId;
      }
      LayoutPilotOverviewBinding binding_layoutPilotOverview = LayoutPilotOverviewBinding.bind(layoutPilotOverview);

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentPilotProgramBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          layoutMainScreen, binding_layoutPilotOverview, topMargin);
    }
    // The resource name makes the failure message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
