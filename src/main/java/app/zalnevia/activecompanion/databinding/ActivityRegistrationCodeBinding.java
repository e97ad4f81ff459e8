/*
 * Holds typed, final references to the views of the activity_registration_code layout. These are
 * six EditText boxes, six ImageViews named to match them, an exit image, a next button, two text
 * views, the codes container and an included progress layout. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves every id, wraps the progress include in its own
 * binding, and hands all views to the private constructor. getRoot returns that same root.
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
 * A view binding class for the contents of the activity_registration_code.xml layout file.
 */
public final class ActivityRegistrationCodeBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts its input to CoordinatorLayout, so the layout root must be
     * that type or binding throws ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btNext;

    /**
     * The six EditText fields are named One through Six. bind looks them up in alphabetical name
     * order (five, four, one, six, three, two), not by position, which decides which id is
     * reported when more than one is missing.
     */
    @NonNull
    public final EditText etBoxFive;

    @NonNull
    public final EditText etBoxFour;

    @NonNull
    public final EditText etBoxOne;

    @NonNull
    public final EditText etBoxSix;

    @NonNull
    public final EditText etBoxThree;

    @NonNull
    public final EditText etBoxTwo;

    /**
     * The ImageViews share the One to Six naming with the EditTexts and are likewise looked up
     * alphabetically. bind does not link any box to its image; pairing them is left to the caller.
     */
    @NonNull
    public final ImageView imgBoxFive;

    @NonNull
    public final ImageView imgBoxFour;

    @NonNull
    public final ImageView imgBoxOne;

    @NonNull
    public final ImageView imgBoxSix;

    @NonNull
    public final ImageView imgBoxThree;

    @NonNull
    public final ImageView imgBoxTwo;

    @NonNull
    public final ImageView imgExit;

    @NonNull
    public final LinearLayout layoutCodes;

    /**
     * Nested binding for the included progress layout, the same type that
     * ActivityProfileSurveysBinding holds. Its inner views are reached through its fields.
     */
    @NonNull
    public final LayoutProgressBarBinding layoutProgress;

    @NonNull
    public final TextView tvMessageRegistration;

    @NonNull
    public final TextView tvRegistrationInstructions;

    /**
     * Private, so the only way to obtain an instance is bind, after every view has been found. It
     * stores references without checking them.
     */
    private ActivityRegistrationCodeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btNext, @NonNull EditText etBoxFive,
            @NonNull EditText etBoxFour, @NonNull EditText etBoxOne, @NonNull EditText etBoxSix,
            @NonNull EditText etBoxThree, @NonNull EditText etBoxTwo,
            @NonNull ImageView imgBoxFive, @NonNull ImageView imgBoxFour,
            @NonNull ImageView imgBoxOne, @NonNull ImageView imgBoxSix,
            @NonNull ImageView imgBoxThree, @NonNull ImageView imgBoxTwo,
            @NonNull ImageView imgExit, @NonNull LinearLayout layoutCodes,
            @NonNull LayoutProgressBarBinding layoutProgress,
            @NonNull TextView tvMessageRegistration,
            @NonNull TextView tvRegistrationInstructions) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.etBoxFive = etBoxFive;
        this.etBoxFour = etBoxFour;
        this.etBoxOne = etBoxOne;
        this.etBoxSix = etBoxSix;
        this.etBoxThree = etBoxThree;
        this.etBoxTwo = etBoxTwo;
        this.imgBoxFive = imgBoxFive;
        this.imgBoxFour = imgBoxFour;
        this.imgBoxOne = imgBoxOne;
        this.imgBoxSix = imgBoxSix;
        this.imgBoxThree = imgBoxThree;
        this.imgBoxTwo = imgBoxTwo;
        this.imgExit = imgExit;
        this.layoutCodes = layoutCodes;
        this.layoutProgress = layoutProgress;
        this.tvMessageRegistration = tvMessageRegistration;
        this.tvRegistrationInstructions = tvRegistrationInstructions;
    }

    /**
     * Returns the exact root passed to bind, as the ViewBinding contract requires.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static ActivityRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching through the inflater would make it return
        // the parent, and bind needs the inflated root itself.
        View root = inflater.inflate(R.layout.activity_registration_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the first missing id, with ClassCastException for a
     * wrong root type, or with whatever the nested progress bind throws.
     */
    @NonNull
    public static ActivityRegistrationCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the failing value.
        // The message code after the block therefore knows which view was missing.
        missingId: {
            id = R.id.bt_next;
            AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.et_box_five;
            EditText etBoxFive = ViewBindings.findChildViewById(rootView, id);
            if (etBoxFive == null) {
                break missingId;
            }

            id = R.id.et_box_four;
            EditText etBoxFour = ViewBindings.findChildViewById(rootView, id);
            if (etBoxFour == null) {
                break missingId;
            }

            id = R.id.et_box_one;
            EditText etBoxOne = ViewBindings.findChildViewById(rootView, id);
            if (etBoxOne == null) {
                break missingId;
            }

            id = R.id.et_box_six;
            EditText etBoxSix = ViewBindings.findChildViewById(rootView, id);
            if (etBoxSix == null) {
                break missingId;
            }

            id = R.id.et_box_three;
            EditText etBoxThree = ViewBindings.findChildViewById(rootView, id);
            if (etBoxThree == null) {
                break missingId;
            }

            id = R.id.et_box_two;
            EditText etBoxTwo = ViewBindings.findChildViewById(rootView, id);
            if (etBoxTwo == null) {
                break missingId;
            }

            id = R.id.img_box_five;
            ImageView imgBoxFive = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxFive == null) {
                break missingId;
            }

            id = R.id.img_box_four;
            ImageView imgBoxFour = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxFour == null) {
                break missingId;
            }

            id = R.id.img_box_one;
            ImageView imgBoxOne = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxOne == null) {
                break missingId;
            }

            id = R.id.img_box_six;
            ImageView imgBoxSix = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxSix == null) {
                break missingId;
            }

            id = R.id.img_box_three;
            ImageView imgBoxThree = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxThree == null) {
                break missingId;
            }

            id = R.id.img_box_two;
            ImageView imgBoxTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxTwo == null) {
                break missingId;
            }

            id = R.id.img_exit;
            ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.layout_codes;
            LinearLayout layoutCodes = ViewBindings.findChildViewById(rootView, id);
            if (layoutCodes == null) {
                break missingId;
            }

            // Found as a plain View and passed to LayoutProgressBarBinding.bind, which checks the
            // views inside the include before the remaining two lookups run.
            id = R.id.layout_progress;
            View layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }
            LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

            id = R.id.tv_message_registration;
            TextView tvMessageRegistration = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageRegistration == null) {
                break missingId;
            }

            id = R.id.tv_registration_instructions;
            TextView tvRegistrationInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationInstructions == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The cast is the last check made.
            return new ActivityRegistrationCodeBinding((CoordinatorLayout) rootView, btNext,
                    etBoxFive, etBoxFour, etBoxOne, etBoxSix, etBoxThree, etBoxTwo, imgBoxFive,
                    imgBoxFour, imgBoxOne, imgBoxSix, imgBoxThree, imgBoxTwo, imgExit, layoutCodes,
                    binding_layoutProgress, tvMessageRegistration, tvRegistrationInstructions);
        }
        // Resolves the numeric id into a resource name of the form package:id/entry, so a missing
        // img_exit is reported by that name rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
