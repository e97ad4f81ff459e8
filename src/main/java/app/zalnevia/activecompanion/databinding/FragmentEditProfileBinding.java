/*
 * Binds the views of the fragment_edit_profile layout into one object, so callers reach each view
 * through a typed final field instead of looking it up again. The inflate methods build the view
 * tree and pass its root to bind. bind finds every required child by id, wraps each included
 * sub-layout in its own binding class, and only then calls the private constructor. A missing
 * child stops binding with an exception that names it, so every field of a returned instance is
 * non-null. The root is a CoordinatorLayout, returned by getRoot.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance. The
 * instance holds nothing beyond the view references fixed at construction.
 */
@SuppressWarnings("all")
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; getRoot returns it with no further lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields typed as another binding class come from included layouts. bind finds the include's
   * root view by id and builds the nested binding from it, so inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarMenuBinding appbarLayout;

  @NonNull
  public final LayoutButtonCancelBinding btCancel;

  @NonNull
  public final LayoutButtonPrimaryBinding btPrimary;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Declared as a plain View rather than a narrower widget type, so callers that need
   * image-specific calls must cast it themselves.
   */
  @NonNull
  public final View imgAddRemove;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * The six profile-entry fields share one binding class, but each is built from its own id. So
   * they are separate instances, each wrapping a different included view.
   */
  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryBirthdate;

  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryCountry;

  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryEthnicity;

  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryGender;

  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryHeight;

  @NonNull
  public final LayoutProfileEntryBinding layoutProfileEntryWeight;

  @NonNull
  public final RelativeLayout layoutProfileName;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutSelections;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final View topMargin;

  @NonNull
  public final View viewBetweenNames;

  /**
   * Stores each argument as given, with no checks, because bind has already confirmed that every
   * view exists before calling.
   */
  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarMenuBinding appbarLayout, @NonNull LayoutButtonCancelBinding btCancel,
      @NonNull LayoutButtonPrimaryBinding btPrimary, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull View imgAddRemove,
      @NonNull ImageView imgUser, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFirstName, @NonNull TextInputLayout inputLayoutLastName,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutImage,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryBirthdate,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryCountry,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryEthnicity,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryGender,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryHeight,
      @NonNull LayoutProfileEntryBinding layoutProfileEntryWeight,
      @NonNull RelativeLayout layoutProfileName, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull LinearLayout layoutSelections, @NonNull RelativeLayout screenLayout,
      @NonNull View topMargin, @NonNull View viewBetweenNames) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btCancel = btCancel;
    this.btPrimary = btPrimary;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imgAddRemove = imgAddRemove;
    this.imgUser = imgUser;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.layoutButtons = layoutButtons;
    this.layoutImage = layoutImage;
    this.layoutProfileEntryBirthdate = layoutProfileEntryBirthdate;
    this.layoutProfileEntryCountry = layoutProfileEntryCountry;
    this.layoutProfileEntryEthnicity = layoutProfileEntryEthnicity;
    this.layoutProfileEntryGender = layoutProfileEntryGender;
    this.layoutProfileEntryHeight = layoutProfileEntryHeight;
    this.layoutProfileEntryWeight = layoutProfileEntryWeight;
    this.layoutProfileName = layoutProfileName;
    this.layoutProgress = layoutProgress;
    this.layoutSelections = layoutSelections;
    this.screenLayout = screenLayout;
    this.topMargin = topMargin;
    this.viewBetweenNames = viewBetweenNames;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters are built for
   * the root, and whoever receives it must place it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then passed straight to
   * addView.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build layout parameters of the parent's type from the root's layout attributes, and
    // the call returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Attaching is done by hand after inflation, so the same root view is both added to parent and
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when attachToParent is true and a child is missing, the
    // exception is thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, not only one made by inflate. The
   * root itself must still be a CoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. The
    // success path returns from inside the block, so the code after it runs only when some view is
    // missing.
    missingId: {
      id = R.id.appbar_layout;
      // Lookups run in the same order as the fields, so when several views are missing the error
      // names the earliest one. For example, with both et_email and img_user absent, the message
      // names et_email.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Each included layout is bound as soon as its root is found, before the next lookup. A
      // nested binding can therefore be built and then discarded if a later lookup fails.
      LayoutToolbarMenuBinding binding_appbarLayout = LayoutToolbarMenuBinding.bind(appbarLayout);

      id = R.id.bt_cancel;
      View btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      LayoutButtonCancelBinding binding_btCancel = LayoutButtonCancelBinding.bind(btCancel);

      id = R.id.bt_primary;
      View btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btPrimary = LayoutButtonPrimaryBinding.bind(btPrimary);

      id = R.id.et_email;
      // The lookup's return type is inferred from the variable. A view with this id but of another
      // widget type fails here with a ClassCastException rather than the missing-view error.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.img_add_remove;
      View imgAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRemove == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_profile_entry_birthdate;
      View layoutProfileEntryBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryBirthdate == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryBirthdate = LayoutProfileEntryBinding.bind(layoutProfileEntryBirthdate);

      id = R.id.layout_profile_entry_country;
      View layoutProfileEntryCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryCountry == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryCountry = LayoutProfileEntryBinding.bind(layoutProfileEntryCountry);

      id = R.id.layout_profile_entry_ethnicity;
      View layoutProfileEntryEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryEthnicity == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryEthnicity = LayoutProfileEntryBinding.bind(layoutProfileEntryEthnicity);

      id = R.id.layout_profile_entry_gender;
      View layoutProfileEntryGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryGender == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryGender = LayoutProfileEntryBinding.bind(layoutProfileEntryGender);

      id = R.id.layout_profile_entry_height;
      View layoutProfileEntryHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryHeight == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryHeight = LayoutProfileEntryBinding.bind(layoutProfileEntryHeight);

      id = R.id.layout_profile_entry_weight;
      View layoutProfileEntryWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEntryWeight == null) {
        break missingId;
      }
      LayoutProfileEntryBinding binding_layoutProfileEntryWeight = LayoutProfileEntryBinding.bind(layoutProfileEntryWeight);

      id = R.id.layout_profile_name;
      RelativeLayout layoutProfileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileName == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_selections;
      LinearLayout layoutSelections = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelections == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      RelativeLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.view_between_names;
      View viewBetweenNames = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenNames == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast is the only check on the root's own
      // type, so a root of another class fails here with a ClassCastException.
      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          binding_btCancel, binding_btPrimary, etEmail, etFirstName, etLastName, imgAddRemove,
          imgUser, inputLayoutEmail, inputLayoutFirstName, inputLayoutLastName, layoutButtons,
          layoutImage, binding_layoutProfileEntryBirthdate, binding_layoutProfileEntryCountry,
          binding_layoutProfileEntryEthnicity, binding_layoutProfileEntryGender,
          binding_layoutProfileEntryHeight, binding_layoutProfileEntryWeight, layoutProfileName,
          binding_layoutProgress, layoutSelections, screenLayout, topMargin, viewBetweenNames);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching.
    // getResourceName turns it into the full package:type/entry name, such as one ending in
    // :id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. The message is the fixed
    // prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
