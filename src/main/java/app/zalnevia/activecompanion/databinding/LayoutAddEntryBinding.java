/*
 * Binds the layout_add_entry card: its MaterialCardView root, two ImageViews and a TextView.
 * inflate builds the tree detached and passes it to bind, which resolves the children in a fixed
 * order and either returns the holder or throws with the resource name of the first missing id.
 * The card itself is exposed twice, as the private root and as layoutAddNewEntry.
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

public final class LayoutAddEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgAddEntry;

  @NonNull
  public final ImageView imgAddPlus;

  @NonNull
  public final MaterialCardView layoutAddNewEntry;

  @NonNull
  public final TextView tvAddEntry;

  private LayoutAddEntryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgAddEntry,
      @NonNull ImageView imgAddPlus, @NonNull MaterialCardView layoutAddNewEntry,
      @NonNull TextView tvAddEntry) {
    this.rootView = rootView;
    this.imgAddEntry = imgAddEntry;
    this.imgAddPlus = imgAddPlus;
    this.layoutAddNewEntry = layoutAddNewEntry;
    this.tvAddEntry = tvAddEntry;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_add_entry;
      ImageView imgAddEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgAddEntry == null) {
        break missingId;
      }

      id = R.id.img_add_plus;
      ImageView imgAddPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPlus == null) {
        break missingId;
      }

      // layoutAddNewEntry is the root itself, cast rather than searched for, so it sets no id and
      // cannot trigger the missing-view error; both card fields end up referring to the same
      // object.
      MaterialCardView layoutAddNewEntry = (MaterialCardView) rootView;

      id = R.id.tv_add_entry;
      TextView tvAddEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEntry == null) {
        break missingId;
      }

      return new LayoutAddEntryBinding((MaterialCardView) rootView, imgAddEntry, imgAddPlus,
          layoutAddNewEntry, tvAddEntry);
    }
    // id still holds the last lookup attempted. For example, an absent tv_add_entry is reported by
    // that name even though the earlier two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
