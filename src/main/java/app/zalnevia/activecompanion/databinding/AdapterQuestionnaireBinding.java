/*
 * Binds the adapter_questionnaire layout: a RelativeLayout root holding a spacer View, an
 * ImageView, and two TextViews for an answer and its value. inflate creates the tree and hands it
 * to bind, which looks up the children in a fixed order and returns a holder of final fields. The
 * root is exposed through getRoot() and again as layoutSurveyAnswer. The first child bind cannot
 * find ends it with a NullPointerException that names that id.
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

public final class AdapterQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View anotherMargin;

  @NonNull
  public final ImageView imgSurveyAnswer;

  @NonNull
  public final RelativeLayout layoutSurveyAnswer;

  @NonNull
  public final TextView tvSurveyAnswer;

  @NonNull
  public final TextView tvSurveyAnswerValue;

  private AdapterQuestionnaireBinding(@NonNull RelativeLayout rootView,
      @NonNull View anotherMargin, @NonNull ImageView imgSurveyAnswer,
      @NonNull RelativeLayout layoutSurveyAnswer, @NonNull TextView tvSurveyAnswer,
      @NonNull TextView tvSurveyAnswerValue) {
    this.rootView = rootView;
    this.anotherMargin = anotherMargin;
    this.imgSurveyAnswer = imgSurveyAnswer;
    this.layoutSurveyAnswer = layoutSurveyAnswer;
    this.tvSurveyAnswer = tvSurveyAnswer;
    this.tvSurveyAnswerValue = tvSurveyAnswerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, with no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView runs by hand below, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionnaireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.another_margin;
      // Checked first, so if every child is missing the error names another_margin.
      View anotherMargin = ViewBindings.findChildViewById(rootView, id);
      if (anotherMargin == null) {
        break missingId;
      }

      id = R.id.img_survey_answer;
      ImageView imgSurveyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveyAnswer == null) {
        break missingId;
      }

      // This is the root itself. A root of another type throws ClassCastException rather than the
      // missing-view message.
      RelativeLayout layoutSurveyAnswer = (RelativeLayout) rootView;

      id = R.id.tv_survey_answer;
      TextView tvSurveyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_survey_answer_value;
      TextView tvSurveyAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAnswerValue == null) {
        break missingId;
      }

      return new AdapterQuestionnaireBinding((RelativeLayout) rootView, anotherMargin, imgSurveyAnswer,
          layoutSurveyAnswer, tvSurveyAnswer, tvSurveyAnswerValue);
    }
    // id is overwritten before each search, so it names the lookup that failed; for example, it is
    // R.id.tv_survey_answer_value when only the value text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
