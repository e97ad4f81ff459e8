/*
 * Binds layout_date_time, a RelativeLayout row holding an arrow ImageView and two TextViews.
 * inflate creates the tree detached, optionally attaches it, and passes the inflated root to bind.
 * bind resolves the three children in order and, if all exist, returns a holder whose fields never
 * change; otherwise it throws with the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutDateTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final TextView tvUserDateTime;

  private LayoutDateTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvDateTimeTitle, @NonNull TextView tvUserDateTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvUserDateTime = tvUserDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the parent were passed with attachToRoot true, inflate would return the parent and bind
    // would search the wrong subtree. Attaching by hand keeps root as the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order arrow, tv_date_time_title, tv_user_date_time, so when several
      // views are absent only arrow is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_date_time_title;
      TextView tvDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_date_time;
      TextView tvUserDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDateTime == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root element has that type and throws
      // ClassCastException otherwise.
      return new LayoutDateTimeBinding((RelativeLayout) rootView, arrow, tvDateTimeTitle,
          tvUserDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
