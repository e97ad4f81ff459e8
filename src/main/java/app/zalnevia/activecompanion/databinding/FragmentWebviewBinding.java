/*
 * Exposes the views of a web content layout: an included toolbar, a main container, an included
 * progress layout and a WebView. bind finds them by ID in that order and binds the two included
 * layouts through their own binding classes. It throws a NullPointerException naming the first
 * view not found. The inflate overloads inflate the layout and hand its root to bind, which casts
 * it to CoordinatorLayout only after every lookup succeeds.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * The WebView lookup runs last, so when several views are missing the error names this one only
   * if the other three were found.
   */
  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull RelativeLayout layoutMainScreen, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutProgress = layoutProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching is done by hand afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.layout_main_screen;
      RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of another class throws
      // ClassCastException here.
      return new FragmentWebviewBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          layoutMainScreen, binding_layoutProgress, webView);
    }
    // The resource name makes the message readable, for example naming the web view's ID when it
    // is absent; an ID the resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
