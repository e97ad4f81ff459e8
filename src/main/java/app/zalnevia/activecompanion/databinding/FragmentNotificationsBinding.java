/*
 * Binds the notifications fragment layout to typed fields, with a CoordinatorLayout at the root.
 * Both inflate overloads inflate the layout and delegate to bind. bind checks seven ids one after
 * another, wrapping the toolbar and primary button in their own bindings, and creates the object
 * only when all seven are present. The first missing id is converted to its resource name and
 * thrown as a NullPointerException.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * bind casts the incoming root to CoordinatorLayout, so the layout must use that class as its
   * top element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final LayoutButtonPrimaryBinding btPrimary;

  @NonNull
  public final RelativeLayout layoutMainScreen;

  /**
   * secondTopMargin and topMargin are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View secondTopMargin;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvNotificationHeader;

  @NonNull
  public final TextView tvNotificationSubHeader;

  /**
   * Private; bind calls it only after every argument has been found.
   */
  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull LayoutButtonPrimaryBinding btPrimary,
      @NonNull RelativeLayout layoutMainScreen, @NonNull View secondTopMargin,
      @NonNull View topMargin, @NonNull TextView tvNotificationHeader,
      @NonNull TextView tvNotificationSubHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btPrimary = btPrimary;
    this.layoutMainScreen = layoutMainScreen;
    this.secondTopMargin = secondTopMargin;
    this.topMargin = topMargin;
    this.tvNotificationHeader = tvNotificationHeader;
    this.tvNotificationSubHeader = tvNotificationSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use it for layout params while
    // attaching stays under this method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When a lookup returns null the break skips construction and id keeps the failing value. For
    // example, if top_margin is absent after the first four ids succeed, the message names
    // top_margin and the two text views are not looked up.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested binding for the toolbar is created before the next lookup runs.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_primary;
      View btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btPrimary = LayoutButtonPrimaryBinding.bind(btPrimary);

      id = R.id.layout_main_screen;
      RelativeLayout layoutMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScreen == null) {
        break missingId;
      }

      id = R.id.second_top_margin;
      View secondTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (secondTopMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_notification_header;
      TextView tvNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHeader == null) {
        break missingId;
      }

      id = R.id.tv_notification_sub_header;
      TextView tvNotificationSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSubHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, binding_appbarLayout,
          binding_btPrimary, layoutMainScreen, secondTopMargin, topMargin, tvNotificationHeader,
          tvNotificationSubHeader);
    }
    // Gives the exception message a readable resource name instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
