/*
 * Holds typed, final references to the views of the activity_profile_surveys layout, so callers
 * skip repeated id lookups and casts. Every instance is built through bind. The inflate overloads
 * create the view tree and pass its root to bind. bind finds each view by id, wraps each included
 * layout in its own binding object, and hands everything to the private constructor. getRoot then
 * returns the same CoordinatorLayout that bind received.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * A view binding class for the contents of the activity_profile_surveys.xml layout file.
 */
public final class ActivityProfileSurveysBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts the view it receives to CoordinatorLayout, so the layout's
     * root must be that type or bind throws ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Binding object for an included layout rather than a raw view. Its inner views are reached
     * through its own fields, and it was built by LayoutToolbarAppbarBinding.bind on the view
     * found at appbar_layout.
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
    public final LinearLayoutCompat layoutMainScreen;

    @NonNull
    public final RelativeLayout layoutNavigationButtons;

    @NonNull
    public final RelativeLayout layoutPreviousNextButtons;

    /**
     * Nested binding for the included progress layout. ActivityRegistrationCodeBinding uses the
     * same LayoutProgressBarBinding type, so changing that layout affects both screens.
     */
    @NonNull
    public final LayoutProgressBarBinding layoutProgress;

    @NonNull
    public final RelativeLayout layoutQuestions;

    /**
     * The final, free text, intro, phone number and choices question screens are each held as a
     * nested binding. bind requires all five to be present in the layout at once.
     */
    @NonNull
    public final LayoutProfileSurveyFinalBinding layoutSurveyFinalScreen;

    @NonNull
    public final LayoutProfileSurveyFreeTextQuestionBinding layoutSurveyFreeTextScreen;

    @NonNull
    public final LayoutSurveyIntroBinding layoutSurveyIntroScreen;

    @NonNull
    public final LayoutProfileSurveyPhoneNumberBinding layoutSurveyPhoneNumberScreen;

    @NonNull
    public final LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen;

    @NonNull
    public final View middleMargin;

    @NonNull
    public final ProgressBar progressBarSlider;

    @NonNull
    public final TextView tvQuestionHeader;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found. The constructor itself only stores the references and checks nothing.
     */
    private ActivityProfileSurveysBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull AppCompatButton btNext,
            @NonNull AppCompatButton btPrevious, @NonNull AppCompatButton btStartEnd,
            @NonNull AppCompatButton btSubmit, @NonNull LinearLayoutCompat layoutMainScreen,
            @NonNull RelativeLayout layoutNavigationButtons,
            @NonNull RelativeLayout layoutPreviousNextButtons,
            @NonNull LayoutProgressBarBinding layoutProgress,
            @NonNull RelativeLayout layoutQuestions,
            @NonNull LayoutProfileSurveyFinalBinding layoutSurveyFinalScreen,
            @NonNull LayoutProfileSurveyFreeTextQuestionBinding layoutSurveyFreeTextScreen,
            @NonNull LayoutSurveyIntroBinding layoutSurveyIntroScreen,
            @NonNull LayoutProfileSurveyPhoneNumberBinding layoutSurveyPhoneNumberScreen,
            @NonNull LayoutSurveyChoicesQuestionBinding layoutSurveyQuestionScreen,
            @NonNull View middleMargin, @NonNull ProgressBar progressBarSlider,
            @NonNull TextView tvQuestionHeader) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.btNext = btNext;
        this.btPrevious = btPrevious;
        this.btStartEnd = btStartEnd;
        this.btSubmit = btSubmit;
        this.layoutMainScreen = layoutMainScreen;
        this.layoutNavigationButtons = layoutNavigationButtons;
        this.layoutPreviousNextButtons = layoutPreviousNextButtons;
        this.layoutProgress = layoutProgress;
        this.layoutQuestions = layoutQuestions;
        this.layoutSurveyFinalScreen = layoutSurveyFinalScreen;
        this.layoutSurveyFreeTextScreen = layoutSurveyFreeTextScreen;
        this.layoutSurveyIntroScreen = layoutSurveyIntroScreen;
        this.layoutSurveyPhoneNumberScreen = layoutSurveyPhoneNumberScreen;
        this.layoutSurveyQuestionScreen = layoutSurveyQuestionScreen;
        this.middleMargin = middleMargin;
        this.progressBarSlider = progressBarSlider;
        this.tvQuestionHeader = tvQuestionHeader;
    }

    /**
     * Returns the exact root view passed to bind, satisfying the ViewBinding contract.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are resolved without one and
     * nothing is attached anywhere.
     */
    @NonNull
    public static ActivityProfileSurveysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityProfileSurveysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because in that mode it returns the parent
        // instead of the new root. Passing parent still lets it build layout params, and attaching
        // by hand afterwards keeps bind's input equal to the inflated root.
        View root = inflater.inflate(R.layout.activity_profile_surveys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
     * not a CoordinatorLayout. A nested bind can also throw for a view missing inside an included
     * layout.
     */
    @NonNull
    public static ActivityProfileSurveysBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Labeled block: when every lookup succeeds, control reaches the return inside it. Any
        // break jumps past the block with id still holding the id that failed. Lookups run in
        // field-name order, so if several views are missing, only the first in that order is
        // reported.
        missingId: {
            id = R.id.appbar_layout;
            View appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }
            // Binding the include right away means a fault inside the included layout surfaces
            // from the nested bind before later ids are checked.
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

            id = R.id.layout_main_screen;
            LinearLayoutCompat layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainScreen == null) {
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
            // Typed as plain View because the include's root type is handled by the nested
            // binding, which receives it on the next step.
            View layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }
            LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

            id = R.id.layout_questions;
            RelativeLayout layoutQuestions = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestions == null) {
                break missingId;
            }

            id = R.id.layout_survey_final_screen;
            View layoutSurveyFinalScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyFinalScreen == null) {
                break missingId;
            }
            LayoutProfileSurveyFinalBinding binding_layoutSurveyFinalScreen = LayoutProfileSurveyFinalBinding.bind(layoutSurveyFinalScreen);

            id = R.id.layout_survey_free_text_screen;
            View layoutSurveyFreeTextScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyFreeTextScreen == null) {
                break missingId;
            }
            LayoutProfileSurveyFreeTextQuestionBinding binding_layoutSurveyFreeTextScreen = LayoutProfileSurveyFreeTextQuestionBinding.bind(layoutSurveyFreeTextScreen);

            id = R.id.layout_survey_intro_screen;
            View layoutSurveyIntroScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyIntroScreen == null) {
                break missingId;
            }
            LayoutSurveyIntroBinding binding_layoutSurveyIntroScreen = LayoutSurveyIntroBinding.bind(layoutSurveyIntroScreen);

            id = R.id.layout_survey_phone_number_screen;
            View layoutSurveyPhoneNumberScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyPhoneNumberScreen == null) {
                break missingId;
            }
            LayoutProfileSurveyPhoneNumberBinding binding_layoutSurveyPhoneNumberScreen = LayoutProfileSurveyPhoneNumberBinding.bind(layoutSurveyPhoneNumberScreen);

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

            // Reached only when all eighteen lookups have succeeded. The cast is the last check
            // made.
            return new ActivityProfileSurveysBinding((CoordinatorLayout) rootView,
                    binding_appbarLayout, btNext, btPrevious, btStartEnd, btSubmit,
                    layoutMainScreen, layoutNavigationButtons, layoutPreviousNextButtons,
                    binding_layoutProgress, layoutQuestions, binding_layoutSurveyFinalScreen,
                    binding_layoutSurveyFreeTextScreen, binding_layoutSurveyIntroScreen,
                    binding_layoutSurveyPhoneNumberScreen, binding_layoutSurveyQuestionScreen,
                    middleMargin, progressBarSlider, tvQuestionHeader);
        }
        // Converts the numeric id into its full resource name. For example, a missing bt_previous
        // yields a message ending in a name of the form package:id/bt_previous, which is easier to
        // match to the XML than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
