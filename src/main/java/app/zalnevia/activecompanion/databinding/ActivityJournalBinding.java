/*
 * Binds the journal screen layout to typed fields: a ConstraintLayout root, an app bar with
 * options and the FragmentContainerView that hosts the journal's fragments. bind resolves the app
 * bar and wraps it in LayoutToolbarAppbarOptionsBinding, then finds the container. It throws a
 * NullPointerException naming the first missing child.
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

public final class ActivityJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarOptionsBinding appbarLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentJournal;

  private ActivityJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAppbarOptionsBinding appbarLayout,
      @NonNull FragmentContainerView navHostFragmentJournal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.navHostFragmentJournal = navHostFragmentJournal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The app bar lookup passes its id directly and sets id only on failure, while the later
      // lookup assigns id first and reuses it.
      View appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }
      LayoutToolbarAppbarOptionsBinding binding_appbarLayout = LayoutToolbarAppbarOptionsBinding.bind(appbarLayout);

      id = R.id.nav_host_fragment_journal;
      FragmentContainerView navHostFragmentJournal = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentJournal == null) {
        break missingId;
      }

      // Reaching this line means both children exist, so both non-null fields are filled.
      return new ActivityJournalBinding((ConstraintLayout) rootView, binding_appbarLayout,
          navHostFragmentJournal);
    }
    // For example, a layout lacking nav_host_fragment_journal arrives here with id equal to
    // R.id.nav_host_fragment_journal, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
