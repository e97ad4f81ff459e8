/*
 * Wraps the layout_about_as view tree in an immutable holder of its LinearLayout root and two
 * TextViews. Both inflate overloads end in bind, which looks up each child and either builds the
 * holder or throws with the name of the first absent id, and getRoot returns the view to display.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutAboutAsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutAsSubHeader;

  @NonNull
  public final TextView tvPilotOverviewHeader;

  private LayoutAboutAsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAboutAsSubHeader, @NonNull TextView tvPilotOverviewHeader) {
    this.rootView = rootView;
    this.tvAboutAsSubHeader = tvAboutAsSubHeader;
    this.tvPilotOverviewHeader = tvPilotOverviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_about_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutAsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, so reaching the return means
    // both views were found.
    missingId: {
      id = R.id.tv_about_as_sub_header;
      TextView tvAboutAsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAsSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_pilot_overview_header;
      TextView tvPilotOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotOverviewHeader == null) {
        break missingId;
      }

      return new LayoutAboutAsBinding((LinearLayout) rootView, tvAboutAsSubHeader,
          tvPilotOverviewHeader);
    }
    // For example, if only the second view is absent this yields
    // app.zalnevia.activecompanion:id/tv_pilot_overview_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
