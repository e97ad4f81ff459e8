/*
 * Binds an alert layout with a title, a subtitle, a close button and an inner alert container
 * under a relative layout root. inflate builds the tree and hands it to bind. The close button is
 * an included layout, so it becomes its own nested binding. bind throws naming the first absent
 * child, so a returned binding has every field set.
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

public final class DialogRequestSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutButtonCancelBinding btClose;

  /**
   * A descendant looked up by id, distinct from the root even though both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final TextView tvAlertSubTitle;

  @NonNull
  public final TextView tvAlertTitle;

  private DialogRequestSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonCancelBinding btClose, @NonNull RelativeLayout layoutAlert,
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
  public static DialogRequestSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a non-null parent still supplies layout parameters;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_request_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestSupportBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bt_close, layout_alert, tv_alert_sub_title, tv_alert_title; when a break
    // fires, id holds whichever was searched last.
    missingId: {
      id = R.id.bt_close;
      View btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }
      // The close button is wrapped only once its view is found, so a missing bt_close never
      // reaches this nested bind.
      LayoutButtonCancelBinding binding_btClose = LayoutButtonCancelBinding.bind(btClose);

      id = R.id.layout_alert;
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogRequestSupportBinding((RelativeLayout) rootView, binding_btClose, layoutAlert,
          tvAlertSubTitle, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
