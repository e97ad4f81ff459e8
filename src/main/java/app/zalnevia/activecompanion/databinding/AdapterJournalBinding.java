/*
 * Binds the adapter_journal layout: a MaterialCardView root holding an included secondary button,
 * date and text views, and a LinearLayout. inflate builds the tree and calls bind. bind checks the
 * children in a fixed order, wraps the included button in its own LayoutButtonSecondaryBinding,
 * and returns a holder whose fields never change. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterJournalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LayoutButtonSecondaryBinding btViewEntry;

  @NonNull
  public final TextView journalDate;

  @NonNull
  public final TextView journalText;

  @NonNull
  public final MaterialCardView layoutJournalEntry;

  @NonNull
  public final LinearLayout layoutNoteEntry;

  private AdapterJournalBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutButtonSecondaryBinding btViewEntry, @NonNull TextView journalDate,
      @NonNull TextView journalText, @NonNull MaterialCardView layoutJournalEntry,
      @NonNull LinearLayout layoutNoteEntry) {
    this.rootView = rootView;
    this.btViewEntry = btViewEntry;
    this.journalDate = journalDate;
    this.journalText = journalText;
    this.layoutJournalEntry = layoutJournalEntry;
    this.layoutNoteEntry = layoutNoteEntry;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below. For that
    // reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJournalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_view_entry;
      View btViewEntry = ViewBindings.findChildViewById(rootView, id);
      if (btViewEntry == null) {
        break missingId;
      }
      // Runs before journal_date and the later ids are checked. An error raised inside the nested
      // bind therefore surfaces ahead of any later missing view.
      LayoutButtonSecondaryBinding binding_btViewEntry = LayoutButtonSecondaryBinding.bind(btViewEntry);

      id = R.id.journal_date;
      TextView journalDate = ViewBindings.findChildViewById(rootView, id);
      if (journalDate == null) {
        break missingId;
      }

      id = R.id.journal_text;
      TextView journalText = ViewBindings.findChildViewById(rootView, id);
      if (journalText == null) {
        break missingId;
      }

      // The card itself carries this id, so this field and getRoot() return the same view.
      MaterialCardView layoutJournalEntry = (MaterialCardView) rootView;

      id = R.id.layout_note_entry;
      LinearLayout layoutNoteEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteEntry == null) {
        break missingId;
      }

      return new AdapterJournalBinding((MaterialCardView) rootView, binding_btViewEntry, journalDate,
          journalText, layoutJournalEntry, layoutNoteEntry);
    }
    // The message uses the id of the last lookup tried; for example, it is R.id.layout_note_entry
    // when that LinearLayout is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
