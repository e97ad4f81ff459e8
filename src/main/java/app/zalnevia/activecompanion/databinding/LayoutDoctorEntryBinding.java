/*
 * Binds layout_doctor_entry, a MaterialCardView containing an icon and three TextViews. inflate
 * produces the detached tree, and bind turns it into an immutable holder after checking each child
 * id in turn. The card root is exposed both through getRoot and through the public
 * layoutAddNewEntry field, which are the same object. Any absent child stops binding with a
 * NullPointerException that names it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutDoctorEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialCardView layoutAddNewEntry;

  @NonNull
  public final TextView tvDoctorClinic;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  private LayoutDoctorEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgIcon, @NonNull MaterialCardView layoutAddNewEntry,
      @NonNull TextView tvDoctorClinic, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutAddNewEntry = layoutAddNewEntry;
    this.tvDoctorClinic = tvDoctorClinic;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides the layout params the card gets. The card is added to the parent
    // only when attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_doctor_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // There is no lookup here: the field is the root cast to MaterialCardView, so id keeps
      // img_icon's value and this step never jumps to the error path.
      MaterialCardView layoutAddNewEntry = (MaterialCardView) rootView;

      // From here the three TextViews are checked in the order clinic, name, title, and that order
      // decides which id is reported.
      id = R.id.tv_doctor_clinic;
      TextView tvDoctorClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorClinic == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      return new LayoutDoctorEntryBinding((MaterialCardView) rootView, imgIcon, layoutAddNewEntry,
          tvDoctorClinic, tvDoctorName, tvDoctorTitle);
    }
    // For example, an entry layout lacking only tv_doctor_name produces a message ending in
    // id/tv_doctor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
