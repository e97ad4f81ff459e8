/*
 * Binds the final profile survey screen, a NestedScrollView root with one completion description
 * TextView. inflate creates the tree and delegates to bind. With only one child to find, bind uses
 * a direct null check rather than a labeled block, and throws with that child's resource name if
 * it is absent.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutProfileSurveyFinalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvCompletionDescription;

  private LayoutProfileSurveyFinalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvCompletionDescription) {
    this.rootView = rootView;
    this.tvCompletionDescription = tvCompletionDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSurveyFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSurveyFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching sizes the scroll root with the parent's layout
    // params; it is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_survey_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSurveyFinalBinding bind(@NonNull View rootView) {
    // id never changes, so a failure can only name tv_completion_description.
    int id = R.id.tv_completion_description;
    TextView tvCompletionDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvCompletionDescription == null) {

	  // The message carries the readable resource name, e.g. ending in
	  // id/tv_completion_description.
	  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a NestedScrollView, or this cast throws ClassCastException.
    return new LayoutProfileSurveyFinalBinding((NestedScrollView) rootView,
        tvCompletionDescription);
  }
}
