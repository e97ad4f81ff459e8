/*
 * Binds the PDF viewer fragment layout: a toolbar, a main container, a progress sub-layout, a
 * PDFView widget and an error text view under a CoordinatorLayout root. The inflate overloads
 * create the layout and pass it to bind. bind resolves the five ids in order, wraps the toolbar
 * and progress layouts in their own bindings, and builds the object only if nothing is missing;
 * otherwise it throws with the missing id's name.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * The PDF rendering widget from the imported pdfviewer library, found by id like any other
   * child.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so instances exist only through bind after all five views were found.
   */
  private FragmentPdfViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull RelativeLayout layoutMainScreen, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull PDFView pdfViewer, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutProgress = layoutProgress;
    this.pdfViewer = pdfViewer;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming it. If layout_progress is missing, for
    // example, the toolbar and main screen are already resolved, the message names
    // layout_progress, and pdf_viewer is never checked.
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
      // The progress layout is an include, so it is wrapped in its own binding rather than stored
      // as a bare view.
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.pdf_viewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded.
      return new FragmentPdfViewerBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          layoutMainScreen, binding_layoutProgress, pdfViewer, tvErrorMessage);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
