/*
 * Gives typed access to the views of the dialog_language layout, whose root is a RelativeLayout.
 * inflate creates the tree and bind resolves a save button, an exit image, a LinearLayout and a
 * RecyclerView. bind only stores the RecyclerView reference; it sets no adapter or layout manager,
 * so callers configure the list after binding. Either all four views are found or bind throws,
 * naming the first missing ID.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final LinearLayout layoutLanguage;

  /**
   * Holds the list view found by ID; attaching an adapter is up to the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerviewLanguages;

  private DialogLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSave, @NonNull ImageView imgExit,
      @NonNull LinearLayout layoutLanguage, @NonNull RecyclerView recyclerviewLanguages) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.imgExit = imgExit;
    this.layoutLanguage = layoutLanguage;
    this.recyclerviewLanguages = recyclerviewLanguages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and the addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.img_exit;
      // A view with ID img_exit that is not an ImageView throws ClassCastException on this
      // assignment.
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerview_languages;
      RecyclerView recyclerviewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLanguages == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogLanguageBinding((RelativeLayout) rootView, btSave, imgExit, layoutLanguage,
          recyclerviewLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap. For example, if layout_language and recyclerview_languages
    // are both absent, the message names package:id/layout_language only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
