/*
 * Binds the views of the layout_home_page_journal layout to typed, non-null fields so callers can
 * reach them without their own id lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up nine child ids in a fixed order and builds the object only when
 * every one is found. The instance does not change after construction, and getRoot returns the
 * same RelativeLayout that bind received.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutHomePageJournalBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so it is the same object the caller supplied.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView layoutAddJournals;

  @NonNull
  public final LinearLayout layoutCardAddJournal;

  @NonNull
  public final RelativeLayout layoutJournalHeader;

  @NonNull
  public final LinearLayout layoutNoSavedNotes;

  /**
   * Only holds the list view for journal entries; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerviewJournal;

  @NonNull
  public final View topMarginJournal;

  @NonNull
  public final TextView tvJournalHeader;

  @NonNull
  public final TextView tvNoSavedNotes;

  @NonNull
  public final TextView tvViewAllJournal;

  private LayoutHomePageJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView layoutAddJournals, @NonNull LinearLayout layoutCardAddJournal,
      @NonNull RelativeLayout layoutJournalHeader, @NonNull LinearLayout layoutNoSavedNotes,
      @NonNull RecyclerView recyclerviewJournal, @NonNull View topMarginJournal,
      @NonNull TextView tvJournalHeader, @NonNull TextView tvNoSavedNotes,
      @NonNull TextView tvViewAllJournal) {
    this.rootView = rootView;
    this.layoutAddJournals = layoutAddJournals;
    this.layoutCardAddJournal = layoutCardAddJournal;
    this.layoutJournalHeader = layoutJournalHeader;
    this.layoutNoSavedNotes = layoutNoSavedNotes;
    this.recyclerviewJournal = recyclerviewJournal;
    this.topMarginJournal = topMarginJournal;
    this.tvJournalHeader = tvJournalHeader;
    this.tvNoSavedNotes = tvNoSavedNotes;
    this.tvViewAllJournal = tvViewAllJournal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller adds getRoot() itself.
   */
  @NonNull
  public static LayoutHomePageJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. A non-null parent still decides the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.layout_home_page_journal, parent, false);
    // Attaching is done by hand here instead. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageJournalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with both layout_add_journals and tv_no_saved_notes absent, only
    // layout_add_journals is reported because it is checked first.
    missingId: {
      id = R.id.layout_add_journals;
      MaterialCardView layoutAddJournals = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddJournals == null) {
        break missingId;
      }

      id = R.id.layout_card_add_journal;
      LinearLayout layoutCardAddJournal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardAddJournal == null) {
        break missingId;
      }

      id = R.id.layout_journal_header;
      RelativeLayout layoutJournalHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutJournalHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_saved_notes;
      LinearLayout layoutNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSavedNotes == null) {
        break missingId;
      }

      id = R.id.recyclerview_journal;
      RecyclerView recyclerviewJournal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJournal == null) {
        break missingId;
      }

      id = R.id.top_margin_journal;
      View topMarginJournal = ViewBindings.findChildViewById(rootView, id);
      if (topMarginJournal == null) {
        break missingId;
      }

      id = R.id.tv_journal_header;
      TextView tvJournalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_notes;
      TextView tvNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedNotes == null) {
        break missingId;
      }

      id = R.id.tv_view_all_journal;
      TextView tvViewAllJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllJournal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new LayoutHomePageJournalBinding((RelativeLayout) rootView, layoutAddJournals,
          layoutCardAddJournal, layoutJournalHeader, layoutNoSavedNotes, recyclerviewJournal,
          topMarginJournal, tvJournalHeader, tvNoSavedNotes, tvViewAllJournal);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
