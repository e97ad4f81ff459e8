/*
 * Binds the data-permissions screen. inflate loads the layout and passes its root to bind, which
 * resolves the app bar, the change-permissions button layout, a close button, a header, and a
 * terms-and-privacy row with its two text views. Its lookups repeat those of the
 * change-permissions binding (appbar_layout, bt_change_permissions, bt_close, layout_header) and
 * add layout_terms_privacy, tv_privacy_policy and tv_terms_condition. Every field is set once
 * through the private constructor after bind has checked each view. A missing view makes bind
 * throw a NullPointerException naming it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentDataPermissionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final LayoutButtonSecondaryBinding btChangePermissions;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Found separately from the two text views, and bind checks each of the three on its own, so the
   * layout must carry all three ids.
   */
  @NonNull
  public final LinearLayout layoutTermsPrivacy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * Private, so instances come only from bind, after every argument has been confirmed non-null.
   */
  private FragmentDataPermissionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutButtonSecondaryBinding btChangePermissions,
      @NonNull AppCompatButton btClose, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutTermsPrivacy, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsCondition) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btChangePermissions = btChangePermissions;
    this.btClose = btClose;
    this.layoutHeader = layoutHeader;
    this.layoutTermsPrivacy = layoutTermsPrivacy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout != null) {
        LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);
        id = R.id.bt_change_permissions;
        View btChangePermissions = ViewBindings.findChildViewById(rootView, id);
        // If the change-permissions view is missing, control leaves both ifs without a break and
        // still reaches the throw with id set to bt_change_permissions.
        if (btChangePermissions != null) {
          LayoutButtonSecondaryBinding binding_btChangePermissions = LayoutButtonSecondaryBinding.bind(btChangePermissions);
          id = R.id.bt_close;
          AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
          if (btClose == null) {
            break missingId;
          }

          id = R.id.layout_header;
          LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
          if (layoutHeader == null) {
            break missingId;
          }

          // The terms-and-privacy lookups come last, so a layout missing only these fails after
          // all shared ids have resolved, and it reports layout_terms_privacy first if that one is
          // absent.
          id = R.id.layout_terms_privacy;
          LinearLayout layoutTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
          if (layoutTermsPrivacy == null) {
            break missingId;
          }

          id = R.id.tv_privacy_policy;
          TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
          if (tvPrivacyPolicy == null) {
            break missingId;
          }

          id = R.id.tv_terms_condition;
          TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
          if (tvTermsCondition == null) {
            break missingId;
          }

          return new FragmentDataPermissionsBinding((CoordinatorLayout) rootView,
              binding_appbarLayout, binding_btChangePermissions, btClose, layoutHeader,
              layoutTermsPrivacy, tvPrivacyPolicy, tvTermsCondition);
        }
      }
    }
    // Converts the stored id into its full resource name so the exception message names the view,
    // for example a name ending in id/tv_terms_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
