/*
 * Gives typed access to the survey intro layout: a description label and a time-estimate row with
 * its own label. Both inflate overloads end in bind. bind resolves the three children by ID in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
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

public final class LayoutSurveyIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTimeEstimate;

  @NonNull
  public final TextView tvIntroDescription;

  @NonNull
  public final TextView tvTimeEstimate;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private LayoutSurveyIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimeEstimate, @NonNull TextView tvIntroDescription,
      @NonNull TextView tvTimeEstimate) {
    this.rootView = rootView;
    this.layoutTimeEstimate = layoutTimeEstimate;
    this.tvIntroDescription = tvIntroDescription;
    this.tvTimeEstimate = tvTimeEstimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
   * The caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutSurveyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself,
    // which is what bind needs. The addView below then attaches it when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_survey_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Every lookup starts from rootView, not from this row. tvTimeEstimate is therefore found
      // wherever it sits below the root, inside the row or not.
      id = R.id.layout_time_estimate;
      RelativeLayout layoutTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeEstimate == null) {
        break missingId;
      }

      id = R.id.tv_intro_description;
      TextView tvIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDescription == null) {
        break missingId;
      }

      id = R.id.tv_time_estimate;
      TextView tvTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEstimate == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type fails this cast even when
      // all three children exist.
      return new LayoutSurveyIntroBinding((RelativeLayout) rootView, layoutTimeEstimate,
          tvIntroDescription, tvTimeEstimate);
    }
    // id still holds the ID of the failed lookup. For example, a layout without tv_time_estimate
    // yields a message ending in id/tv_time_estimate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
