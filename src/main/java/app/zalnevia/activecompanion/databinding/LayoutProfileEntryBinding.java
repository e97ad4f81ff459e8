/*
 * Gives typed access to a single profile entry row: a RelativeLayout root with an arrow ImageView,
 * a title TextView and a value TextView. inflate builds the row, optionally adds it to a parent
 * and passes it to bind. bind resolves the three children in a fixed order and stores them in
 * final fields, or throws naming the first child it could not find.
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

public final class LayoutProfileEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowProfileEntry;

  @NonNull
  public final TextView tvProfileEntry;

  @NonNull
  public final TextView tvProfileEntryTitle;

  private LayoutProfileEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowProfileEntry, @NonNull TextView tvProfileEntry,
      @NonNull TextView tvProfileEntryTitle) {
    this.rootView = rootView;
    this.imgArrowProfileEntry = imgArrowProfileEntry;
    this.tvProfileEntry = tvProfileEntry;
    this.tvProfileEntryTitle = tvProfileEntryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent still provides layout params,
    // and adding the row is left to the attachToParent check.
    View root = inflater.inflate(R.layout.layout_profile_entry, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, entry text, then title, and id always holds the one being searched. For
    // example, if the arrow and entry text exist but the title does not, the break leaves id at
    // R.id.tv_profile_entry_title.
    missingId: {
      id = R.id.img_arrow_profile_entry;
      // The found view must be an ImageView; a view of another type with this ID throws
      // ClassCastException on assignment.
      ImageView imgArrowProfileEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfileEntry == null) {
        break missingId;
      }

      id = R.id.tv_profile_entry;
      TextView tvProfileEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEntry == null) {
        break missingId;
      }

      id = R.id.tv_profile_entry_title;
      TextView tvProfileEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEntryTitle == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a RelativeLayout for the
      // cast.
      return new LayoutProfileEntryBinding((RelativeLayout) rootView, imgArrowProfileEntry,
          tvProfileEntry, tvProfileEntryTitle);
    }
    // Turns the int ID into its resource name so the exception message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
