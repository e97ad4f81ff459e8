/*
 * Gives typed access to the views of the dialog_app_notification layout. inflate creates the tree
 * and bind resolves five children by ID, with no nested bindings involved. Two are AppCompatButton
 * instances and two are LinearLayout containers under a RelativeLayout root. bind either returns a
 * binding with all five references set or throws, naming the first ID it could not find.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogAppNotificationBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot. The remaining fields are descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btOpenSettings;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvChangePermission;

  private DialogAppNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btOpenSettings,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvChangePermission) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOpenSettings = btOpenSettings;
    this.layoutButtons = layoutButtons;
    this.layoutHeader = layoutHeader;
    this.tvChangePermission = tvChangePermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.dialog_app_notification, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      // The found view is cast to AppCompatButton on assignment. A view with this ID but of
      // another class throws ClassCastException rather than being treated as missing.
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_open_settings;
      AppCompatButton btOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenSettings == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      // Each id is assigned before its lookup, so id always holds the ID under test when the block
      // is left.
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_change_permission;
      TextView tvChangePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePermission == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new DialogAppNotificationBinding((RelativeLayout) rootView, btCancel, btOpenSettings,
          layoutButtons, layoutHeader, tvChangePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one view only, the first absent in the order bt_cancel, bt_open_settings,
    // layout_buttons, layout_header, tv_change_permission. For example, a layout lacking
    // layout_header and tv_change_permission yields package:id/layout_header in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
