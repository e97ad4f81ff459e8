/*
 * Binds the adapter_countries layout, a RelativeLayout root holding an image and a text view, to
 * typed fields. bind looks up the two children by id and reuses the root itself for
 * layoutAdapterCountry. It returns a complete instance or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class AdapterCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectCountry;

  /**
   * Same object as rootView: bind fills it with the root cast to RelativeLayout, not through a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutAdapterCountry;

  @NonNull
  public final TextView tvCountryName;

  private AdapterCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectCountry, @NonNull RelativeLayout layoutAdapterCountry,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.imgSelectCountry = imgSelectCountry;
    this.layoutAdapterCountry = layoutAdapterCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout parameters and must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // If img_select_country is found but tv_country_name is not, id holds R.id.tv_country_name at
    // the break and that name is reported. The root cast in between never breaks.
    missingId: {
      id = R.id.img_select_country;
      ImageView imgSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectCountry == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before
      // tv_country_name is searched.
      RelativeLayout layoutAdapterCountry = (RelativeLayout) rootView;

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new AdapterCountriesBinding((RelativeLayout) rootView, imgSelectCountry,
          layoutAdapterCountry, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
