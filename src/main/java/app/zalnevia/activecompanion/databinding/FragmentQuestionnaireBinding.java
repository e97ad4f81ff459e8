/*
 * Inflates the questionnaire screen layout and gathers typed references to its views into one
 * object: four buttons, several RelativeLayout containers, a spacer view, a ProgressBar, a header
 * TextView, and nested bindings for the app bar, progress, intro and question sub-layouts. Callers
 * either inflate through one of the two inflate methods, which both end in bind, or call bind on a
 * view tree they already have. bind looks up each required view in a fixed order and throws on the
 * first one that is absent, so a returned instance always has every field set.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor,
 * which is reached only through bind.
 */
public final class FragmentQuestionnaireBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, because the app bar is an included layout whose own
   * children are resolved by its bind method.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatButton btPrevious;

  @NonNull
  public final AppCompatButton btStartEnd;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final RelativeLayout layoutNavigationButtons;

  @NonNull
  public final RelativeLayout layoutPreviousNextButtons;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutQuestionnaire;

  @NonNull
  public final RelativeLayout layoutQuestions;

  @NonNull
  public final LayoutSurveyIntroBinding layoutSurveyIntroScreen;

  @NonNull
  public final LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen;

  @NonNull
  public final View middleMargin;

  @NonNull
  public final ProgressBar progressBarSlider;

  @NonNull
  public final TextView tvQuestionHeader;

  /**
   * Reached only after bind has found every view, which is why every parameter can be marked
   * non-null.
   */
  private FragmentQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull AppCompatButton btNext,
      @NonNull AppCompatButton btPrevious, @NonNull AppCompatButton btStartEnd,
      @NonNull AppCompatButton btSubmit, @NonNull RelativeLayout layoutNavigationButtons,
      @NonNull RelativeLayout layoutPreviousNextButtons,
      @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull RelativeLayout layoutQuestionnaire, @NonNull RelativeLayout layoutQuestions,
      @NonNull LayoutSurveyIntroBinding layoutSurveyIntroScreen,
      @NonNull LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen,
      @NonNull View middleMargin, @NonNull ProgressBar progressBarSlider,
      @NonNull TextView tvQuestionHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.btStartEnd = btStartEnd;
    this.btSubmit = btSubmit;
    this.layoutNavigationButtons = layoutNavigationButtons;
    this.layoutPreviousNextButtons = layoutPreviousNextButtons;
    this.layoutProgress = layoutProgress;
    this.layoutQuestionnaire = layoutQuestionnaire;
    this.layoutQuestions = layoutQuestions;
    this.layoutSurveyIntroScreen = layoutSurveyIntroScreen;
    this.layoutSurveyQuestionScreen = layoutSurveyQuestionScreen;
    this.middleMargin = middleMargin;
    this.progressBarSlider = progressBarSlider;
    this.tvQuestionHeader = tvQuestionHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent without adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a layout missing any required ID fails here, right after
    // inflation.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing ID, and ClassCastException if the root is not a
   * CoordinatorLayout or a found view has a different type than its field.
   */
  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path after the
    // block; reaching the return inside means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView; a null result means this layout
      // has no such ID.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind resolves the app bar's own children and can throw its own missing-view
      // error before this method continues.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_previous;
      AppCompatButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.bt_start_end;
      AppCompatButton btStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (btStartEnd == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.layout_navigation_buttons;
      RelativeLayout layoutNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationButtons == null) {
        break missingId;
      }

      id = R.id.layout_previous_next_buttons;
      RelativeLayout layoutPreviousNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviousNextButtons == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Fetched as a plain View because it is the root of an included layout, then handed to that
      // layout's binding.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_questionnaire;
      RelativeLayout layoutQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionnaire == null) {
        break missingId;
      }

      id = R.id.layout_questions;
      RelativeLayout layoutQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestions == null) {
        break missingId;
      }

      id = R.id.layout_survey_intro_screen;
      View layoutSurveyIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyIntroScreen == null) {
        break missingId;
      }
      LayoutSurveyIntroBinding binding_layoutSurveyIntroScreen = LayoutSurveyIntroBinding.bind(layoutSurveyIntroScreen);

      id = R.id.layout_survey_question_screen;
      View layoutSurveyQuestionScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyQuestionScreen == null) {
        break missingId;
      }
      LayoutSurveyChoicesQuestionBinding binding_layoutSurveyQuestionScreen = LayoutSurveyChoicesQuestionBinding.bind(layoutSurveyQuestionScreen);

      id = R.id.middle_margin;
      View middleMargin = ViewBindings.findChildViewById(rootView, id);
      if (middleMargin == null) {
        break missingId;
      }

      id = R.id.progress_bar_slider;
      ProgressBar progressBarSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSlider == null) {
        break missingId;
      }

      id = R.id.tv_question_header;
      TextView tvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeader == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so this binding only fits layouts whose top element
      // is a CoordinatorLayout.
      return new FragmentQuestionnaireBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          btNext, btPrevious, btStartEnd, btSubmit, layoutNavigationButtons,
          layoutPreviousNextButtons, binding_layoutProgress, layoutQuestionnaire, layoutQuestions,
          binding_layoutSurveyIntroScreen, binding_layoutSurveyQuestionScreen, middleMargin,
          progressBarSlider, tvQuestionHeader);
    }
    // If bt_next were absent, the break leaves id equal to R.id.bt_next, and the message ends with
    // that ID's full resource name in package:type/entry form; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
