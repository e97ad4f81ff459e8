/*
 * Binds layout_home_page_contacts, a RelativeLayout section with a header, an add-contacts card,
 * an empty-state block, a RecyclerView and three included contact rows. bind checks eleven ids in
 * a fixed order. Each of the three rows is found as a plain View and then wrapped by
 * AdapterContactsBinding.bind, so the holder exposes them as nested bindings rather than raw
 * views. Binding is all-or-nothing: either every field is set, or a NullPointerException names the
 * first absent id and no holder is returned. inflate and getRoot follow the same pattern as the
 * other bindings here: inflate detached, then optionally attach.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutHomePageContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView layoutAddContacts;

  @NonNull
  public final RelativeLayout layoutContactHeader;

  @NonNull
  public final LinearLayout layoutNoSavedNotes;

  /**
   * layoutPharmacy, layoutPrimaryDoctor and layoutTreatmentHospital share one binding type but are
   * distinct instances, each built from its own row view.
   */
  @NonNull
  public final AdapterContactsBinding layoutPharmacy;

  @NonNull
  public final AdapterContactsBinding layoutPrimaryDoctor;

  @NonNull
  public final AdapterContactsBinding layoutTreatmentHospital;

  @NonNull
  public final RecyclerView recyclerviewContacts;

  /**
   * Held only as a View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topMarginContact;

  @NonNull
  public final TextView tvContactHeader;

  @NonNull
  public final TextView tvNoSavedNotes;

  @NonNull
  public final TextView tvViewAllContact;

  private LayoutHomePageContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView layoutAddContacts,
      @NonNull RelativeLayout layoutContactHeader, @NonNull LinearLayout layoutNoSavedNotes,
      @NonNull AdapterContactsBinding layoutPharmacy,
      @NonNull AdapterContactsBinding layoutPrimaryDoctor,
      @NonNull AdapterContactsBinding layoutTreatmentHospital,
      @NonNull RecyclerView recyclerviewContacts, @NonNull View topMarginContact,
      @NonNull TextView tvContactHeader, @NonNull TextView tvNoSavedNotes,
      @NonNull TextView tvViewAllContact) {
    this.rootView = rootView;
    this.layoutAddContacts = layoutAddContacts;
    this.layoutContactHeader = layoutContactHeader;
    this.layoutNoSavedNotes = layoutNoSavedNotes;
    this.layoutPharmacy = layoutPharmacy;
    this.layoutPrimaryDoctor = layoutPrimaryDoctor;
    this.layoutTreatmentHospital = layoutTreatmentHospital;
    this.recyclerviewContacts = recyclerviewContacts;
    this.topMarginContact = topMarginContact;
    this.tvContactHeader = tvContactHeader;
    this.tvNoSavedNotes = tvNoSavedNotes;
    this.tvViewAllContact = tvViewAllContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own RelativeLayout, which bind later casts; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_home_page_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_add_contacts;
      MaterialCardView layoutAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContacts == null) {
        break missingId;
      }

      id = R.id.layout_contact_header;
      RelativeLayout layoutContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_saved_notes;
      LinearLayout layoutNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSavedNotes == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy;
      // The row is looked up as a generic View so it can be handed to the nested binding below.
      View layoutPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPharmacy == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. Any exception from it
      // leaves this method directly rather than through the missingId path, so its message comes
      // from the nested binding.
      AdapterContactsBinding binding_layoutPharmacy = AdapterContactsBinding.bind(layoutPharmacy);

      id = R.id.layout_primary_doctor;
      View layoutPrimaryDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryDoctor == null) {
        break missingId;
      }
      AdapterContactsBinding binding_layoutPrimaryDoctor = AdapterContactsBinding.bind(layoutPrimaryDoctor);

      id = R.id.layout_treatment_hospital;
      View layoutTreatmentHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatmentHospital == null) {
        break missingId;
      }
      AdapterContactsBinding binding_layoutTreatmentHospital = AdapterContactsBinding.bind(layoutTreatmentHospital);

      id = R.id.recyclerview_contacts;
      // Only the RecyclerView reference is captured; binding sets no adapter or layout manager on
      // it.
      RecyclerView recyclerviewContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewContacts == null) {
        break missingId;
      }

      id = R.id.top_margin_contact;
      View topMarginContact = ViewBindings.findChildViewById(rootView, id);
      if (topMarginContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_header;
      TextView tvContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_notes;
      TextView tvNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedNotes == null) {
        break missingId;
      }

      id = R.id.tv_view_all_contact;
      TextView tvViewAllContact = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllContact == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the layout root is another type.
      return new LayoutHomePageContactsBinding((RelativeLayout) rootView, layoutAddContacts,
          layoutContactHeader, layoutNoSavedNotes, binding_layoutPharmacy,
          binding_layoutPrimaryDoctor, binding_layoutTreatmentHospital, recyclerviewContacts,
          topMarginContact, tvContactHeader, tvNoSavedNotes, tvViewAllContact);
    }
    // For example, with every view present except tv_view_all_contact, the ten earlier lookups and
    // the three nested binds succeed, id ends on the last lookup, and the message names
    // app.zalnevia.activecompanion:id/tv_view_all_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
