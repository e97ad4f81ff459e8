/*
 * Binds the fragment_biometrics layout, whose root is a CoordinatorLayout, to typed fields for
 * eleven of its views. Both inflate overloads create the root view and pass it to bind. bind
 * checks every required id in turn, wraps the included app bar in its own binding, and builds the
 * instance through the private constructor. A missing view ends bind with an exception naming that
 * view's id, so no instance with a null field can exist.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentBiometricsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only field that is a nested binding; every other public field holds the view itself.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final AppCompatButton btOffTouchId;

  @NonNull
  public final AppCompatButton btTurnTouchId;

  @NonNull
  public final ImageView imgBiometrics;

  @NonNull
  public final RelativeLayout layoutFingerprint;

  @NonNull
  public final View middleMargin;

  @NonNull
  public final View secondTopMargin;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvBiometricsStatus;

  @NonNull
  public final TextView tvFingerprintHeader;

  @NonNull
  public final TextView tvFingerprintSubHeader;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private FragmentBiometricsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull AppCompatButton btOffTouchId, @NonNull AppCompatButton btTurnTouchId,
      @NonNull ImageView imgBiometrics, @NonNull RelativeLayout layoutFingerprint,
      @NonNull View middleMargin, @NonNull View secondTopMargin, @NonNull View topMargin,
      @NonNull TextView tvBiometricsStatus, @NonNull TextView tvFingerprintHeader,
      @NonNull TextView tvFingerprintSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btOffTouchId = btOffTouchId;
    this.btTurnTouchId = btTurnTouchId;
    this.imgBiometrics = imgBiometrics;
    this.layoutFingerprint = layoutFingerprint;
    this.middleMargin = middleMargin;
    this.secondTopMargin = secondTopMargin;
    this.topMargin = topMargin;
    this.tvBiometricsStatus = tvBiometricsStatus;
    this.tvFingerprintHeader = tvFingerprintHeader;
    this.tvFingerprintSubHeader = tvFingerprintSubHeader;
  }

  /**
   * Returns the root as a CoordinatorLayout, so code that needs that type can use it without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, as bind requires;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_biometrics, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tv_biometrics_status is absent, the eight lookups before it succeed, id
   * becomes R.id.tv_biometrics_status, and the break jumps past the return straight to the throw.
   */
  @NonNull
  public static FragmentBiometricsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind may itself throw if a view inside the included app bar is missing.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_off_touch_id;
      // findChildViewById returns its generic type through an unchecked cast, so a view of another
      // class under this id fails with ClassCastException at this assignment.
      AppCompatButton btOffTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btOffTouchId == null) {
        break missingId;
      }

      id = R.id.bt_turn_touch_id;
      AppCompatButton btTurnTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btTurnTouchId == null) {
        break missingId;
      }

      id = R.id.img_biometrics;
      ImageView imgBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (imgBiometrics == null) {
        break missingId;
      }

      id = R.id.layout_fingerprint;
      RelativeLayout layoutFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerprint == null) {
        break missingId;
      }

      id = R.id.middle_margin;
      View middleMargin = ViewBindings.findChildViewById(rootView, id);
      if (middleMargin == null) {
        break missingId;
      }

      id = R.id.second_top_margin;
      View secondTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (secondTopMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_biometrics_status;
      TextView tvBiometricsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricsStatus == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_header;
      TextView tvFingerprintHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintHeader == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_sub_header;
      TextView tvFingerprintSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintSubHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FragmentBiometricsBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          btOffTouchId, btTurnTouchId, imgBiometrics, layoutFingerprint, middleMargin,
          secondTopMargin, topMargin, tvBiometricsStatus, tvFingerprintHeader,
          tvFingerprintSubHeader);
    }
    // Callers that handle failures must expect NullPointerException; its message carries the full
    // resource name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
