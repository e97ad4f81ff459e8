/*
 * Binds the adapter_messages layout: a MaterialCardView that contains an included secondary
 * button, a menu ImageView, and date and title texts. inflate creates the tree and calls bind.
 * bind finds the children in a fixed order, wraps the button child in
 * LayoutButtonSecondaryBinding, and returns a holder of final fields. rootView and cardviewMessage
 * are one view. The first id that bind cannot find ends in a NullPointerException that names it.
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

public final class AdapterMessagesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btViewEntry;

  @NonNull
  public final MaterialCardView cardviewMessage;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  private AdapterMessagesBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutButtonSecondaryBinding btViewEntry,
      @NonNull MaterialCardView cardviewMessage, @NonNull ImageView imgMenu,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.btViewEntry = btViewEntry;
    this.cardviewMessage = cardviewMessage;
    this.imgMenu = imgMenu;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so there are no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true and the parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.adapter_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_view_entry;
      View btViewEntry = ViewBindings.findChildViewById(rootView, id);
      if (btViewEntry == null) {
        break missingId;
      }
      // The nested bind runs before img_menu and the texts are checked, so its own failure would
      // appear before theirs.
      LayoutButtonSecondaryBinding binding_btViewEntry = LayoutButtonSecondaryBinding.bind(btViewEntry);

      // The root doubles as this field. It must be a MaterialCardView, or the cast throws
      // ClassCastException.
      MaterialCardView cardviewMessage = (MaterialCardView) rootView;

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new AdapterMessagesBinding((MaterialCardView) rootView, binding_btViewEntry,
          cardviewMessage, imgMenu, tvMessageDate, tvMessageTitle);
    }
    // Each step overwrites id before searching, so id names the lookup that failed; for example,
    // it is R.id.tv_message_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
