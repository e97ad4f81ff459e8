/*
 * Gives typed access to the views of the dialog_alert_success layout, whose root is a
 * RelativeLayout. inflate produces the tree and bind collects a close button, an inner
 * RelativeLayout and two TextViews. The close button view is wrapped in a nested
 * LayoutButtonSecondaryBinding. Only a fully resolved set of four views yields an instance; the
 * first missing one ends bind with an exception.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogAlertSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btClose;

  /**
   * An inner container found by ID under the root; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final TextView tvAlertSubTitle;

  @NonNull
  public final TextView tvAlertTitle;

  private DialogAlertSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonSecondaryBinding btClose, @NonNull RelativeLayout layoutAlert,
      @NonNull TextView tvAlertSubTitle, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.layoutAlert = layoutAlert;
    this.tvAlertSubTitle = tvAlertSubTitle;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional addView below attaches the view after inflation, so
    // bind always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.dialog_alert_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_close;
      View btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }
      // The nested binding is built before the next lookups, so an error raised inside it stops
      // bind before layout_alert is searched.
      LayoutButtonSecondaryBinding binding_btClose = LayoutButtonSecondaryBinding.bind(btClose);

      id = R.id.layout_alert;
      // findChildViewById searches only below rootView. The root cannot satisfy this lookup even
      // if it carries the same ID.
      RelativeLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_sub_title;
      TextView tvAlertSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. A root of another type throws
      // ClassCastException.
      return new DialogAlertSuccessBinding((RelativeLayout) rootView, binding_btClose, layoutAlert,
          tvAlertSubTitle, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks run in the order written, the message names the first absent ID. For
    // example, with both titles missing it reports tv_alert_sub_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
