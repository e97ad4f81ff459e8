/*
 * Gives typed access to the survey choices layout: a spacer view and the RecyclerView for the
 * answer list. Both inflate overloads end in bind, which looks up the two children by ID and
 * throws with the name of the first one absent. A returned binding therefore has both fields set.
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

public final class LayoutSurveyChoicesQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View anotherMargin;

  @NonNull
  public final RecyclerView recyclerviewSurveyAnswers;

  /**
   * Only bind calls this, after both children were found, so neither argument is null here.
   */
  private LayoutSurveyChoicesQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View anotherMargin, @NonNull RecyclerView recyclerviewSurveyAnswers) {
    this.rootView = rootView;
    this.anotherMargin = anotherMargin;
    this.recyclerviewSurveyAnswers = recyclerviewSurveyAnswers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyChoicesQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyChoicesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from it, while
    // the returned view stays the inflated root. With attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.layout_survey_choices_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyChoicesQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookup order decides the error: if both views are absent, only another_margin is reported.
    // The recycler view is only found here; no adapter or layout manager is set.
    missingId: {
      id = R.id.another_margin;
      View anotherMargin = ViewBindings.findChildViewById(rootView, id);
      if (anotherMargin == null) {
        break missingId;
      }

      id = R.id.recyclerview_survey_answers;
      RecyclerView recyclerviewSurveyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSurveyAnswers == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even after both lookups succeed.
      return new LayoutSurveyChoicesQuestionBinding((LinearLayoutCompat) rootView, anotherMargin,
          recyclerviewSurveyAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
