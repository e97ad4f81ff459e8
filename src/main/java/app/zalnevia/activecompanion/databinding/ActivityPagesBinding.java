/*
 * Holds the views of activity_pages under a CoordinatorLayout root. inflate creates the layout
 * unattached, adds it to the parent on request, and passes it to bind, which looks up four ids in
 * order and builds a nested binding for the included progress layout. The first absent id stops
 * binding with a NullPointerException naming it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Binding for activity_pages, the Terms / Privacy page: a CoordinatorLayout with a header, a
 * close button, the page text and an included progress bar.
 */
public final class ActivityPagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgExit;

  /**
   * Despite the view-like name, this holds the nested binding of the included progress layout,
   * found under id progress_bar.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPages;

  private ActivityPagesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgExit,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull TextView tvHeader,
      @NonNull TextView tvPages) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.progressBar = progressBar;
    this.tvHeader = tvHeader;
    this.tvPages = tvPages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_pages, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesBinding bind(@NonNull View rootView) {
    int id;
    // Breaks lead past the return to the error path; the constructor is reached only when all four
    // lookups find their view.
    missingId: {
      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_pages;
      TextView tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      // Cast fails with ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityPagesBinding((CoordinatorLayout) rootView, imgExit, binding_progressBar,
          tvHeader, tvPages);
    }
    // For example, a missing tv_header leaves R.id.tv_header in id, and the message names it as
    // package:id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
