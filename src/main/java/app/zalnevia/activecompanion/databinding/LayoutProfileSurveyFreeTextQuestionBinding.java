/*
 * Binds the free-text survey question layout, a RelativeLayout root holding one EditText for the
 * answer. Both inflate overloads produce the tree and end in bind. bind finds the EditText or
 * throws with its resource name, then keeps the field as a final reference.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutProfileSurveyFreeTextQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSurveyFreeText;

  private LayoutProfileSurveyFreeTextQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSurveyFreeText) {
    this.rootView = rootView;
    this.etSurveyFreeText = etSurveyFreeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached; attaching, which
    // needs a non-null parent, happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_survey_free_text_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSurveyFreeTextQuestionBinding bind(@NonNull View rootView) {
    int id = R.id.et_survey_free_text;
    // The view with this ID must be an EditText or a subclass; another type throws
    // ClassCastException on assignment.
    EditText etSurveyFreeText = ViewBindings.findChildViewById(rootView, id);
    if (etSurveyFreeText == null) {

	  // A single required child means the thrown message always names et_survey_free_text.
	  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Built only after the EditText was found; a root that is not a RelativeLayout fails the cast.
    return new LayoutProfileSurveyFreeTextQuestionBinding((RelativeLayout) rootView,
        etSurveyFreeText);
  }
}
