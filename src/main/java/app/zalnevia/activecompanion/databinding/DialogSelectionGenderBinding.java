/*
 * Turns the gender selection dialog layout into one object whose fields hold its views. Two of
 * those fields are nested bindings for shared button layouts: a cancel button and a save button.
 * inflate creates the tree from R.layout.dialog_selection_gender and delegates to bind. bind
 * resolves nine children in a fixed order, wrapping the two button views in their own bindings as
 * it goes. Any child that is absent stops the process with a NullPointerException naming the first
 * missing id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Used for selecting user Gender
 */
public final class DialogSelectionGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the bottom_margin id satisfies the lookup.
   */
  @NonNull
  public final View bottomMargin;

  /**
   * Holds a nested binding, not a View. The view found under bt_cancel goes through
   * LayoutButtonCancelBinding.bind, and that button layout's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutButtonCancelBinding btCancel;

  /**
   * Built the same way from the bt_save view, but wrapped as a LayoutButtonPrimaryBinding.
   */
  @NonNull
  public final LayoutButtonPrimaryBinding btSave;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutSelectGender;

  private DialogSelectionGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomMargin, @NonNull LayoutButtonCancelBinding btCancel,
      @NonNull LayoutButtonPrimaryBinding btSave, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutFemale, @NonNull LinearLayout layoutMale,
      @NonNull LinearLayout layoutSelectGender) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.layoutButtons = layoutButtons;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.layoutSelectGender = layoutSelectGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets layout params from parent; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_selection_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when a break leaves this block, id holds the missing
    // view's id for the message built after it.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      // Fetched as a plain View because the field type is the nested binding, not a widget class.
      View btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the remaining lookups.
      // Anything it throws therefore comes before later ids such as img_female are checked.
      LayoutButtonCancelBinding binding_btCancel = LayoutButtonCancelBinding.bind(btCancel);

      id = R.id.bt_save;
      View btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btSave = LayoutButtonPrimaryBinding.bind(btSave);

      id = R.id.img_female;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_female;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.layout_select_gender;
      LinearLayout layoutSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGender == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (two ImageViews, four LinearLayouts).
      // Swapping two of the same type would still compile but expose the wrong views under these
      // names.
      return new DialogSelectionGenderBinding((RelativeLayout) rootView, bottomMargin,
          binding_btCancel, binding_btSave, imgFemale, imgMale, layoutButtons, layoutFemale,
          layoutMale, layoutSelectGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
