/*
 * Maps the adapter_action_item layout onto typed fields: a card root with an image, a progress bar
 * and two text views. inflate builds the tree, and bind fills the fields by looking up four
 * children by id and reusing the root itself for the card field. Only bind creates instances, and
 * it either returns a complete one or throws, naming the first missing id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterActionItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as layoutActionItem.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowButton;

  /**
   * Not looked up by id: bind assigns the root cast to MaterialCardView, so this field and getRoot
   * give one and the same view.
   */
  @NonNull
  public final MaterialCardView layoutActionItem;

  @NonNull
  public final ProgressBar progressBarSlider;

  @NonNull
  public final TextView tvActionItem;

  @NonNull
  public final TextView tvActionItemDate;

  private AdapterActionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowButton, @NonNull MaterialCardView layoutActionItem,
      @NonNull ProgressBar progressBarSlider, @NonNull TextView tvActionItem,
      @NonNull TextView tvActionItemDate) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.layoutActionItem = layoutActionItem;
    this.progressBarSlider = progressBarSlider;
    this.tvActionItem = tvActionItem;
    this.tvActionItemDate = tvActionItemDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the argument. parent only supplies layout parameters and
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Four ids are checked in the order arrow_button, progress_bar_slider, tv_action_item,
    // tv_action_item_date. The root assignment between the first two cannot break out of the
    // block.
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // Because this is a cast rather than a lookup, a root that is not a MaterialCardView fails
      // with ClassCastException after arrow_button was found and before the later lookups run.
      MaterialCardView layoutActionItem = (MaterialCardView) rootView;

      id = R.id.progress_bar_slider;
      ProgressBar progressBarSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSlider == null) {
        break missingId;
      }

      id = R.id.tv_action_item;
      TextView tvActionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvActionItem == null) {
        break missingId;
      }

      id = R.id.tv_action_item_date;
      TextView tvActionItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionItemDate == null) {
        break missingId;
      }

      return new AdapterActionItemBinding((MaterialCardView) rootView, arrowButton,
          layoutActionItem, progressBarSlider, tvActionItem, tvActionItemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; the message carries the package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
