/*
 * Binds the about screen layout, whose root is a CoordinatorLayout, to typed fields: a
 * RelativeLayout, a spacer View and two included sections held as their own binding objects.
 * inflate builds the view tree and forwards it to bind. bind finds each child in a fixed order and
 * hands the two included roots to LayoutToolbarAppbarBinding.bind and LayoutAboutAsBinding.bind.
 * If any lookup returns null, it throws with the missing resource name.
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

public final class FragmentAboutBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

/**
 * Holds a nested binding rather than a view, so the children of this included section are reached
 * through that nested object.
 */
@NonNull
public final LayoutToolbarAppbarBinding appbarLayout;

@NonNull
public final LayoutAboutAsBinding layoutAboutAsOverview;

@NonNull
public final RelativeLayout layoutMainScreen;

@NonNull
public final View topMargin;

private FragmentAboutBinding(@NonNull CoordinatorLayout rootView,
    @NonNull LayoutToolbarAppbarBinding appbarLayout,
    @NonNull LayoutAboutAsBinding layoutAboutAsOverview,
    @NonNull RelativeLayout layoutMainScreen, @NonNull View topMargin) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutAboutAsOverview = layoutAboutAsOverview;
    this.layoutMainScreen = layoutMainScreen;
    this.topMargin = topMargin;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appbar_layout;
        View appbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appbarLayout == null) {
            break missingId;
        }
        // The nested bind runs before the later lookups, so an exception from inside it surfaces
        // before any remaining id here is checked.
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

        id = R.id.layout_about_as_overview;
        View layoutAboutAsOverview = ViewBindings.findChildViewById(rootView, id);
        if (layoutAboutAsOverview == null) {
            break missingId;
        }
        LayoutAboutAsBinding binding_layoutAboutAsOverview = LayoutAboutAsBinding.bind(layoutAboutAsOverview);

        id = R.id.layout_main_screen;
        RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
        if (layoutMainScreen == null) {
            break missingId;
        }

        id = R.id.top_margin;
        View topMargin = ViewBindings.findChildViewById(rootView, id);
        if (topMargin == null) {
            break missingId;
        }

        // The cast requires rootView itself to be a CoordinatorLayout; a view of another type
        // fails here with a ClassCastException, even after every lookup has succeeded.
        return new FragmentAboutBinding((CoordinatorLayout) rootView, binding_appbarLayout,
            binding_layoutAboutAsOverview, layoutMainScreen, topMargin);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
