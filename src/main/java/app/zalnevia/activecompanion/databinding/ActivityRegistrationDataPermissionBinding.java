/*
 * Wraps the activity_registration_data_permission layout in one object that holds typed references
 * to its CoordinatorLayout root and 28 child views. Callers can then reach those views without
 * looking each one up. Both inflate overloads inflate the layout and pass its root view to bind.
 * bind looks up every child by id in a fixed order and builds the object only when all of them are
 * found. The first absent id stops the lookups, and its resource name goes into a
 * NullPointerException. The object keeps no state beyond the final view references, which the
 * private constructor sets once.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityRegistrationDataPermissionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field is final and set once in the constructor. bind throws before it
     * constructs anything if a lookup returns null, so no field is null on a built instance.
     */
    @NonNull
    public final AppCompatButton btAgreementBack;

    @NonNull
    public final AppCompatButton btAgreementNext;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    /**
     * The five agreement rows each add an ImageView, a LinearLayout and a TextView, held as
     * separate fields named One to Five rather than in an array. Code that works over every row
     * has to name each field.
     */
    @NonNull
    public final ImageView imgAgreementCheckFive;

    @NonNull
    public final ImageView imgAgreementCheckFour;

    @NonNull
    public final ImageView imgAgreementCheckOne;

    @NonNull
    public final ImageView imgAgreementCheckThree;

    @NonNull
    public final ImageView imgAgreementCheckTwo;

    @NonNull
    public final ImageView imgExit;

    @NonNull
    public final LinearLayout layoutAgreementFive;

    @NonNull
    public final LinearLayout layoutAgreementFour;

    @NonNull
    public final LinearLayout layoutAgreementOne;

    @NonNull
    public final LinearLayout layoutAgreementThree;

    @NonNull
    public final LinearLayout layoutAgreementTwo;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutProfileDetails;

    @NonNull
    public final LinearLayout layoutTermsPrivacy;

    @NonNull
    public final TextView tvAgreementFive;

    @NonNull
    public final TextView tvAgreementFour;

    @NonNull
    public final TextView tvAgreementOne;

    @NonNull
    public final TextView tvAgreementThree;

    @NonNull
    public final TextView tvAgreementTwo;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvSubHeader;

    @NonNull
    public final TextView tvTermsCondition;

    private ActivityRegistrationDataPermissionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btAgreementBack, @NonNull AppCompatButton btAgreementNext,
            @NonNull EditText etFirstName, @NonNull EditText etLastName,
            @NonNull ImageView imgAgreementCheckFive, @NonNull ImageView imgAgreementCheckFour,
            @NonNull ImageView imgAgreementCheckOne, @NonNull ImageView imgAgreementCheckThree,
            @NonNull ImageView imgAgreementCheckTwo, @NonNull ImageView imgExit,
            @NonNull LinearLayout layoutAgreementFive, @NonNull LinearLayout layoutAgreementFour,
            @NonNull LinearLayout layoutAgreementOne, @NonNull LinearLayout layoutAgreementThree,
            @NonNull LinearLayout layoutAgreementTwo, @NonNull LinearLayout layoutButtons,
            @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutProfileDetails,
            @NonNull LinearLayout layoutTermsPrivacy, @NonNull TextView tvAgreementFive,
            @NonNull TextView tvAgreementFour, @NonNull TextView tvAgreementOne,
            @NonNull TextView tvAgreementThree, @NonNull TextView tvAgreementTwo,
            @NonNull TextView tvDateOfBirth, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvSubHeader, @NonNull TextView tvTermsCondition) {
        this.rootView = rootView;
        this.btAgreementBack = btAgreementBack;
        this.btAgreementNext = btAgreementNext;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.imgAgreementCheckFive = imgAgreementCheckFive;
        this.imgAgreementCheckFour = imgAgreementCheckFour;
        this.imgAgreementCheckOne = imgAgreementCheckOne;
        this.imgAgreementCheckThree = imgAgreementCheckThree;
        this.imgAgreementCheckTwo = imgAgreementCheckTwo;
        this.imgExit = imgExit;
        this.layoutAgreementFive = layoutAgreementFive;
        this.layoutAgreementFour = layoutAgreementFour;
        this.layoutAgreementOne = layoutAgreementOne;
        this.layoutAgreementThree = layoutAgreementThree;
        this.layoutAgreementTwo = layoutAgreementTwo;
        this.layoutButtons = layoutButtons;
        this.layoutHeader = layoutHeader;
        this.layoutProfileDetails = layoutProfileDetails;
        this.layoutTermsPrivacy = layoutTermsPrivacy;
        this.tvAgreementFive = tvAgreementFive;
        this.tvAgreementFour = tvAgreementFour;
        this.tvAgreementOne = tvAgreementOne;
        this.tvAgreementThree = tvAgreementThree;
        this.tvAgreementTwo = tvAgreementTwo;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubHeader = tvSubHeader;
        this.tvTermsCondition = tvTermsCondition;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so a caller can use the
     * root as that type without a cast, for example when passing it to setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and the root is not attached to anything.
     */
    @NonNull
    public static ActivityRegistrationDataPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; if attachToParent is true and parent
     * is null, the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityRegistrationDataPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root from the parent's
        // type. The fixed false keeps the inflater from attaching the root itself, so inflate
        // returns the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_registration_data_permission, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing id, the
            // inflated view stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as it came from this layout.
     */
    @NonNull
    public static ActivityRegistrationDataPermissionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block replaces a chain of nested ifs. Each successful lookup falls through
        // to the next, and any null exits the block with id still holding the id that failed,
        // which the code after the block reports.
        missingId: {
            // Lookups run in alphabetical order of field name, not in layout order, so when
            // several views are absent only the first in that order is reported. For example, if
            // et_first_name and tv_sub_header are both missing, the message names et_first_name.
            id = R.id.bt_agreement_back;
            // findChildViewById returns null when no view under rootView has the id. That is the
            // only failure the chain checks for.
            AppCompatButton btAgreementBack = ViewBindings.findChildViewById(rootView, id);
            if (btAgreementBack == null) {
                break missingId;
            }

            id = R.id.bt_agreement_next;
            AppCompatButton btAgreementNext = ViewBindings.findChildViewById(rootView, id);
            if (btAgreementNext == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.img_agreement_check_five;
            ImageView imgAgreementCheckFive = ViewBindings.findChildViewById(rootView, id);
            if (imgAgreementCheckFive == null) {
                break missingId;
            }

            id = R.id.img_agreement_check_four;
            ImageView imgAgreementCheckFour = ViewBindings.findChildViewById(rootView, id);
            if (imgAgreementCheckFour == null) {
                break missingId;
            }

            id = R.id.img_agreement_check_one;
            ImageView imgAgreementCheckOne = ViewBindings.findChildViewById(rootView, id);
            if (imgAgreementCheckOne == null) {
                break missingId;
            }

            id = R.id.img_agreement_check_three;
            ImageView imgAgreementCheckThree = ViewBindings.findChildViewById(rootView, id);
            if (imgAgreementCheckThree == null) {
                break missingId;
            }

            id = R.id.img_agreement_check_two;
            ImageView imgAgreementCheckTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgAgreementCheckTwo == null) {
                break missingId;
            }

            id = R.id.img_exit;
            ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.layout_agreement_five;
            LinearLayout layoutAgreementFive = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreementFive == null) {
                break missingId;
            }

            id = R.id.layout_agreement_four;
            LinearLayout layoutAgreementFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreementFour == null) {
                break missingId;
            }

            id = R.id.layout_agreement_one;
            LinearLayout layoutAgreementOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreementOne == null) {
                break missingId;
            }

            id = R.id.layout_agreement_three;
            LinearLayout layoutAgreementThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreementThree == null) {
                break missingId;
            }

            id = R.id.layout_agreement_two;
            LinearLayout layoutAgreementTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreementTwo == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_header;
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_profile_details;
            LinearLayout layoutProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileDetails == null) {
                break missingId;
            }

            id = R.id.layout_terms_privacy;
            LinearLayout layoutTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layoutTermsPrivacy == null) {
                break missingId;
            }

            // The five agreement text views are checked last among the rows, after their check
            // images and row layouts.
            id = R.id.tv_agreement_five;
            TextView tvAgreementFive = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementFive == null) {
                break missingId;
            }

            id = R.id.tv_agreement_four;
            TextView tvAgreementFour = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementFour == null) {
                break missingId;
            }

            id = R.id.tv_agreement_one;
            TextView tvAgreementOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementOne == null) {
                break missingId;
            }

            id = R.id.tv_agreement_three;
            TextView tvAgreementThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementThree == null) {
                break missingId;
            }

            id = R.id.tv_agreement_two;
            TextView tvAgreementTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementTwo == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_sub_header;
            TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeader == null) {
                break missingId;
            }

            id = R.id.tv_terms_condition;
            TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsCondition == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeed. The cast assumes the layout's root element
            // is a CoordinatorLayout and throws ClassCastException otherwise, even though all
            // child checks have passed.
            return new ActivityRegistrationDataPermissionBinding((CoordinatorLayout) rootView,
                    btAgreementBack, btAgreementNext, etFirstName, etLastName,
                    imgAgreementCheckFive, imgAgreementCheckFour, imgAgreementCheckOne,
                    imgAgreementCheckThree, imgAgreementCheckTwo, imgExit, layoutAgreementFive,
                    layoutAgreementFour, layoutAgreementOne, layoutAgreementThree,
                    layoutAgreementTwo, layoutButtons, layoutHeader, layoutProfileDetails,
                    layoutTermsPrivacy, tvAgreementFive, tvAgreementFour, tvAgreementOne,
                    tvAgreementThree, tvAgreementTwo, tvDateOfBirth, tvPrivacyPolicy, tvSubHeader,
                    tvTermsCondition);
        }
        // id holds the value assigned just before the break. getResourceName turns it into a
        // readable name of the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message is the fixed text plus that resource
        // name, for example ending in id/tv_privacy_policy when that view is the first one
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
