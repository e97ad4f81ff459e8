/*
 * Gives typed access to the views of the country selection dialog so callers do not repeat id
 * lookups. A caller either calls inflate, which builds the tree from
 * R.layout.dialog_selection_country and passes its root to bind, or calls bind on a tree it
 * already has. bind looks up five required children by id and builds the object only after all
 * five are found. As a result every public field is non-null for the life of the instance. A
 * missing view ends in a NullPointerException that names its id.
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

public final class DialogSelectionCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final RecyclerView recyclerviewCountries;

  @NonNull
  public final TextView tvDialogCountryHeader;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * makes no checks of its own.
   */
  private DialogSelectionCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSave, @NonNull ImageView imgExit,
      @NonNull LinearLayout layoutCountry, @NonNull RecyclerView recyclerviewCountries,
      @NonNull TextView tvDialogCountryHeader) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.imgExit = imgExit;
    this.layoutCountry = layoutCountry;
    this.recyclerviewCountries = recyclerviewCountries;
    this.tvDialogCountryHeader = tvDialogCountryHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attach false, so it can take layout params from
    // parent while attaching stays with this method. With attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.dialog_selection_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after any break id still holds the view that was
    // not found. Checks run in this order, so if both img_exit and layout_country are absent, the
    // error reports img_exit.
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

      id = R.id.layout_country;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.recyclerview_countries;
      RecyclerView recyclerviewCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCountries == null) {
        break missingId;
      }

      id = R.id.tv_dialog_country_header;
      TextView tvDialogCountryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCountryHeader == null) {
        break missingId;
      }

      return new DialogSelectionCountryBinding((RelativeLayout) rootView, btSave, imgExit,
          layoutCountry, recyclerviewCountries, tvDialogCountryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
