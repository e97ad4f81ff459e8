/*
 * Binds the contacts screen layout to typed fields: a ConstraintLayout root, the shared toolbar
 * app bar and a FragmentContainerView that hosts the screen's fragments. bind checks the app bar
 * first and then the container. It throws a NullPointerException naming whichever of the two is
 * missing first.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContacts;

  private ActivityContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull FragmentContainerView navHostFragmentContacts) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.navHostFragmentContacts = navHostFragmentContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null whenever attachToParent is true, because the view is
    // added to it explicitly below.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      View appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }
      // The app bar is an included layout, so it is wrapped in its own binding class instead of
      // being kept as a plain View.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.nav_host_fragment_contacts;
      FragmentContainerView navHostFragmentContacts = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContacts == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded, so all final fields are
      // non-null once the constructor runs.
      return new ActivityContactsBinding((ConstraintLayout) rootView, binding_appbarLayout,
          navHostFragmentContacts);
    }
    // Runs only on the failure path, where id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
