/*
 * Wraps the onboarding overlay layout, whose root is itself an ImageView, in a typed binding that
 * references no child views. Both inflate overloads build the view tree and then hand it to bind,
 * which null-checks the root and casts it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalnevia.activecompanion.R;

import java.util.Objects;

public final class LayoutOnboardingOverlayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutOnboardingOverlayBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_onboarding_overlay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingOverlayBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than an ImageView throws ClassCastException.
    return new LayoutOnboardingOverlayBinding((ImageView) rootView);
  }
}
