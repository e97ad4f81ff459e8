/*
 * Wraps layout_button_secondary, a tree that consists solely of an AppCompatButton; inflate
 * creates it and bind checks and casts it, with no id lookups.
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

public final class LayoutButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btSecondary;

  private LayoutButtonSecondaryBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btSecondary) {
    this.rootView = rootView;
    this.btSecondary = btSecondary;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the button is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonSecondaryBinding bind(@NonNull View rootView) {
    // Without this check a null would survive the casts below, since casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btSecondary and the private root are one object, and a root of another type fails here with
    // ClassCastException.
    AppCompatButton btSecondary = (AppCompatButton) rootView;

    return new LayoutButtonSecondaryBinding((AppCompatButton) rootView, btSecondary);
  }
}
