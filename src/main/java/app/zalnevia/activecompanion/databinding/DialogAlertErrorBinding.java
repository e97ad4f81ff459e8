/*
 * Binds the dialog_alert_error layout: a RelativeLayout root holding an included secondary button,
 * an inner RelativeLayout, and title and subtitle texts. inflate builds the tree and calls bind.
 * bind finds the children in a fixed order, wraps the button in LayoutButtonSecondaryBinding, and
 * returns a holder of final fields. A missing child throws a NullPointerException that names its
 * id.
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

public final class DialogAlertErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btTryAgain;

  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final TextView tvAlertSubTitle;

  @NonNull
  public final TextView tvAlertTitle;

  private DialogAlertErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutButtonSecondaryBinding btTryAgain, @NonNull RelativeLayout layoutAlert,
      @NonNull TextView tvAlertSubTitle, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btTryAgain = btTryAgain;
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
  public static DialogAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, with no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. If attachToParent is true and the parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_alert_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_try_again;
      View btTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btTryAgain == null) {
        break missingId;
      }
      // Runs before layout_alert and the texts are checked, so a failure inside the nested bind
      // comes first.
      LayoutButtonSecondaryBinding binding_btTryAgain = LayoutButtonSecondaryBinding.bind(btTryAgain);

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

      // The root is cast only here, after all children were found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new DialogAlertErrorBinding((RelativeLayout) rootView, binding_btTryAgain, layoutAlert,
          tvAlertSubTitle, tvAlertTitle);
    }
    // id names the last lookup tried; for example, it is R.id.tv_alert_title when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
