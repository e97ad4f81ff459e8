/*
 * Binds the add contact screen, whose root is a RelativeLayout, to twenty-three typed fields.
 * These include six EditText inputs, six TextInputLayout containers, an ImageView, a plain View, a
 * button row, a spacer, inner layouts and five included sections held as nested bindings. inflate
 * creates the view tree and defers to bind, which resolves the twenty-three ids in a fixed order.
 * bind passes the toolbar, cancel, primary, secondary and progress roots to their own bind
 * methods. The first id that finds no view aborts with a NullPointerException naming it; otherwise
 * the private constructor stores every reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddContactBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LayoutToolbarAppbarBinding appbarLayout;

@NonNull
public final View bottomMargin;

/**
 * btCancel, btPrimary and btSecondary are nested bindings rather than button views, so their inner
 * views are reached through each binding object.
 */
@NonNull
public final LayoutButtonCancelBinding btCancel;

@NonNull
public final LayoutButtonPrimaryBinding btPrimary;

@NonNull
public final LayoutButtonSecondaryBinding btSecondary;

/**
 * The six EditText fields and the six TextInputLayout fields below are each looked up by their own
 * id, so bind ties no input to any container.
 */
@NonNull
public final EditText etContactAddress;

@NonNull
public final EditText etContactDescription;

@NonNull
public final EditText etContactEmail;

@NonNull
public final EditText etContactName;

@NonNull
public final EditText etNote;

@NonNull
public final EditText etPhoneNumber;

/**
 * imgAddRemove is bound only as a plain View, so a caller needing methods of its actual type must
 * cast it.
 */
@NonNull
public final View imgAddRemove;

@NonNull
public final ImageView imgContact;

@NonNull
public final LinearLayout layoutButtons;

@NonNull
public final TextInputLayout layoutContactAddress;

@NonNull
public final TextInputLayout layoutContactDescription;

@NonNull
public final TextInputLayout layoutContactEmail;

@NonNull
public final TextInputLayout layoutContactName;

@NonNull
public final TextInputLayout layoutContactNote;

@NonNull
public final TextInputLayout layoutContactPhone;

@NonNull
public final RelativeLayout layoutImage;

@NonNull
public final LayoutProgressBarBinding layoutProgress;

@NonNull
public final RelativeLayout screenLayout;

/**
 * Takes twenty-four arguments: rootView first, then every field in declaration order. Many of them
 * share a type, so a reordered argument still compiles but binds the wrong view to a field.
 */
private FragmentAddContactBinding(@NonNull RelativeLayout rootView,
    @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull View bottomMargin,
    @NonNull LayoutButtonCancelBinding btCancel, @NonNull LayoutButtonPrimaryBinding btPrimary,
    @NonNull LayoutButtonSecondaryBinding btSecondary, @NonNull EditText etContactAddress,
    @NonNull EditText etContactDescription, @NonNull EditText etContactEmail,
    @NonNull EditText etContactName, @NonNull EditText etNote, @NonNull EditText etPhoneNumber,
    @NonNull View imgAddRemove, @NonNull ImageView imgContact,
    @NonNull LinearLayout layoutButtons, @NonNull TextInputLayout layoutContactAddress,
    @NonNull TextInputLayout layoutContactDescription,
    @NonNull TextInputLayout layoutContactEmail, @NonNull TextInputLayout layoutContactName,
    @NonNull TextInputLayout layoutContactNote, @NonNull TextInputLayout layoutContactPhone,
    @NonNull RelativeLayout layoutImage, @NonNull LayoutProgressBarBinding layoutProgress,
    @NonNull RelativeLayout screenLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomMargin = bottomMargin;
    this.btCancel = btCancel;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.etContactAddress = etContactAddress;
    this.etContactDescription = etContactDescription;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etNote = etNote;
    this.etPhoneNumber = etPhoneNumber;
    this.imgAddRemove = imgAddRemove;
    this.imgContact = imgContact;
    this.layoutButtons = layoutButtons;
    this.layoutContactAddress = layoutContactAddress;
    this.layoutContactDescription = layoutContactDescription;
    this.layoutContactEmail = layoutContactEmail;
    this.layoutContactName = layoutContactName;
    this.layoutContactNote = layoutContactNote;
    this.layoutContactPhone = layoutContactPhone;
    this.layoutImage = layoutImage;
    this.layoutProgress = layoutProgress;
    this.screenLayout = screenLayout;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, so the view passed to bind is always the
    // layout's own root and never parent.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
        // A true attachToParent with a null parent fails here, so callers that attach must supply
        // a container.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentAddContactBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first and breaks to the throw on null. For example, if
    // et_contact_address and et_contact_description are found but et_contact_email is not, id
    // still holds R.id.et_contact_email and the message names it.
    missingId: {
        id = R.id.appbar_layout;
        View appbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appbarLayout == null) {
            break missingId;
        }
        // The nested bind runs at once, so a required view missing inside the included toolbar
        // surfaces before bottom_margin is checked here.
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

        id = R.id.bottom_margin;
        View bottomMargin = ViewBindings.findChildViewById(rootView, id);
        if (bottomMargin == null) {
            break missingId;
        }

        id = R.id.bt_cancel;
        View btCancel = ViewBindings.findChildViewById(rootView, id);
        if (btCancel == null) {
            break missingId;
        }
        // Each included button section is bound as soon as its root is found, so its own required
        // views are checked before the next id in this method.
        LayoutButtonCancelBinding binding_btCancel = LayoutButtonCancelBinding.bind(btCancel);

        id = R.id.bt_primary;
        View btPrimary = ViewBindings.findChildViewById(rootView, id);
        if (btPrimary == null) {
            break missingId;
        }
        LayoutButtonPrimaryBinding binding_btPrimary = LayoutButtonPrimaryBinding.bind(btPrimary);

        id = R.id.bt_secondary;
        View btSecondary = ViewBindings.findChildViewById(rootView, id);
        if (btSecondary == null) {
            break missingId;
        }
        LayoutButtonSecondaryBinding binding_btSecondary = LayoutButtonSecondaryBinding.bind(btSecondary);

        id = R.id.et_contact_address;
        EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
        if (etContactAddress == null) {
            break missingId;
        }

        id = R.id.et_contact_description;
        EditText etContactDescription = ViewBindings.findChildViewById(rootView, id);
        if (etContactDescription == null) {
            break missingId;
        }

        id = R.id.et_contact_email;
        EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
        if (etContactEmail == null) {
            break missingId;
        }

        id = R.id.et_contact_name;
        EditText etContactName = ViewBindings.findChildViewById(rootView, id);
        if (etContactName == null) {
            break missingId;
        }

        id = R.id.et_note;
        EditText etNote = ViewBindings.findChildViewById(rootView, id);
        if (etNote == null) {
            break missingId;
        }

        id = R.id.et_phone_number;
        EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (etPhoneNumber == null) {
            break missingId;
        }

        id = R.id.img_add_remove;
        View imgAddRemove = ViewBindings.findChildViewById(rootView, id);
        if (imgAddRemove == null) {
            break missingId;
        }

        id = R.id.img_contact;
        ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
        if (imgContact == null) {
            break missingId;
        }

        id = R.id.layout_buttons;
        LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
        if (layoutButtons == null) {
            break missingId;
        }

        id = R.id.layout_contact_address;
        TextInputLayout layoutContactAddress = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactAddress == null) {
            break missingId;
        }

        id = R.id.layout_contact_description;
        TextInputLayout layoutContactDescription = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactDescription == null) {
            break missingId;
        }

        id = R.id.layout_contact_email;
        TextInputLayout layoutContactEmail = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactEmail == null) {
            break missingId;
        }

        id = R.id.layout_contact_name;
        TextInputLayout layoutContactName = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactName == null) {
            break missingId;
        }

        id = R.id.layout_contact_note;
        TextInputLayout layoutContactNote = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactNote == null) {
            break missingId;
        }

        id = R.id.layout_contact_phone;
        TextInputLayout layoutContactPhone = ViewBindings.findChildViewById(rootView, id);
        if (layoutContactPhone == null) {
            break missingId;
        }

        id = R.id.layout_image;
        RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
        if (layoutImage == null) {
            break missingId;
        }

        id = R.id.layout_progress;
        View layoutProgress = ViewBindings.findChildViewById(rootView, id);
        if (layoutProgress == null) {
            break missingId;
        }
        // The progress include is wrapped in the same way as the button sections, before the final
        // lookup of screen_layout.
        LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

        // This is the last lookup, so reaching the return below means all twenty-three ids
        // resolved to views.
        id = R.id.screen_layout;
        RelativeLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
        if (screenLayout == null) {
            break missingId;
        }

        // The cast requires rootView to be a RelativeLayout; any other root type throws a
        // ClassCastException here instead of the missing-view error.
        return new FragmentAddContactBinding((RelativeLayout) rootView, binding_appbarLayout,
            bottomMargin, binding_btCancel, binding_btPrimary, binding_btSecondary, etContactAddress,
            etContactDescription, etContactEmail, etContactName, etNote, etPhoneNumber,
            imgAddRemove, imgContact, layoutButtons, layoutContactAddress, layoutContactDescription,
            layoutContactEmail, layoutContactName, layoutContactNote, layoutContactPhone,
            layoutImage, binding_layoutProgress, screenLayout);
    }
    // If id has no resource name at all, getResourceName throws a Resources.NotFoundException
    // before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
