/*
 * Gives typed access to the views of the adapter_ethnicities layout. inflate creates the view tree
 * and hands it to bind, which finds each required child by id and builds a holder whose fields
 * never change. The root RelativeLayout is exposed twice, through getRoot() and as
 * layoutAdapterEthnicity. A missing child makes bind throw a NullPointerException that names the
 * absent resource.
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

public final class AdapterEthnicitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectEthnicity;

  @NonNull
  public final RelativeLayout layoutAdapterEthnicity;

  @NonNull
  public final TextView tvEthnicityName;

  private AdapterEthnicitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectEthnicity, @NonNull RelativeLayout layoutAdapterEthnicity,
      @NonNull TextView tvEthnicityName) {
    this.rootView = rootView;
    this.imgSelectEthnicity = imgSelectEthnicity;
    this.layoutAdapterEthnicity = layoutAdapterEthnicity;
    this.tvEthnicityName = tvEthnicityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEthnicitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEthnicitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The add happens by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_ethnicities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEthnicitiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_select_ethnicity;
      ImageView imgSelectEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectEthnicity == null) {
        break missingId;
      }

      // This is the root itself. A root of another type fails the cast with ClassCastException,
      // not with the missing-view error.
      RelativeLayout layoutAdapterEthnicity = (RelativeLayout) rootView;

      id = R.id.tv_ethnicity_name;
      TextView tvEthnicityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicityName == null) {
        break missingId;
      }

      return new AdapterEthnicitiesBinding((RelativeLayout) rootView, imgSelectEthnicity,
          layoutAdapterEthnicity, tvEthnicityName);
    }
    // id still holds the lookup that failed; for example, it is R.id.tv_ethnicity_name when only
    // the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
