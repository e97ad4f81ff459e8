/*
 * Holds typed references to every required view of the MRI report fragment layout, so callers
 * never look up ids themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves ten children by id in a fixed order, wraps each included sub-layout in its
 * own binding object, and calls the constructor only once every lookup has succeeded. The first id
 * that cannot be found stops the chain and is reported through a NullPointerException carrying
 * that id's resource name. Otherwise each field is set once in the constructor and never changes
 * afterwards.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class FragmentMriReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so the top
   * element of the layout must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields typed as a Layout...Binding hold the binding of an included sub-layout rather than a
   * bare view, so that layout's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final LayoutButtonPrimaryBinding btNext;

  @NonNull
  public final LayoutButtonCancelBinding btPrevious;

  @NonNull
  public final LayoutButtonSecondaryBinding btRequestSupport;

  /**
   * layoutButtons and tvWatchDemo are the only fields holding widgets directly; the other eight
   * view fields are nested bindings.
   */
  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LayoutMriReportBinding layoutMriReport;

  @NonNull
  public final LayoutMriSubmissionBinding layoutMriSubmission;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LayoutMriQrCodeBinding layoutQrCode;

  @NonNull
  public final TextView tvWatchDemo;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned a non-null view.
   */
  private FragmentMriReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull LayoutButtonPrimaryBinding btNext,
      @NonNull LayoutButtonCancelBinding btPrevious,
      @NonNull LayoutButtonSecondaryBinding btRequestSupport,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull LayoutMriReportBinding layoutMriReport,
      @NonNull LayoutMriSubmissionBinding layoutMriSubmission,
      @NonNull LayoutProgressBarBinding layoutProgress, @NonNull LayoutMriQrCodeBinding layoutQrCode,
      @NonNull TextView tvWatchDemo) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.btRequestSupport = btRequestSupport;
    this.layoutButtons = layoutButtons;
    this.layoutMriReport = layoutMriReport;
    this.layoutMriSubmission = layoutMriSubmission;
    this.layoutProgress = layoutProgress;
    this.layoutQrCode = layoutQrCode;
    this.tvWatchDemo = tvWatchDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no layout params from a container and stays detached; the
   * caller adds it wherever needed.
   */
  @NonNull
  public static FragmentMriReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMriReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the inflater can derive layout params from it, and
    // attaching happens explicitly below. A call with attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mri_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMriReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor, and id still
    // holds the id that failed. For example, if appbar_layout and bt_next are found but
    // bt_previous is absent, the third check breaks and the message names R.id.bt_previous; the
    // later ids are never checked.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped immediately after its view is found, before the next
      // lookup, so the nested binding is built from exactly that view.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_next;
      View btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btNext = LayoutButtonPrimaryBinding.bind(btNext);

      id = R.id.bt_previous;
      View btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }
      LayoutButtonCancelBinding binding_btPrevious = LayoutButtonCancelBinding.bind(btPrevious);

      id = R.id.bt_request_support;
      View btRequestSupport = ViewBindings.findChildViewById(rootView, id);
      if (btRequestSupport == null) {
        break missingId;
      }
      LayoutButtonSecondaryBinding binding_btRequestSupport = LayoutButtonSecondaryBinding.bind(btRequestSupport);

      id = R.id.layout_buttons;
      // findChildViewById is generic, so plain widgets are assigned straight to their declared
      // type with no nested binding.
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_mri_report;
      View layoutMriReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutMriReport == null) {
        break missingId;
      }
      LayoutMriReportBinding binding_layoutMriReport = LayoutMriReportBinding.bind(layoutMriReport);

      id = R.id.layout_mri_submission;
      View layoutMriSubmission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMriSubmission == null) {
        break missingId;
      }
      LayoutMriSubmissionBinding binding_layoutMriSubmission = LayoutMriSubmissionBinding.bind(layoutMriSubmission);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_qr_code;
      View layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }
      LayoutMriQrCodeBinding binding_layoutQrCode = LayoutMriQrCodeBinding.bind(layoutQrCode);

      id = R.id.tv_watch_demo;
      TextView tvWatchDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDemo == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new FragmentMriReportBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btNext, binding_btPrevious, binding_btRequestSupport, layoutButtons,
          binding_layoutMriReport, binding_layoutMriSubmission, binding_layoutProgress,
          binding_layoutQrCode, tvWatchDemo);
    }
    // Converts the numeric id into its package:type/entry resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
