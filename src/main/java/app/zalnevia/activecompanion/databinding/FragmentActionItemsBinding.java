/*
 * Binds the action items screen, whose root is a ConstraintLayout, to typed fields: a
 * NestedScrollView, a RecyclerView, two TextViews, a spacer View and two included sections kept as
 * nested bindings. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * seven ids one after another and wraps the toolbar and progress includes in
 * LayoutToolbarAppbarBinding and LayoutProgressBarBinding. If any id finds nothing, construction
 * stops and a NullPointerException names that id; otherwise the private constructor stores each
 * reference once in a final field.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentActionItemsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LayoutToolbarAppbarBinding appbarLayout;

@NonNull
public final NestedScrollView layoutMainScreen;

/**
 * The progress include is stored as its binding, so callers reach its views through this object
 * rather than through a raw View.
 */
@NonNull
public final LayoutProgressBarBinding layoutProgress;

/**
 * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
 * it.
 */
@NonNull
public final RecyclerView recyclerViewActionItems;

@NonNull
public final View topMargin;

@NonNull
public final TextView tvActionItemHeader;

@NonNull
public final TextView tvActionItemSubHeader;

private FragmentActionItemsBinding(@NonNull ConstraintLayout rootView,
    @NonNull LayoutToolbarAppbarBinding appbarLayout,
    @NonNull NestedScrollView layoutMainScreen,
    @NonNull LayoutProgressBarBinding layoutProgress,
    @NonNull RecyclerView recyclerViewActionItems, @NonNull View topMargin,
    @NonNull TextView tvActionItemHeader, @NonNull TextView tvActionItemSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutProgress = layoutProgress;
    this.recyclerViewActionItems = recyclerViewActionItems;
    this.topMargin = topMargin;
    this.tvActionItemHeader = tvActionItemHeader;
    this.tvActionItemSubHeader = tvActionItemSubHeader;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container at
    // inflate time.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_items, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentActionItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Lookups run in alphabetical id order, so when several ids are missing, the earliest one
        // is reported. For example, if both layout_progress and top_margin are absent, the message
        // names layout_progress.
        id = R.id.appbar_layout;
        View appbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appbarLayout == null) {
            break missingId;
        }
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

        id = R.id.layout_main_screen;
        NestedScrollView layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
        if (layoutMainScreen == null) {
            break missingId;
        }

        id = R.id.layout_progress;
        View layoutProgress = ViewBindings.findChildViewById(rootView, id);
        if (layoutProgress == null) {
            break missingId;
        }
        LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

        id = R.id.recycler_view_action_items;
        RecyclerView recyclerViewActionItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewActionItems == null) {
            break missingId;
        }

        id = R.id.top_margin;
        View topMargin = ViewBindings.findChildViewById(rootView, id);
        if (topMargin == null) {
            break missingId;
        }

        id = R.id.tv_action_item_header;
        TextView tvActionItemHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvActionItemHeader == null) {
            break missingId;
        }

        id = R.id.tv_action_item_sub_header;
        TextView tvActionItemSubHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvActionItemSubHeader == null) {
            break missingId;
        }

        // Arguments must follow the constructor's parameter order. tvActionItemHeader and
        // tvActionItemSubHeader share a type, so swapping them would still compile but would bind
        // each text to the other field.
        return new FragmentActionItemsBinding((ConstraintLayout) rootView, binding_appbarLayout,
            layoutMainScreen, binding_layoutProgress, recyclerViewActionItems, topMargin,
            tvActionItemHeader, tvActionItemSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
