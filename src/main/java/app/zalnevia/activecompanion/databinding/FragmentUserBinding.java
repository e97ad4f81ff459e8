/*
 * Exposes the views of the user layout, whose root is a DrawerLayout holding an included settings
 * layout, an included user layout and a NavigationView. bind casts the root first, then finds and
 * binds the two included layouts and finds the navigation view, throwing a NullPointerException
 * that names the first one missing. The inflate overloads only inflate the layout and pass its
 * root to bind.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.navigation.NavigationView;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutSettingsBinding layoutSettings;

  @NonNull
  public final LayoutUserBinding layoutUserView;

  @NonNull
  public final NavigationView navView;

  private FragmentUserBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutSettingsBinding layoutSettings,
      @NonNull LayoutUserBinding layoutUserView, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutSettings = layoutSettings;
    this.layoutUserView = layoutUserView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a DrawerLayout fails at once with
      // ClassCastException, and this view can never be reported as missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_settings;
      View layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }
      LayoutSettingsBinding binding_layoutSettings = LayoutSettingsBinding.bind(layoutSettings);

      id = R.id.layout_user_view;
      View layoutUserView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserView == null) {
        break missingId;
      }
      LayoutUserBinding binding_layoutUserView = LayoutUserBinding.bind(layoutUserView);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and drawerLayout fields refer to the same object.
      return new FragmentUserBinding((DrawerLayout) rootView, drawerLayout, binding_layoutSettings,
          binding_layoutUserView, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
