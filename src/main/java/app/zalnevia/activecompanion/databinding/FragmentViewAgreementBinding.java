/*
 * Exposes the views of the agreement layout: an included toolbar, a spacing view and two text
 * views. bind looks each one up by ID in declared order and binds the toolbar through its own
 * binding class. The first view not found ends binding with a NullPointerException naming its
 * resource. The root is cast to CoordinatorLayout only after all four lookups succeed.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentViewAgreementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The toolbar's own bind runs before the other three lookups, so a fault inside the toolbar
   * layout is reported first.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastUpdate;

  private FragmentViewAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull View topMargin,
      @NonNull TextView tvEmail, @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.topMargin = topMargin;
    this.tvEmail = tvEmail;
    this.tvLastUpdate = tvLastUpdate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching, when asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentViewAgreementBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          topMargin, tvEmail, tvLastUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
