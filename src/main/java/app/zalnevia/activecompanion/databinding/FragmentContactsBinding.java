/*
 * Binds the contacts screen, whose root is a RelativeLayout: inflate loads the layout, and bind
 * resolves each required child by id before calling the private constructor. Six children are
 * included layouts wrapped in their own binding types. They are the app bar, a progress layout,
 * and three entries that all use AdapterContactsBinding: pharmacy, primary doctor and treatment
 * hospital. The personal contacts list is exposed as the RecyclerView itself. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is a different view from layoutMainScreen, which is a RelativeLayout
   * found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final MaterialCardView layoutAddContacts;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  /**
   * The three AdapterContactsBinding fields share one type but are bound from three separate
   * included views, so each is a separate instance tied to a different view.
   */
  @NonNull
  public final AdapterContactsBinding layoutPharmacy;

  @NonNull
  public final AdapterContactsBinding layoutPrimaryDoctor;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final AdapterContactsBinding layoutTreatmentHospital;

  @NonNull
  public final RecyclerView recyclerviewPersonalContacts;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvContactsHeader;

  private FragmentContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull MaterialCardView layoutAddContacts, @NonNull RelativeLayout layoutMainScreen,
      @NonNull AdapterContactsBinding layoutPharmacy,
      @NonNull AdapterContactsBinding layoutPrimaryDoctor,
      @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull AdapterContactsBinding layoutTreatmentHospital,
      @NonNull RecyclerView recyclerviewPersonalContacts, @NonNull View topMargin,
      @NonNull TextView tvContactsHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutAddContacts = layoutAddContacts;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutPharmacy = layoutPharmacy;
    this.layoutPrimaryDoctor = layoutPrimaryDoctor;
    this.layoutProgress = layoutProgress;
    this.layoutTreatmentHospital = layoutTreatmentHospital;
    this.recyclerviewPersonalContacts = recyclerviewPersonalContacts;
    this.topMargin = topMargin;
    this.tvContactsHeader = tvContactsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to the inflater,
    // so a true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      // Only the app bar uses the nested-if form; every later lookup breaks out on null instead,
      // and both paths end at the throw with id holding the failed lookup.
      if (appbarLayout != null) {
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);
        id = R.id.layout_add_contacts;
        MaterialCardView layoutAddContacts = ViewBindings.findChildViewById(rootView, id);
        if (layoutAddContacts == null) {
          break missingId;
        }

        id = R.id.layout_main_screen;
        RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
        if (layoutMainScreen == null) {
          break missingId;
        }

        id = R.id.layout_pharmacy;
        View layoutPharmacy = ViewBindings.findChildViewById(rootView, id);
        if (layoutPharmacy == null) {
          break missingId;
        }
        // Binding runs only after the null check, so the included binding's bind never receives
        // null here.
        AdapterContactsBinding binding_layoutPharmacy = AdapterContactsBinding.bind(layoutPharmacy);

        id = R.id.layout_primary_doctor;
        View layoutPrimaryDoctor = ViewBindings.findChildViewById(rootView, id);
        if (layoutPrimaryDoctor == null) {
          break missingId;
        }
        AdapterContactsBinding binding_layoutPrimaryDoctor = AdapterContactsBinding.bind(layoutPrimaryDoctor);

        id = R.id.layout_progress;
        View layoutProgress = ViewBindings.findChildViewById(rootView, id);
        if (layoutProgress == null) {
          break missingId;
        }
        // Wrapped in LayoutProgressBarBinding like the other included layouts, so its views are
        // reached through this object rather than as a plain View.
        LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

        id = R.id.layout_treatment_hospital;
        View layoutTreatmentHospital = ViewBindings.findChildViewById(rootView, id);
        if (layoutTreatmentHospital == null) {
          break missingId;
        }
        AdapterContactsBinding binding_layoutTreatmentHospital = AdapterContactsBinding.bind(layoutTreatmentHospital);

        id = R.id.recyclerview_personal_contacts;
        RecyclerView recyclerviewPersonalContacts = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewPersonalContacts == null) {
          break missingId;
        }

        id = R.id.top_margin;
        View topMargin = ViewBindings.findChildViewById(rootView, id);
        if (topMargin == null) {
          break missingId;
        }

        id = R.id.tv_contacts_header;
        TextView tvContactsHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvContactsHeader == null) {
          break missingId;
        }

        // The root cast assumes the layout's top element is a RelativeLayout; reaching this line
        // means all ten lookups found a view.
        return new FragmentContactsBinding((RelativeLayout) rootView, binding_appbarLayout,
            layoutAddContacts, layoutMainScreen, binding_layoutPharmacy, binding_layoutPrimaryDoctor,
            binding_layoutProgress, binding_layoutTreatmentHospital, recyclerviewPersonalContacts,
            topMargin, tvContactsHeader);
      }
    }
    // For example, a layout without layout_progress stops at that lookup, so the message ends with
    // that id's resource name, and later ids such as recyclerview_personal_contacts are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
