/*
 * Binds the ethnicity selection dialog layout to typed fields: a save button, an exit image, a
 * list container, a RecyclerView and a header text. inflate builds the tree from
 * R.layout.dialog_selection_ethnicity and hands the root to bind. bind can also be called directly
 * on a tree that was inflated elsewhere. All lookups must succeed before an instance exists, so
 * callers never see a half-filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogSelectionEthnicityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout layoutEthnicity;

  @NonNull
  public final RecyclerView recyclerviewEthnicities;

  @NonNull
  public final TextView tvDialogEthnicityHeader;

  private DialogSelectionEthnicityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSave, @NonNull ImageView imgExit,
      @NonNull LinearLayout layoutEthnicity, @NonNull RecyclerView recyclerviewEthnicities,
      @NonNull TextView tvDialogEthnicityHeader) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.imgExit = imgExit;
    this.layoutEthnicity = layoutEthnicity;
    this.recyclerviewEthnicities = recyclerviewEthnicities;
    this.tvDialogEthnicityHeader = tvDialogEthnicityHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching gives the root correct layout params. The explicit
    // addView then attaches it only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selection_ethnicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionEthnicityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. id
    // is then left at the first id, in this order, whose view was not found.
    missingId: {
      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.layout_ethnicity;
      LinearLayout layoutEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEthnicity == null) {
        break missingId;
      }

      id = R.id.recyclerview_ethnicities;
      // The lookup result is cast to the declared field type on assignment. A view with this id
      // that is not a RecyclerView therefore fails with ClassCastException rather than a null.
      RecyclerView recyclerviewEthnicities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewEthnicities == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ethnicity_header;
      TextView tvDialogEthnicityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEthnicityHeader == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast even after
      // all five lookups have passed.
      return new DialogSelectionEthnicityBinding((RelativeLayout) rootView, btSave, imgExit,
          layoutEthnicity, recyclerviewEthnicities, tvDialogEthnicityHeader);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
