/*
 * Binds the pilot overview layout, a LinearLayout holding header and sub-header TextViews, to a
 * typed object. inflate creates the tree and delegates to bind. bind resolves each required text
 * view in turn and either builds the binding or throws with the resource name of the first one it
 * could not find.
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

public final class LayoutPilotOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPilotOverviewHeader;

  @NonNull
  public final TextView tvPilotOverviewSubHeader;

  private LayoutPilotOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPilotOverviewHeader, @NonNull TextView tvPilotOverviewSubHeader) {
    this.rootView = rootView;
    this.tvPilotOverviewHeader = tvPilotOverviewHeader;
    this.tvPilotOverviewSubHeader = tvPilotOverviewSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPilotOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPilotOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // whether it is added to the parent is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.layout_pilot_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPilotOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore carries the missing ID
    // to the shared throw after the block, and any later lookups are skipped.
    missingId: {
      id = R.id.tv_pilot_overview_header;
      TextView tvPilotOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotOverviewHeader == null) {
        break missingId;
      }

      // Searched only after the header was found; if this one is absent, the error names
      // tv_pilot_overview_sub_header.
      id = R.id.tv_pilot_overview_sub_header;
      TextView tvPilotOverviewSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotOverviewSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutPilotOverviewBinding((LinearLayout) rootView, tvPilotOverviewHeader,
          tvPilotOverviewSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the missing view's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
