/*
 * Wraps the inflated treatment-decision layout and exposes its buttons, containers, header and
 * included sub-layouts as typed fields. Both inflate overloads end in bind. bind finds each
 * required view by ID in a fixed order, binds the included layouts through their own binding
 * classes, and only then calls the private constructor. A missing view stops binding with a
 * NullPointerException naming that view's resource, so a built instance has every field set. The
 * instance only holds references and keeps no other state.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from inflate or bind because the constructor is private, and every field is
 * final, so the bound views never change after binding.
 */
public final class FragmentTreatmentDecisionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of an included toolbar layout rather than the raw view, so the toolbar's own
   * children are already resolved when this object exists.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatButton btPrevious;

  @NonNull
  public final RelativeLayout layoutNavigationButtons;

  @NonNull
  public final RelativeLayout layoutPreviousNextButtons;

  /**
   * Binding for the included progress layout, resolved in the same bind call as the rest of the
   * screen.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutQuestionnaire;

  @NonNull
  public final RelativeLayout layoutQuestions;

  /**
   * Each of the three survey screen bindings is required, and bind fails if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final LayoutSurveyIntroBinding layoutSurveyDescriptionScreen;

  @NonNull
  public final LayoutProfileSurveyFreeTextQuestionBinding layoutSurveyFreeTextScreenScreen;

  @NonNull
  public final LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen;

  @NonNull
  public final View middleMargin;

  @NonNull
  public final TextView tvQuestionHeader;

  /**
   * Only stores the references it receives; every existence check happens in bind before this
   * runs.
   */
  private FragmentTreatmentDecisionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull AppCompatButton btNext,
      @NonNull AppCompatButton btPrevious, @NonNull RelativeLayout layoutNavigationButtons,
      @NonNull RelativeLayout layoutPreviousNextButtons,
      @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull RelativeLayout layoutQuestionnaire, @NonNull RelativeLayout layoutQuestions,
      @NonNull LayoutSurveyIntroBinding layoutSurveyDescriptionScreen,
      @NonNull LayoutProfileSurveyFreeTextQuestionBinding layoutSurveyFreeTextScreenScreen,
      @NonNull LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen,
      @NonNull View middleMargin, @NonNull TextView tvQuestionHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.layoutNavigationButtons = layoutNavigationButtons;
    this.layoutPreviousNextButtons = layoutPreviousNextButtons;
    this.layoutProgress = layoutProgress;
    this.layoutQuestionnaire = layoutQuestionnaire;
    this.layoutQuestions = layoutQuestions;
    this.layoutSurveyDescriptionScreen = layoutSurveyDescriptionScreen;
    this.layoutSurveyFreeTextScreenScreen = layoutSurveyFreeTextScreenScreen;
    this.layoutSurveyQuestionScreen = layoutSurveyQuestionScreen;
    this.middleMargin = middleMargin;
    this.tvQuestionHeader = tvQuestionHeader;
  }

  /**
   * Returns the same root view that bind received, typed as the layout's outer CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTreatmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws.
   */
  @NonNull
  public static FragmentTreatmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent, while
    // a non-null parent still supplies layout parameters; attaching, when asked, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_treatment_decision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's root; it is cast to CoordinatorLayout only at the end, so
   * a root of another type throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentTreatmentDecisionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned just before each lookup, which is what lets it name the failing view after a
    // break; moving an assignment after its lookup would make the error report the previous view
    // instead.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of its own required children is
      // missing, before any of the remaining lookups here run.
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

      id = R.id.layout_survey_description_screen;
      View layoutSurveyDescriptionScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyDescriptionScreen == null) {
        break missingId;
      }
      LayoutSurveyIntroBinding binding_layoutSurveyDescriptionScreen = LayoutSurveyIntroBinding.bind(layoutSurveyDescriptionScreen);

      id = R.id.layout_survey_free_text_screen_screen;
      View layoutSurveyFreeTextScreenScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyFreeTextScreenScreen == null) {
        break missingId;
      }
      LayoutProfileSurveyFreeTextQuestionBinding binding_layoutSurveyFreeTextScreenScreen = LayoutProfileSurveyFreeTextQuestionBinding.bind(layoutSurveyFreeTextScreenScreen);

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

      id = R.id.tv_question_header;
      TextView tvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views; the root cast is done here, not
      // at the start.
      return new FragmentTreatmentDecisionBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          btNext, btPrevious, layoutNavigationButtons, layoutPreviousNextButtons,
          binding_layoutProgress, layoutQuestionnaire, layoutQuestions,
          binding_layoutSurveyDescriptionScreen, binding_layoutSurveyFreeTextScreenScreen,
          binding_layoutSurveyQuestionScreen, middleMargin, tvQuestionHeader);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID the
    // resources do not know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
