/*
 * Collects the weight selection dialog's views into one object. The layout holds a text input
 * inside a TextInputLayout, two option rows named for kilograms and pounds with their images, a
 * spacer view, and cancel and save buttons wrapped as nested bindings. inflate builds the tree
 * from R.layout.dialog_selection_weight and passes its root to bind. bind resolves nine children
 * in a fixed order and returns an instance only when all are present. The first missing one is
 * reported by id in a NullPointerException.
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
 * Used for selecting user weight
 */
public final class DialogSelectionWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View field, so the lookup accepts any view type under the bottom_margin id.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final EditText etWeightInput;

  @NonNull
  public final ImageView imgKilogramsSelection;

  @NonNull
  public final ImageView imgPoundsSelection;

  @NonNull
  public final LinearLayoutCompat layoutKilograms;

  @NonNull
  public final LinearLayoutCompat layoutPounds;

  /**
   * Not a View but a nested binding produced by LayoutButtonCancelBinding.bind from the view with
   * id layout_weight_button_cancel.
   */
  @NonNull
  public final LayoutButtonCancelBinding layoutWeightButtonCancel;

  @NonNull
  public final LayoutButtonPrimaryBinding layoutWeightButtonSave;

  @NonNull
  public final TextInputLayout layoutWeightText;

  /**
   * Reached only through bind, which has already rejected nulls for all nine children.
   */
  private DialogSelectionWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomMargin, @NonNull EditText etWeightInput,
      @NonNull ImageView imgKilogramsSelection, @NonNull ImageView imgPoundsSelection,
      @NonNull LinearLayoutCompat layoutKilograms, @NonNull LinearLayoutCompat layoutPounds,
      @NonNull LayoutButtonCancelBinding layoutWeightButtonCancel,
      @NonNull LayoutButtonPrimaryBinding layoutWeightButtonSave,
      @NonNull TextInputLayout layoutWeightText) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.etWeightInput = etWeightInput;
    this.imgKilogramsSelection = imgKilogramsSelection;
    this.imgPoundsSelection = imgPoundsSelection;
    this.layoutKilograms = layoutKilograms;
    this.layoutPounds = layoutPounds;
    this.layoutWeightButtonCancel = layoutWeightButtonCancel;
    this.layoutWeightButtonSave = layoutWeightButtonSave;
    this.layoutWeightText = layoutWeightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach; the attach is done below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_selection_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves the id of the first missing child in
    // it. If etWeightInput and layoutPounds are both missing, et_weight_input is the one reported.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.et_weight_input;
      EditText etWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etWeightInput == null) {
        break missingId;
      }

      id = R.id.img_kilograms_selection;
      ImageView imgKilogramsSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgKilogramsSelection == null) {
        break missingId;
      }

      id = R.id.img_pounds_selection;
      ImageView imgPoundsSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgPoundsSelection == null) {
        break missingId;
      }

      id = R.id.layout_kilograms;
      // Assigning to LinearLayoutCompat casts the result, so a plain LinearLayout under this id
      // would fail with ClassCastException.
      LinearLayoutCompat layoutKilograms = ViewBindings.findChildViewById(rootView, id);
      if (layoutKilograms == null) {
        break missingId;
      }

      id = R.id.layout_pounds;
      LinearLayoutCompat layoutPounds = ViewBindings.findChildViewById(rootView, id);
      if (layoutPounds == null) {
        break missingId;
      }

      id = R.id.layout_weight_button_cancel;
      View layoutWeightButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightButtonCancel == null) {
        break missingId;
      }
      // The nested bind runs before the save button and text layout are looked up, so an exception
      // from it comes before those checks.
      LayoutButtonCancelBinding binding_layoutWeightButtonCancel = LayoutButtonCancelBinding.bind(layoutWeightButtonCancel);

      id = R.id.layout_weight_button_save;
      View layoutWeightButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightButtonSave == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_layoutWeightButtonSave = LayoutButtonPrimaryBinding.bind(layoutWeightButtonSave);

      id = R.id.layout_weight_text;
      TextInputLayout layoutWeightText = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightText == null) {
        break missingId;
      }

      // Positional arguments with repeated types (two ImageViews, two LinearLayoutCompats) must
      // line up with the constructor's parameters. A swap compiles silently.
      return new DialogSelectionWeightBinding((RelativeLayout) rootView, bottomMargin,
          etWeightInput, imgKilogramsSelection, imgPoundsSelection, layoutKilograms, layoutPounds,
          binding_layoutWeightButtonCancel, binding_layoutWeightButtonSave, layoutWeightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
