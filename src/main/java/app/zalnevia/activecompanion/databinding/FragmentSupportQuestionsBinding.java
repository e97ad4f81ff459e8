/*
 * Inflates the support screen layout and collects typed references to its views: a
 * StyledPlayerView for video playback, a fullscreen image, email and phone rows with their
 * TextViews, spacer views, container layouts, and nested bindings for the app bar and a secondary
 * button. Callers go through either inflate method or call bind directly on an existing tree. bind
 * resolves each required ID in a fixed order and throws on the first missing view, so any returned
 * instance holds non-null references for every field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Immutable once built: all fields are final and assigned only by the private constructor, which
 * bind calls after all lookups succeed.
 */
public final class FragmentSupportQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final View bottomMargin;

  /**
   * Holds a binding, not a view, because this button is an included layout with its own children.
   */
  @NonNull
  public final LayoutButtonSecondaryBinding btWatchAppGuides;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final LinearLayoutCompat layoutEmail;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  @NonNull
  public final LinearLayoutCompat layoutPhoneNumber;

  @NonNull
  public final RelativeLayout layoutVideoView;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvAsAgreement;

  @NonNull
  public final TextView tvSupportEmail;

  @NonNull
  public final TextView tvSupportPhoneNumber;

  /**
   * Only the player view is referenced; attaching a player to it and releasing that player are
   * left to the caller.
   */
  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Every argument comes from a successful lookup in bind, so none can be null.
   */
  private FragmentSupportQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull View bottomMargin,
      @NonNull LayoutButtonSecondaryBinding btWatchAppGuides, @NonNull ImageView imgFullscreen,
      @NonNull LinearLayoutCompat layoutEmail, @NonNull RelativeLayout layoutMainScreen,
      @NonNull LinearLayoutCompat layoutPhoneNumber, @NonNull RelativeLayout layoutVideoView,
      @NonNull View topMargin, @NonNull TextView tvAsAgreement, @NonNull TextView tvSupportEmail,
      @NonNull TextView tvSupportPhoneNumber, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomMargin = bottomMargin;
    this.btWatchAppGuides = btWatchAppGuides;
    this.imgFullscreen = imgFullscreen;
    this.layoutEmail = layoutEmail;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutVideoView = layoutVideoView;
    this.topMargin = topMargin;
    this.tvAsAgreement = tvAsAgreement;
    this.tvSupportEmail = tvSupportEmail;
    this.tvSupportPhoneNumber = tvSupportPhoneNumber;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the shared error path after this block.
    missingId: {
      // id is updated before each lookup so that it names the failing view after a break.
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bt_watch_app_guides;
      // Looked up as a plain View and then passed to the button layout's own bind, which can throw
      // if its inner views are missing.
      View btWatchAppGuides = ViewBindings.findChildViewById(rootView, id);
      if (btWatchAppGuides == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btWatchAppGuides = LayoutButtonSecondaryBinding.bind(btWatchAppGuides);

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayoutCompat layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_main_screen;
      RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      LinearLayoutCompat layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_video_view;
      RelativeLayout layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_as_agreement;
      TextView tvAsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAsAgreement == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tv_support_phone_number;
      TextView tvSupportPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportPhoneNumber == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The assignment casts to StyledPlayerView, so a view of another type under this ID throws
      // ClassCastException.
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind fails with ClassCastException on a tree
      // whose root is another type.
      return new FragmentSupportQuestionsBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          bottomMargin, binding_btWatchAppGuides, imgFullscreen, layoutEmail, layoutMainScreen,
          layoutPhoneNumber, layoutVideoView, topMargin, tvAsAgreement, tvSupportEmail,
          tvSupportPhoneNumber, videoView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example the
    // video_view entry if that lookup failed; only the first missing view in lookup order appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
