/*
 * Exposes the views of the contact details layout as typed fields. These are an options toolbar,
 * an edit button, an image, several containers and text views named for address, email, phone
 * number and note, header text views, a scrolling main area and a progress layout. bind looks up
 * nineteen views by ID and binds three of them (toolbar, edit button, progress) through their own
 * binding classes. It stops at the first missing view with a NullPointerException naming its
 * resource. The inflate overloads only inflate the layout and hand its root to bind, which casts
 * it to ConstraintLayout once every lookup has succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentViewContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the toolbar-with-options binding class, unlike the plain toolbar binding used by the
   * other screens in this package.
   */
  @NonNull
  public final LayoutToolbarAppbarOptionsBinding appbarLayout;

  /**
   * The edit button is an included layout, so this field is its binding, not a button view; the
   * button's views are reached through it.
   */
  @NonNull
  public final LayoutButtonPrimaryBinding btEdit;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutContactNote;

  @NonNull
  public final LinearLayout layoutContactTitle;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Typed as NestedScrollView, so a view of another class at this ID throws ClassCastException in
   * bind instead of the missing-view error.
   */
  @NonNull
  public final NestedScrollView layoutMainScreen;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNameHeader;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTypeSubHeader;

  /**
   * Takes all twenty references positionally in bind's lookup order; swapping two arguments of the
   * same type, such as two TextViews, would still compile but mix up the fields.
   */
  private FragmentViewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAppbarOptionsBinding appbarLayout,
      @NonNull LayoutButtonPrimaryBinding btEdit, @NonNull ImageView imgContact,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutContactNote,
      @NonNull LinearLayout layoutContactTitle, @NonNull LinearLayout layoutEmail,
      @NonNull RelativeLayout layoutImage, @NonNull NestedScrollView layoutMainScreen,
      @NonNull LinearLayout layoutNote, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull LayoutProgressBarBinding layoutProgress, @NonNull View topMargin,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvNameHeader,
      @NonNull TextView tvNote, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTypeSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btEdit = btEdit;
    this.imgContact = imgContact;
    this.layoutAddress = layoutAddress;
    this.layoutContactNote = layoutContactNote;
    this.layoutContactTitle = layoutContactTitle;
    this.layoutEmail = layoutEmail;
    this.layoutImage = layoutImage;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutNote = layoutNote;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutProgress = layoutProgress;
    this.topMargin = topMargin;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvNameHeader = tvNameHeader;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTypeSubHeader = tvTypeSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is not attached.
   */
  @NonNull
  public static FragmentViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself; attaching, when requested, happens by
    // hand and throws at addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view in lookup order; if a layout lacks several views, only the
   * earliest one appears in the message.
   */
  @NonNull
  public static FragmentViewContactBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Binding the toolbar layout runs its own lookups, which may throw for the toolbar's missing
      // children before the rest of this screen is checked.
      LayoutToolbarAppbarOptionsBinding binding_appbarLayout = LayoutToolbarAppbarOptionsBinding.bind(appbarLayout);

      id = R.id.bt_edit;
      View btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }
      // Only the binding is passed on, so the raw view found for bt_edit is not kept as a field.
      LayoutButtonPrimaryBinding binding_btEdit = LayoutButtonPrimaryBinding.bind(btEdit);

      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_contact_note;
      RelativeLayout layoutContactNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNote == null) {
        break missingId;
      }

      id = R.id.layout_contact_title;
      LinearLayout layoutContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactTitle == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_main_screen;
      NestedScrollView layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // As with the toolbar and edit button, the progress layout's own bind may throw for its
      // children before the remaining seven lookups run.
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name_header;
      TextView tvNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_type_sub_header;
      TextView tvTypeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSubHeader == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the ConstraintLayout cast comes last, so
      // a root of another type fails here with ClassCastException.
      return new FragmentViewContactBinding((ConstraintLayout) rootView, binding_appbarLayout,
          binding_btEdit, imgContact, layoutAddress, layoutContactNote, layoutContactTitle,
          layoutEmail, layoutImage, layoutMainScreen, layoutNote, layoutPhoneNumber,
          binding_layoutProgress, topMargin, tvAddress, tvEmail, tvNameHeader, tvNote,
          tvPhoneNumber, tvTypeSubHeader);
    }
    // Converts the failing ID to its resource name for the message; an ID unknown to the resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
