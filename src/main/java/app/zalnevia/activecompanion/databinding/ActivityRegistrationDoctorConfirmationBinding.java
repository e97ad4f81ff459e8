/*
 * Wraps the activity_registration_doctor_confirmation layout in typed references to its
 * CoordinatorLayout root, nine plain child views and two nested objects for the button views.
 * inflate inflates the layout and hands the root view to bind, which looks up each child by id.
 * For bt_back and bt_primary, bind wraps the found view with LayoutButtonCancelBinding.bind and
 * LayoutButtonPrimaryBinding.bind. The first missing id ends the lookups and is reported in a
 * NullPointerException.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class ActivityRegistrationDoctorConfirmationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so a view of any type found under another_margin satisfies the lookup.
     */
    @NonNull
    public final View anotherMargin;

    /**
     * Holds a nested object rather than a view; bind builds it from the view found under bt_back.
     */
    @NonNull
    public final LayoutButtonCancelBinding btBack;

    @NonNull
    public final LayoutButtonPrimaryBinding btPrimary;

    @NonNull
    public final ImageView imgExit;

    @NonNull
    public final ImageView imgSurveyAnswerNo;

    @NonNull
    public final ImageView imgSurveyAnswerYes;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutSurveyAnswerNo;

    @NonNull
    public final RelativeLayout layoutSurveyAnswerYes;

    @NonNull
    public final TextView tvDoctorNameConfirmation;

    /**
     * Only assigns values. The argument order in bind must match this list, because swapping
     * same-typed arguments such as the two survey images would compile but store each view under
     * the other's field.
     */
    private ActivityRegistrationDoctorConfirmationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull View anotherMargin, @NonNull LayoutButtonCancelBinding btBack,
            @NonNull LayoutButtonPrimaryBinding btPrimary, @NonNull ImageView imgExit,
            @NonNull ImageView imgSurveyAnswerNo, @NonNull ImageView imgSurveyAnswerYes,
            @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutHeader,
            @NonNull RelativeLayout layoutSurveyAnswerNo,
            @NonNull RelativeLayout layoutSurveyAnswerYes,
            @NonNull TextView tvDoctorNameConfirmation) {
        this.rootView = rootView;
        this.anotherMargin = anotherMargin;
        this.btBack = btBack;
        this.btPrimary = btPrimary;
        this.imgExit = imgExit;
        this.imgSurveyAnswerNo = imgSurveyAnswerNo;
        this.imgSurveyAnswerYes = imgSurveyAnswerYes;
        this.layoutButtons = layoutButtons;
        this.layoutHeader = layoutHeader;
        this.layoutSurveyAnswerNo = layoutSurveyAnswerNo;
        this.layoutSurveyAnswerYes = layoutSurveyAnswerYes;
        this.tvDoctorNameConfirmation = tvDoctorNameConfirmation;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationDoctorConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationDoctorConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout parameters from the parent's type; the fixed false
        // leaves attaching to the code below, so the layout's own root reaches bind.
        View root = inflater.inflate(R.layout.activity_registration_doctor_confirmation, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationDoctorConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Each null check exits the block with id still naming the view that failed. Lookups
        // follow alphabetical field order, so if both img_exit and layout_header are missing,
        // img_exit is reported.
        missingId: {
            id = R.id.another_margin;
            View anotherMargin = ViewBindings.findChildViewById(rootView, id);
            if (anotherMargin == null) {
                break missingId;
            }

            id = R.id.bt_back;
            // Kept as a plain View because it is only passed to LayoutButtonCancelBinding.bind.
            View btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }
            // Runs right after the null check, so anything this call throws surfaces before the
            // lookups for bt_primary and later ids.
            LayoutButtonCancelBinding btBackBinding = LayoutButtonCancelBinding.bind(btBack);

            id = R.id.bt_primary;
            View btPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btPrimary == null) {
                break missingId;
            }
            // Wrapped in the same way as bt_back, at the point it is found; a failure here stops
            // the lookup before img_exit is checked.
            LayoutButtonPrimaryBinding btPrimaryBinding = LayoutButtonPrimaryBinding.bind(btPrimary);

            id = R.id.img_exit;
            ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.img_survey_answer_no;
            ImageView imgSurveyAnswerNo = ViewBindings.findChildViewById(rootView, id);
            if (imgSurveyAnswerNo == null) {
                break missingId;
            }

            id = R.id.img_survey_answer_yes;
            ImageView imgSurveyAnswerYes = ViewBindings.findChildViewById(rootView, id);
            if (imgSurveyAnswerYes == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_survey_answer_no;
            RelativeLayout layoutSurveyAnswerNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyAnswerNo == null) {
                break missingId;
            }

            id = R.id.layout_survey_answer_yes;
            RelativeLayout layoutSurveyAnswerYes = ViewBindings.findChildViewById(rootView, id);
            if (layoutSurveyAnswerYes == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name_confirmation;
            TextView tvDoctorNameConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorNameConfirmation == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the layout's root element is not a CoordinatorLayout.
            return new ActivityRegistrationDoctorConfirmationBinding((CoordinatorLayout) rootView,
                    anotherMargin, btBackBinding, btPrimaryBinding, imgExit, imgSurveyAnswerNo,
                    imgSurveyAnswerYes, layoutButtons, layoutHeader, layoutSurveyAnswerNo,
                    layoutSurveyAnswerYes, tvDoctorNameConfirmation);
        }
        // Converts the id of the first missing view into its package:type/entry resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
