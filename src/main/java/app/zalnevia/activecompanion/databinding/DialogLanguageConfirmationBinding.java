/*
 * Gives typed access to the views of the dialog_language_confirmation layout. inflate builds the
 * tree and bind resolves six children under a RelativeLayout root: a RelativeLayout, a
 * LinearLayout, two TextViews and two AppCompatButton views. bind checks the IDs one by one in a
 * fixed order and constructs the binding only after all six are found. The first absent ID ends
 * bind with an exception, so no partial binding is ever returned.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogLanguageConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found below the root; a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvAlertHeader;

  @NonNull
  public final TextView tvAlertSubHeader;

  /**
   * Although named with a tv prefix, this field holds an AppCompatButton, and bind casts the view
   * with ID tv_negative to that type.
   */
  @NonNull
  public final AppCompatButton tvNegative;

  /**
   * Like tvNegative, this is typed as AppCompatButton, so the layout's tv_positive view must be an
   * AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton tvPositive;

  private DialogLanguageConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAlert, @NonNull LinearLayout layoutButtons,
      @NonNull TextView tvAlertHeader, @NonNull TextView tvAlertSubHeader,
      @NonNull AppCompatButton tvNegative, @NonNull AppCompatButton tvPositive) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.layoutButtons = layoutButtons;
    this.tvAlertHeader = tvAlertHeader;
    this.tvAlertSubHeader = tvAlertSubHeader;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only informs layout params, and the optional
    // addView below attaches the view.
    View root = inflater.inflate(R.layout.dialog_language_confirmation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.layout_alert;
      RelativeLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tv_alert_header;
      TextView tvAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertHeader == null) {
        break missingId;
      }

      id = R.id.tv_alert_sub_header;
      TextView tvAlertSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      // If the layout declares tv_negative as a plain TextView rather than an AppCompatButton,
      // this assignment throws ClassCastException rather than reaching the missing-view path.
      AppCompatButton tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatButton tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogLanguageConfirmationBinding((RelativeLayout) rootView, layoutAlert,
          layoutButtons, tvAlertHeader, tvAlertSubHeader, tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. For example, if tv_alert_header and
    // tv_positive are both absent, the message names package:id/tv_alert_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
