/*
 * Binds a layout with two number pickers, a save button and a cancel button, two containers and a
 * spacer view under a relative layout root. Both inflate overloads end in bind, which fetches
 * seven children in a fixed order. The two buttons are included layouts and come back as their own
 * nested bindings. If any child is absent, bind throws naming it, so every field of a returned
 * binding is set.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogPsaLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the lookup applies no narrower cast and any view type under
   * bottom_margin is accepted.
   */
  @NonNull
  public final View bottomMargin;

  /**
   * Nested binding for the included cancel button; its inner views are reached through this field,
   * not through the root.
   */
  @NonNull
  public final LayoutButtonCancelBinding btCancel;

  @NonNull
  public final LayoutButtonPrimaryBinding btSave;

  @NonNull
  public final NumberPicker firstPickerPsaLevel;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LinearLayoutCompat layoutPsaLevel;

  @NonNull
  public final NumberPicker secondPickerPsaLevel;

  private DialogPsaLevelBinding(@NonNull RelativeLayout rootView, @NonNull View bottomMargin,
      @NonNull LayoutButtonCancelBinding btCancel, @NonNull LayoutButtonPrimaryBinding btSave,
      @NonNull NumberPicker firstPickerPsaLevel, @NonNull LinearLayoutCompat layoutButtons,
      @NonNull LinearLayoutCompat layoutPsaLevel, @NonNull NumberPicker secondPickerPsaLevel) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.firstPickerPsaLevel = firstPickerPsaLevel;
    this.layoutButtons = layoutButtons;
    this.layoutPsaLevel = layoutPsaLevel;
    this.secondPickerPsaLevel = secondPickerPsaLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPsaLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPsaLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent's layout parameters still apply; when attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_psa_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPsaLevelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; for example, if only second_picker_psa_level is missing, all
    // six earlier lookups and both nested binds succeed, then the break names
    // second_picker_psa_level.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      View btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      // The found view is wrapped as the cancel button's own binding before the remaining lookups
      // run; a nested bind happens only after its view has been found.
      LayoutButtonCancelBinding binding_btCancel = LayoutButtonCancelBinding.bind(btCancel);

      id = R.id.bt_save;
      View btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btSave = LayoutButtonPrimaryBinding.bind(btSave);

      id = R.id.first_picker_psa_level;
      NumberPicker firstPickerPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstPickerPsaLevel == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_psa_level;
      LinearLayoutCompat layoutPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPsaLevel == null) {
        break missingId;
      }

      id = R.id.second_picker_psa_level;
      NumberPicker secondPickerPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (secondPickerPsaLevel == null) {
        break missingId;
      }

      // Argument order must match the constructor, with the nested bindings in the button slots
      // and raw views in the rest; the root must be a RelativeLayout or the cast throws.
      return new DialogPsaLevelBinding((RelativeLayout) rootView, bottomMargin,
          binding_btCancel, binding_btSave, firstPickerPsaLevel, layoutButtons, layoutPsaLevel,
          secondPickerPsaLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
