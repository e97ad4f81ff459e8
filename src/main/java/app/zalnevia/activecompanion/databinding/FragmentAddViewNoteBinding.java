/*
 * Inflates or wraps the fragment_add_view_note layout and keeps typed references to its root and
 * fourteen of its views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads produce the root view and pass it to bind. bind finds each required view by id, wraps
 * each included layout in that layout's own binding class, and hands the results to the private
 * constructor. Because the constructor is only called after every lookup succeeds, no instance can
 * hold a null field. A missing view instead ends bind with an exception that names that view's
 * resource id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddViewNoteBinding implements ViewBinding {
  /**
   * Private layout root, exposed only through getRoot; its RelativeLayout type comes from the cast
   * applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for an included layout, not a raw view, so the views inside that include are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarAppbarOptionsBinding appbarLayout;

  @NonNull
  public final LayoutButtonPrimaryBinding btPrimary;

  @NonNull
  public final LayoutButtonSecondaryBinding btSecondary;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final ImageView imgAttachPhoto;

  @NonNull
  public final RelativeLayout layoutAttachPhoto;

  @NonNull
  public final TextInputLayout layoutNote;

  /**
   * Also an include binding; the progress layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LayoutDateTimeBinding layoutUserDateTime;

  @NonNull
  public final View middleSpaceMargin;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topMargin;

  @NonNull
  public final View viewRemovePhoto;

  private FragmentAddViewNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarOptionsBinding appbarLayout,
      @NonNull LayoutButtonPrimaryBinding btPrimary,
      @NonNull LayoutButtonSecondaryBinding btSecondary, @NonNull TextInputEditText etNote,
      @NonNull ImageView imgAttachPhoto, @NonNull RelativeLayout layoutAttachPhoto,
      @NonNull TextInputLayout layoutNote, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull LayoutDateTimeBinding layoutUserDateTime, @NonNull View middleSpaceMargin,
      @NonNull RelativeLayout screenLayout, @NonNull NestedScrollView scrollView,
      @NonNull View topMargin, @NonNull View viewRemovePhoto) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.etNote = etNote;
    this.imgAttachPhoto = imgAttachPhoto;
    this.layoutAttachPhoto = layoutAttachPhoto;
    this.layoutNote = layoutNote;
    this.layoutProgress = layoutProgress;
    this.layoutUserDateTime = layoutUserDateTime;
    this.middleSpaceMargin = middleSpaceMargin;
    this.screenLayout = screenLayout;
    this.scrollView = scrollView;
    this.topMargin = topMargin;
    this.viewRemovePhoto = viewRemovePhoto;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and
   * nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; with true it
    // would return parent instead. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_view_note, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent view stops the method. For example, if
   * et_note is missing, the app bar and both button includes are found and bound, then id becomes
   * R.id.et_note, the break skips the constructor, and the exception reports et_note.
   */
  @NonNull
  public static FragmentAddViewNoteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks inside the include; a view missing there
      // throws from that call, not through this method's label.
      LayoutToolbarAppbarOptionsBinding binding_appbarLayout = LayoutToolbarAppbarOptionsBinding.bind(appbarLayout);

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

      id = R.id.et_note;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.img_attach_photo;
      ImageView imgAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachPhoto == null) {
        break missingId;
      }

      id = R.id.layout_attach_photo;
      RelativeLayout layoutAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachPhoto == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_user_date_time;
      View layoutUserDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDateTime == null) {
        break missingId;
      }
      LayoutDateTimeBinding binding_layoutUserDateTime = LayoutDateTimeBinding.bind(layoutUserDateTime);

      id = R.id.middle_space_margin;
      View middleSpaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (middleSpaceMargin == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      RelativeLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.view_remove_photo;
      View viewRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewRemovePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, as happens when bind is
      // given a view other than this layout's root.
      return new FragmentAddViewNoteBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btPrimary, binding_btSecondary, etNote, imgAttachPhoto, layoutAttachPhoto,
          layoutNote, binding_layoutProgress, binding_layoutUserDateTime, middleSpaceMargin,
          screenLayout, scrollView, topMargin, viewRemovePhoto);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name, so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
