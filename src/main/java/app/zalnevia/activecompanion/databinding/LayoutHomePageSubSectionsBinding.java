/*
 * Exposes eight child views of the layout_home_page_sub_sections layout as final fields: four
 * ImageView arrows and four RelativeLayout containers under a LinearLayoutCompat root. An instance
 * is created through inflate, which builds the tree and calls bind, or through bind on a view the
 * caller already has. bind resolves every id before constructing anything, so no instance exists
 * with a missing view. A missing view fails with that id's resource name in the message.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutHomePageSubSectionsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat; getRoot returns this narrower type, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The arrow ids are checked before the layout ids in bind, so a missing arrow is reported ahead
   * of any missing layout.
   */
  @NonNull
  public final ImageView arrowActiveSurveillance;

  @NonNull
  public final ImageView arrowDataPermissions;

  @NonNull
  public final ImageView arrowProstrateCancer;

  @NonNull
  public final ImageView arrowSupportQuestions;

  @NonNull
  public final RelativeLayout layoutActiveSurveillance;

  @NonNull
  public final RelativeLayout layoutDataPermissions;

  @NonNull
  public final RelativeLayout layoutPilotProgramOverview;

  @NonNull
  public final RelativeLayout layoutSupportQuestions;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private LayoutHomePageSubSectionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowActiveSurveillance, @NonNull ImageView arrowDataPermissions,
      @NonNull ImageView arrowProstrateCancer, @NonNull ImageView arrowSupportQuestions,
      @NonNull RelativeLayout layoutActiveSurveillance,
      @NonNull RelativeLayout layoutDataPermissions,
      @NonNull RelativeLayout layoutPilotProgramOverview,
      @NonNull RelativeLayout layoutSupportQuestions) {
    this.rootView = rootView;
    this.arrowActiveSurveillance = arrowActiveSurveillance;
    this.arrowDataPermissions = arrowDataPermissions;
    this.arrowProstrateCancer = arrowProstrateCancer;
    this.arrowSupportQuestions = arrowSupportQuestions;
    this.layoutActiveSurveillance = layoutActiveSurveillance;
    this.layoutDataPermissions = layoutDataPermissions;
    this.layoutPilotProgramOverview = layoutPilotProgramOverview;
    this.layoutSupportQuestions = layoutSupportQuestions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageSubSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageSubSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can give the root LayoutParams of the parent's type.
    // attachToRoot stays false, so the inflated root comes back rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_page_sub_sections, parent, false);
    // Attaching happens after inflation, and only when asked. Passing true with a null parent
    // fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageSubSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run over the four arrows, then the four layouts. If arrow_data_permissions and
    // layout_support_questions are both absent, the message names arrow_data_permissions.
    missingId: {
      id = R.id.arrow_active_surveillance;
      ImageView arrowActiveSurveillance = ViewBindings.findChildViewById(rootView, id);
      if (arrowActiveSurveillance == null) {
        break missingId;
      }

      id = R.id.arrow_data_permissions;
      ImageView arrowDataPermissions = ViewBindings.findChildViewById(rootView, id);
      if (arrowDataPermissions == null) {
        break missingId;
      }

      id = R.id.arrow_prostrate_cancer;
      ImageView arrowProstrateCancer = ViewBindings.findChildViewById(rootView, id);
      if (arrowProstrateCancer == null) {
        break missingId;
      }

      id = R.id.arrow_support_questions;
      ImageView arrowSupportQuestions = ViewBindings.findChildViewById(rootView, id);
      if (arrowSupportQuestions == null) {
        break missingId;
      }

      id = R.id.layout_active_surveillance;
      RelativeLayout layoutActiveSurveillance = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveSurveillance == null) {
        break missingId;
      }

      id = R.id.layout_data_permissions;
      RelativeLayout layoutDataPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPermissions == null) {
        break missingId;
      }

      id = R.id.layout_pilot_program_overview;
      RelativeLayout layoutPilotProgramOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilotProgramOverview == null) {
        break missingId;
      }

      id = R.id.layout_support_questions;
      RelativeLayout layoutSupportQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportQuestions == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast throws ClassCastException if
      // the supplied root is not a LinearLayoutCompat.
      return new LayoutHomePageSubSectionsBinding((LinearLayoutCompat) rootView,
          arrowActiveSurveillance, arrowDataPermissions, arrowProstrateCancer, arrowSupportQuestions,
          layoutActiveSurveillance, layoutDataPermissions, layoutPilotProgramOverview,
          layoutSupportQuestions);
    }
    // Converts the recorded int id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
