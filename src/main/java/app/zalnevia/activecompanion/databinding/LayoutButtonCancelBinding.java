/*
 * Holds the AppCompatButton that forms the whole layout_button_cancel tree, with no child views to
 * look up; inflate creates it detached and bind only wraps it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.zalnevia.activecompanion.R;

public final class LayoutButtonCancelBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private LayoutButtonCancelBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonCancelBinding bind(@NonNull View rootView) {
    // This check catches a null passed despite the @NonNull annotation; without it the null would
    // pass the cast below, since casting null never throws, and would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    return new LayoutButtonCancelBinding((AppCompatButton) rootView);
  }
}
