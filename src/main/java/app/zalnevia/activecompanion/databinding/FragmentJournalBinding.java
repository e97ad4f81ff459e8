/*
 * Holds typed references to the views of the fragment_journal layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind checks each
 * required child by id and wraps the two included layouts, the app bar and the progress bar, in
 * their own binding classes. Only then does it construct the object, so every field of a returned
 * instance is non-null. A missing child ends binding with an exception naming its resource.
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

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references never change after binding.
 */
@SuppressWarnings("all")
public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the included layout's root found under appbar_layout. This screen uses a different
   * app bar binding class from the edit-profile screen, even though both look it up under an id of
   * the same name.
   */
  @NonNull
  public final LayoutToolbarAppbarOptionsBinding appbarLayout;

  @NonNull
  public final TextView journalText;

  @NonNull
  public final MaterialCardView layoutAddJournal;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  @NonNull
  public final LinearLayout layoutNoSavedNotes;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutSavedNotes;

  @NonNull
  public final RecyclerView recyclerviewJournal;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvNoSavedNotes;

  /**
   * Assigns the arguments in order with no checks; bind has already verified each one.
   */
  private FragmentJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarOptionsBinding appbarLayout, @NonNull TextView journalText,
      @NonNull MaterialCardView layoutAddJournal, @NonNull RelativeLayout layoutMainScreen,
      @NonNull LinearLayout layoutNoSavedNotes, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull LinearLayout layoutSavedNotes, @NonNull RecyclerView recyclerviewJournal,
      @NonNull View topMargin, @NonNull TextView tvNoSavedNotes) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.journalText = journalText;
    this.layoutAddJournal = layoutAddJournal;
    this.layoutMainScreen = layoutMainScreen;
    this.layoutNoSavedNotes = layoutNoSavedNotes;
    this.layoutProgress = layoutProgress;
    this.layoutSavedNotes = layoutSavedNotes;
    this.recyclerviewJournal = recyclerviewJournal;
    this.topMargin = topMargin;
    this.tvNoSavedNotes = tvNoSavedNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container layout parameters are built and the caller must attach
   * the root itself.
   */
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters. When attaching is
    // requested, it is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block for the error path, while success returns from inside it, so the
    // lines after the block run only for a missing view.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarOptionsBinding binding_appbarLayout = LayoutToolbarAppbarOptionsBinding.bind(appbarLayout);

      id = R.id.journal_text;
      TextView journalText = ViewBindings.findChildViewById(rootView, id);
      if (journalText == null) {
        break missingId;
      }

      id = R.id.layout_add_journal;
      MaterialCardView layoutAddJournal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddJournal == null) {
        break missingId;
      }

      id = R.id.layout_main_screen;
      RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_no_saved_notes;
      LinearLayout layoutNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSavedNotes == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_saved_notes;
      LinearLayout layoutSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedNotes == null) {
        break missingId;
      }

      id = R.id.recyclerview_journal;
      // The RecyclerView is only located here. This class attaches no adapter or layout manager,
      // so the caller must set those before any items appear.
      RecyclerView recyclerviewJournal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewJournal == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_notes;
      TextView tvNoSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedNotes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so
      // swapping, for example, the two LinearLayouts would still compile but bind the wrong views.
      return new FragmentJournalBinding((RelativeLayout) rootView, binding_appbarLayout, journalText,
          layoutAddJournal, layoutMainScreen, layoutNoSavedNotes, binding_layoutProgress,
          layoutSavedNotes, recyclerviewJournal, topMargin, tvNoSavedNotes);
    }
    // Lookups stop at the first gap, so id holds that lookup's id. For a missing
    // tv_no_saved_notes, for example, the message ends in :id/tv_no_saved_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
