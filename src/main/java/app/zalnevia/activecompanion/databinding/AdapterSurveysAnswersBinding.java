/*
 * Binds the adapter_surveys_answers layout: a RelativeLayout root with a spacer View, an ImageView
 * and two TextViews. inflate builds the tree and calls bind, which finds the children in a fixed
 * order and returns a holder of final fields. The root is exposed both through getRoot() and as
 * layoutSurveyAnswer. bind stops at the first absent id with a NullPointerException that names it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class AdapterSurveysAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View anotherMargin;

  @NonNull
  public final ImageView imgSurveyAnswer;

  @NonNull
  public final RelativeLayout layoutSurveyAnswer;

  @NonNull
  public final TextView surveyAnswerValue;

  @NonNull
  public final TextView tvSurveyAnswer;

  private AdapterSurveysAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull View anotherMargin, @NonNull ImageView imgSurveyAnswer,
      @NonNull RelativeLayout layoutSurveyAnswer, @NonNull TextView surveyAnswerValue,
      @NonNull TextView tvSurveyAnswer) {
    this.rootView = rootView;
    this.anotherMargin = anotherMargin;
    this.imgSurveyAnswer = imgSurveyAnswer;
    this.layoutSurveyAnswer = layoutSurveyAnswer;
    this.surveyAnswerValue = surveyAnswerValue;
    this.tvSurveyAnswer = tvSurveyAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveysAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveysAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout params only. If attachToParent is true and the parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_surveys_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveysAnswersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.another_margin;
      View anotherMargin = ViewBindings.findChildViewById(rootView, id);
      if (anotherMargin == null) {
        break missingId;
      }

      id = R.id.img_survey_answer;
      ImageView imgSurveyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveyAnswer == null) {
        break missingId;
      }

      // Same view as the root. Any other root type ends in ClassCastException, not in the
      // missing-view error.
      RelativeLayout layoutSurveyAnswer = (RelativeLayout) rootView;

      id = R.id.survey_answer_value;
      // Checked before tv_survey_answer, so when both texts are absent the message names
      // survey_answer_value.
      TextView surveyAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (surveyAnswerValue == null) {
        break missingId;
      }

      id = R.id.tv_survey_answer;
      TextView tvSurveyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAnswer == null) {
        break missingId;
      }

      return new AdapterSurveysAnswersBinding((RelativeLayout) rootView, anotherMargin, imgSurveyAnswer,
          layoutSurveyAnswer, surveyAnswerValue, tvSurveyAnswer);
    }
    // id holds the id of the failing lookup; for example, it is R.id.tv_survey_answer when only
    // that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
