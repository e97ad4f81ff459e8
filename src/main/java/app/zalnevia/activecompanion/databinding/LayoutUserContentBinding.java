/*
 * Wraps the user-content layout and exposes only its ConstraintLayout root, with no child views.
 * Because no ids are looked up, bind succeeds for any non-null ConstraintLayout root.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.zalnevia.activecompanion.R;

public final class LayoutUserContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutUserContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserContentBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming the parameter.
    // Without it, casting null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUserContentBinding((ConstraintLayout) rootView);
  }
}
