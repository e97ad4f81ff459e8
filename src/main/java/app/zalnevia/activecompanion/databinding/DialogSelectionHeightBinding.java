/*
 * Exposes the height selection dialog's views as fields. The layout has two text inputs, each with
 * its TextInputLayout, two option rows with their images, named for feet and inches and for meters
 * and centimeters, a spacer view, and cancel and save buttons. The buttons are held as nested
 * button-layout bindings. inflate creates the tree from R.layout.dialog_selection_height and
 * passes its root to bind. bind checks eleven children in sequence and builds the object only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Used for selecting height of the user
 */
public final class DialogSelectionHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomMargin;

  /**
   * One of two EditText fields of the same type; only their ids tell them apart.
   */
  @NonNull
  public final EditText etHeightInputOne;

  @NonNull
  public final EditText etHeightInputTwo;

  @NonNull
  public final ImageView imgFeetInch;

  @NonNull
  public final ImageView imgMeterCentimeter;

  @NonNull
  public final LinearLayoutCompat layoutFeetInch;

  /**
   * A nested binding built from the view with id layout_height_button_cancel. The cancel button
   * layout's views are reached through it, not through a bare View.
   */
  @NonNull
  public final LayoutButtonCancelBinding layoutHeightButtonCancel;

  /**
   * Same pattern for the save button, wrapped as a LayoutButtonPrimaryBinding.
   */
  @NonNull
  public final LayoutButtonPrimaryBinding layoutHeightButtonSave;

  @NonNull
  public final TextInputLayout layoutHeightInputOne;

  @NonNull
  public final TextInputLayout layoutHeightInputTwo;

  @NonNull
  public final LinearLayoutCompat layoutMeterCentimeter;

  /**
   * Only bind calls this, after all eleven lookups are non-null. Parameters of the same type
   * appear in pairs, so their order must match the assignments below.
   */
  private DialogSelectionHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomMargin, @NonNull EditText etHeightInputOne,
      @NonNull EditText etHeightInputTwo, @NonNull ImageView imgFeetInch,
      @NonNull ImageView imgMeterCentimeter, @NonNull LinearLayoutCompat layoutFeetInch,
      @NonNull LayoutButtonCancelBinding layoutHeightButtonCancel,
      @NonNull LayoutButtonPrimaryBinding layoutHeightButtonSave,
      @NonNull TextInputLayout layoutHeightInputOne,
      @NonNull TextInputLayout layoutHeightInputTwo,
      @NonNull LinearLayoutCompat layoutMeterCentimeter) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.etHeightInputOne = etHeightInputOne;
    this.etHeightInputTwo = etHeightInputTwo;
    this.imgFeetInch = imgFeetInch;
    this.imgMeterCentimeter = imgMeterCentimeter;
    this.layoutFeetInch = layoutFeetInch;
    this.layoutHeightButtonCancel = layoutHeightButtonCancel;
    this.layoutHeightButtonSave = layoutHeightButtonSave;
    this.layoutHeightInputOne = layoutHeightInputOne;
    this.layoutHeightInputTwo = layoutHeightInputTwo;
    this.layoutMeterCentimeter = layoutMeterCentimeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; attachToParent then decides
    // whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selection_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check stores its id before the lookup. A break here thus leaves id pointing at the
    // first view, in this order, that could not be found. For example, if only
    // layout_meter_centimeter is absent, all ten earlier checks pass and the message names that
    // id.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.et_height_input_one;
      // The result is cast to EditText on assignment, so a view of another type under this id
      // fails with ClassCastException, not with the missing-view error.
      EditText etHeightInputOne = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInputOne == null) {
        break missingId;
      }

      id = R.id.et_height_input_two;
      EditText etHeightInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInputTwo == null) {
        break missingId;
      }

      id = R.id.img_feet_inch;
      ImageView imgFeetInch = ViewBindings.findChildViewById(rootView, id);
      if (imgFeetInch == null) {
        break missingId;
      }

      id = R.id.img_meter_centimeter;
      ImageView imgMeterCentimeter = ViewBindings.findChildViewById(rootView, id);
      if (imgMeterCentimeter == null) {
        break missingId;
      }

      id = R.id.layout_feet_inch;
      LinearLayoutCompat layoutFeetInch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeetInch == null) {
        break missingId;
      }

      id = R.id.layout_height_button_cancel;
      View layoutHeightButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightButtonCancel == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before the later checks, so an exception from
      // the nested bind comes before the input layouts are looked up.
      LayoutButtonCancelBinding binding_layoutHeightButtonCancel = LayoutButtonCancelBinding.bind(layoutHeightButtonCancel);

      id = R.id.layout_height_button_save;
      View layoutHeightButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightButtonSave == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_layoutHeightButtonSave = LayoutButtonPrimaryBinding.bind(layoutHeightButtonSave);

      id = R.id.layout_height_input_one;
      TextInputLayout layoutHeightInputOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightInputOne == null) {
        break missingId;
      }

      id = R.id.layout_height_input_two;
      TextInputLayout layoutHeightInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightInputTwo == null) {
        break missingId;
      }

      id = R.id.layout_meter_centimeter;
      LinearLayoutCompat layoutMeterCentimeter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeterCentimeter == null) {
        break missingId;
      }

      // The order here must follow the constructor's parameter order. Pairs of the same type, such
      // as the two EditTexts, two TextInputLayouts or two LinearLayoutCompats, would compile if
      // swapped but expose the wrong views.
      return new DialogSelectionHeightBinding((RelativeLayout) rootView, bottomMargin,
          etHeightInputOne, etHeightInputTwo, imgFeetInch, imgMeterCentimeter, layoutFeetInch,
          binding_layoutHeightButtonCancel, binding_layoutHeightButtonSave, layoutHeightInputOne,
          layoutHeightInputTwo, layoutMeterCentimeter);
    }
    // getResourceName converts the id left by the failed check into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
