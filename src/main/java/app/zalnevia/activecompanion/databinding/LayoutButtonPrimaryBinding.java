/*
 * Wraps the layout_button_primary tree, whose root is itself the AppCompatButton, so no child
 * lookup is needed and bind can fail only on a null or wrongly typed root.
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

public final class LayoutButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btPrimary;

  private LayoutButtonPrimaryBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btPrimary) {
    this.rootView = rootView;
    this.btPrimary = btPrimary;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPrimaryBinding bind(@NonNull View rootView) {
    // This check is explicit because a null would otherwise pass both casts and produce a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btPrimary is the same object as the root, so getRoot() and btPrimary always refer to one
    // button.
    AppCompatButton btPrimary = (AppCompatButton) rootView;

    return new LayoutButtonPrimaryBinding((AppCompatButton) rootView, btPrimary);
  }
}
