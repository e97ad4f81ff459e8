/*
 * Gives typed access to the children of the activity_registration_program_overview layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up ten required
 * children by id in a fixed order, wraps the two button children in their own binding classes, and
 * hands everything to the private constructor. Every field is final and set once there, so an
 * instance stays tied to the one tree it was bound to. A missing child ends bind with an exception
 * rather than a partly filled object.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityRegistrationProgramOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; bind fills it by
   * casting the view it receives to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object, not a View: bind wraps the child found under R.id.bt_back with
   * LayoutButtonCancelBinding.bind. btPrimary is built the same way from R.id.bt_primary.
   */
  @NonNull
  public final LayoutButtonCancelBinding btBack;

  @NonNull
  public final LayoutButtonPrimaryBinding btPrimary;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCodes;

  @NonNull
  public final MaterialCardView layoutDoctor1;

  @NonNull
  public final MaterialCardView layoutDoctor2;

  @NonNull
  public final MaterialCardView layoutDoctor3;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvRegistrationInstructions;

  private ActivityRegistrationProgramOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutButtonCancelBinding btBack, @NonNull LayoutButtonPrimaryBinding btPrimary,
      @NonNull ImageView imgExit, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutCodes, @NonNull MaterialCardView layoutDoctor1,
      @NonNull MaterialCardView layoutDoctor2, @NonNull MaterialCardView layoutDoctor3,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView tvRegistrationInstructions) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btPrimary = btPrimary;
    this.imgExit = imgExit;
    this.layoutButtons = layoutButtons;
    this.layoutCodes = layoutCodes;
    this.layoutDoctor1 = layoutDoctor1;
    this.layoutDoctor2 = layoutDoctor2;
    this.layoutDoctor3 = layoutDoctor3;
    this.layoutHeader = layoutHeader;
    this.tvRegistrationInstructions = tvRegistrationInstructions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationProgramOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationProgramOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked; parent is still passed so the inflater
    // can build the root's layout parameters from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_registration_program_overview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationProgramOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // id always holds the last id tried. If bt_back and bt_primary are found but img_exit is not,
    // the break leaves id equal to R.id.img_exit, and that is the name reported.
    missingId: {
      id = R.id.bt_back;
      View btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }
      // Anything LayoutButtonCancelBinding.bind throws propagates out of this method before the
      // remaining lookups run.
      LayoutButtonCancelBinding binding_btBack = LayoutButtonCancelBinding.bind(btBack);

      id = R.id.bt_primary;
      View btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btPrimary = LayoutButtonPrimaryBinding.bind(btPrimary);

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_codes;
      LinearLayout layoutCodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodes == null) {
        break missingId;
      }

      id = R.id.layout_doctor1;
      MaterialCardView layoutDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor1 == null) {
        break missingId;
      }

      id = R.id.layout_doctor2;
      MaterialCardView layoutDoctor2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor2 == null) {
        break missingId;
      }

      id = R.id.layout_doctor3;
      MaterialCardView layoutDoctor3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor3 == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_registration_instructions;
      TextView tvRegistrationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationInstructions == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityRegistrationProgramOverviewBinding((CoordinatorLayout) rootView,
          binding_btBack, binding_btPrimary, imgExit, layoutButtons, layoutCodes, layoutDoctor1,
          layoutDoctor2, layoutDoctor3, layoutHeader, tvRegistrationInstructions);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so call sites need no catch, and a layout without a required
    // view fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
