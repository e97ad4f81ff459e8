/*
 * Maps the adapter_contacts layout onto typed final fields under a RelativeLayout root: two cards,
 * a second RelativeLayout, two images, two text views and a progress bar. inflate builds the tree,
 * and bind looks up all eight children by id in the order written, stopping at the first one that
 * is absent. Every field except the root comes from its own id lookup.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterContactsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the received view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  /**
   * Declared as TextView, so any TextView subclass under R.id.et_contact_name, an EditText
   * included, satisfies bind.
   */
  @NonNull
  public final TextView etContactName;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final MaterialCardView layoutAddContact;

  /**
   * A second RelativeLayout, found through R.id.layout_contact_image_header rather than taken from
   * the root.
   */
  @NonNull
  public final RelativeLayout layoutContactImageHeader;

  @NonNull
  public final MaterialCardView layoutIndividualContact;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContactTitle;

  private AdapterContactsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowButton,
      @NonNull TextView etContactName, @NonNull ImageView imgContact,
      @NonNull MaterialCardView layoutAddContact,
      @NonNull RelativeLayout layoutContactImageHeader,
      @NonNull MaterialCardView layoutIndividualContact, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContactTitle) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.etContactName = etContactName;
    this.imgContact = imgContact;
    this.layoutAddContact = layoutAddContact;
    this.layoutContactImageHeader = layoutContactImageHeader;
    this.layoutIndividualContact = layoutIndividualContact;
    this.progressBar = progressBar;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout parameters and must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Eight ids are tried in sequence, and id keeps the last one. If arrow_button, et_contact_name
    // and img_contact are found but layout_add_contact is missing, the exception names
    // layout_add_contact and the last four ids are never searched.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      TextView etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.layout_add_contact;
      MaterialCardView layoutAddContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContact == null) {
        break missingId;
      }

      id = R.id.layout_contact_image_header;
      RelativeLayout layoutContactImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactImageHeader == null) {
        break missingId;
      }

      id = R.id.layout_individual_contact;
      MaterialCardView layoutIndividualContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndividualContact == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // Reached only with all eight children found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new AdapterContactsBinding((RelativeLayout) rootView, arrowButton, etContactName,
          imgContact, layoutAddContact, layoutContactImageHeader, layoutIndividualContact,
          progressBar, tvContactTitle);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
