/*
 * Wraps the layout_mri_report layout, giving typed access to its MaterialCardView and RecyclerView
 * children and to its LinearLayoutCompat root. inflate builds the tree and delegates to bind. bind
 * finds both children by id and fails with the missing id's resource name if either lookup returns
 * null.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutMriReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView layoutAddMriReport;

  @NonNull
  public final RecyclerView recyclerviewMriReport;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private LayoutMriReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView layoutAddMriReport, @NonNull RecyclerView recyclerviewMriReport) {
    this.rootView = rootView;
    this.layoutAddMriReport = layoutAddMriReport;
    this.recyclerviewMriReport = recyclerviewMriReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMriReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMriReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_mri_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMriReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are only two lookups. When layout_add_mri_report is absent, the recycler view is not
    // searched and id names layout_add_mri_report.
    missingId: {
      id = R.id.layout_add_mri_report;
      MaterialCardView layoutAddMriReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMriReport == null) {
        break missingId;
      }

      id = R.id.recyclerview_mri_report;
      RecyclerView recyclerviewMriReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMriReport == null) {
        break missingId;
      }

      return new LayoutMriReportBinding((LinearLayoutCompat) rootView, layoutAddMriReport,
          recyclerviewMriReport);
    }
    // getResourceName gives a readable name for the failed id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
