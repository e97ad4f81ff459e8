/*
 * Binds the app-guide screen layout to typed fields: the app bar, a fullscreen image, a
 * RelativeLayout that wraps the video, and an ExoPlayer StyledPlayerView. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves each required child in order, stops
 * at the first one absent and throws with that child's resource name.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final RelativeLayout layoutVideoView;

  @NonNull
  public final StyledPlayerView videoView;

  private ActivityAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull ImageView imgFullscreen,
      @NonNull RelativeLayout layoutVideoView, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgFullscreen = imgFullscreen;
    this.layoutVideoView = layoutVideoView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent and false, so the view is created detached
    // and without parent layout params.
    View root = inflater.inflate(R.layout.activity_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuideBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order. For example, if img_fullscreen is absent, id already holds
    // R.id.img_fullscreen when the break happens, so the message names that view and the later
    // views are never searched.
    missingId: {
      View appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.layout_video_view;
      RelativeLayout layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element is one; any other root type
      // would throw a ClassCastException here.
      return new ActivityAppGuideBinding((ConstraintLayout) rootView, binding_appbarLayout,
          imgFullscreen, layoutVideoView, videoView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
