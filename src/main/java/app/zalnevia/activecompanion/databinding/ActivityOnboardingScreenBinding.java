/*
 * Fills typed fields for the onboarding screen: inflate builds activity_onboarding_screen detached
 * and optionally adds it to a parent, then bind looks up four ids under the root. The two included
 * layouts are found as plain views and turned into nested bindings, while the two titles are kept
 * as TextViews. A missing id ends the lookup with a NullPointerException that names it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * Binding for activity_onboarding_screen. The root is a RelativeLayout; the toolbar with the
 * language flag and the two buttons are included layouts with their own nested bindings.
 */
public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarMainBinding appbarLayout;

  @NonNull
  public final LayoutButtonOnboardingTextviewBinding layoutButtons;

  @NonNull
  public final TextView tvOnboardingSubTitle;

  @NonNull
  public final TextView tvOnboardingTitle;

  private ActivityOnboardingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarMainBinding appbarLayout,
      @NonNull LayoutButtonOnboardingTextviewBinding layoutButtons,
      @NonNull TextView tvOnboardingSubTitle, @NonNull TextView tvOnboardingTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.layoutButtons = layoutButtons;
    this.tvOnboardingSubTitle = tvOnboardingSubTitle;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout root rather than a parent.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and reaches the error path; the return
    // runs only when all four lookups succeed.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarMainBinding binding_appbarLayout = LayoutToolbarMainBinding.bind(appbarLayout);

      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // Building this nested binding can itself throw if a view inside the included buttons layout
      // is missing.
      LayoutButtonOnboardingTextviewBinding binding_layoutButtons =
          LayoutButtonOnboardingTextviewBinding.bind(layoutButtons);

      id = R.id.tv_onboarding_sub_title;
      TextView tvOnboardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_title;
      TextView tvOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityOnboardingScreenBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_layoutButtons, tvOnboardingSubTitle, tvOnboardingTitle);
    }
    // E.g. with tv_onboarding_title absent, the first three lookups pass and the message names
    // that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
