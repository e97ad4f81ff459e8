/*
 * Binds layout_button_onboarding_textview, a ConstraintLayout holding a primary button, two
 * Guidelines, a RelativeLayout and a secondary TextView. Both inflate overloads lead into bind,
 * which checks the five children in declaration order and stops at the first absent one. On
 * success every field is non-null and fixed for the holder's lifetime; on failure a
 * NullPointerException carries the resource name of that absent id.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutButtonOnboardingTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout layoutBottomButtons;

  @NonNull
  public final TextView tvSecondary;

  private LayoutButtonOnboardingTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull RelativeLayout layoutBottomButtons,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layoutBottomButtons = layoutBottomButtons;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonOnboardingTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonOnboardingTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Returning the inflated root
    // rather than the parent is what lets bind receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_button_onboarding_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonOnboardingTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      // Guidelines are looked up and held like any other view, so a layout without guideline1
      // fails binding even though a Guideline only serves as a constraint anchor.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      RelativeLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutButtonOnboardingTextviewBinding((ConstraintLayout) rootView, buttonPrimary,
          guideline1, guideline2, layoutBottomButtons, tvSecondary);
    }
    // For example, with button_primary present but guideline2 absent, id is the guideline2 id and
    // the message names app.zalnevia.activecompanion:id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
