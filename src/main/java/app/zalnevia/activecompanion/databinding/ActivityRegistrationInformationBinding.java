/*
 * Wraps the activity_registration_information layout in typed references to its CoordinatorLayout
 * root and 11 child views, one of them an ExoPlayer StyledPlayerView. Both inflate overloads
 * inflate the layout and pass its root view to bind. bind looks up each child by id in
 * alphabetical field order and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and non-null once the object is built.
 */
public final class ActivityRegistrationInformationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btBack;

    @NonNull
    public final AppCompatButton btNext;

    @NonNull
    public final ImageView imgExit;

    @NonNull
    public final ImageView imgFullscreen;

    @NonNull
    public final LinearLayout layoutEnrollingButtons;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutVideoView;

    @NonNull
    public final TextView tvSuccessDescription;

    @NonNull
    public final TextView tvSuccessFooter;

    @NonNull
    public final TextView tvSuccessHeader;

    /**
     * The view type comes from ExoPlayer's UI library. The field holds only the view, and nothing
     * here attaches a player to it.
     */
    @NonNull
    public final StyledPlayerView videoView;

    /**
     * Only assigns values. bind must pass the arguments in this order, because swapping same-typed
     * ones, such as the three success text views, would compile but mix up the fields.
     */
    private ActivityRegistrationInformationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btBack, @NonNull AppCompatButton btNext,
            @NonNull ImageView imgExit, @NonNull ImageView imgFullscreen,
            @NonNull LinearLayout layoutEnrollingButtons, @NonNull RelativeLayout layoutHeader,
            @NonNull RelativeLayout layoutVideoView, @NonNull TextView tvSuccessDescription,
            @NonNull TextView tvSuccessFooter, @NonNull TextView tvSuccessHeader,
            @NonNull StyledPlayerView videoView) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btNext = btNext;
        this.imgExit = imgExit;
        this.imgFullscreen = imgFullscreen;
        this.layoutEnrollingButtons = layoutEnrollingButtons;
        this.layoutHeader = layoutHeader;
        this.layoutVideoView = layoutVideoView;
        this.tvSuccessDescription = tvSuccessDescription;
        this.tvSuccessFooter = tvSuccessFooter;
        this.tvSuccessHeader = tvSuccessHeader;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root, while the fixed false keeps the inflater
        // from attaching it. This way the returned view is the layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_registration_information, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is attached
            // before bind runs, so a later missing-id failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationInformationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Every lookup that returns null leaves this labeled block with id still set to the id
        // that failed; the code after the block turns it into an exception.
        missingId: {
            // Lookups run in alphabetical field order, not layout order. For example, if both
            // img_fullscreen and video_view are missing, the message names img_fullscreen.
            id = R.id.bt_back;
            AppCompatButton btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_next;
            AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.img_exit;
            ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.img_fullscreen;
            ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (imgFullscreen == null) {
                break missingId;
            }

            id = R.id.layout_enrolling_buttons;
            LinearLayout layoutEnrollingButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnrollingButtons == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_video_view;
            RelativeLayout layoutVideoView = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoView == null) {
                break missingId;
            }

            id = R.id.tv_success_description;
            TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessDescription == null) {
                break missingId;
            }

            id = R.id.tv_success_footer;
            TextView tvSuccessFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessFooter == null) {
                break missingId;
            }

            id = R.id.tv_success_header;
            TextView tvSuccessHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessHeader == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The player view is checked last, so a layout that lacks it fails only after the
            // other ten views have been found.
            StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a CoordinatorLayout and throws
            // ClassCastException otherwise, after all child checks have passed.
            return new ActivityRegistrationInformationBinding((CoordinatorLayout) rootView, btBack,
                    btNext, imgExit, imgFullscreen, layoutEnrollingButtons, layoutHeader,
                    layoutVideoView, tvSuccessDescription, tvSuccessFooter, tvSuccessHeader,
                    videoView);
        }
        // getResourceName gives the package:type/entry name of the id that failed, and that name
        // is added to the fixed exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
