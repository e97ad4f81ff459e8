/*
 * Binds the fragment_biopsy layout to ten typed fields, four of which wrap included layouts in
 * their own binding classes. Both inflate overloads create the root view and pass it to bind. bind
 * looks up each id in order, stops at the first absent one, and otherwise passes every result to
 * the private constructor. The local id is reassigned before each lookup and carries the failing
 * id out of the labeled block into the error message.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentBiopsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  /**
   * Both button fields hold include bindings, so the views inside each button layout are reached
   * through that binding's root or fields.
   */
  @NonNull
  public final LayoutButtonSecondaryBinding btRequestSupport;

  @NonNull
  public final LayoutButtonPrimaryBinding btSubmit;

  @NonNull
  public final MaterialCardView layoutAddBiopsyReport;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final HorizontalScrollView layoutScrollviewBiopsy;

  /**
   * Only the reference is held; this class sets nothing on the list.
   */
  @NonNull
  public final RecyclerView recyclerviewBiopsy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWatchDemo;

  /**
   * Reached only from bind, after every view has been found and each include has been bound.
   */
  private FragmentBiopsyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutButtonSecondaryBinding btRequestSupport,
      @NonNull LayoutButtonPrimaryBinding btSubmit,
      @NonNull MaterialCardView layoutAddBiopsyReport,
      @NonNull LinearLayoutCompat layoutHeader, @NonNull LayoutProgressBarBinding layoutProgress,
      @NonNull HorizontalScrollView layoutScrollviewBiopsy,
      @NonNull RecyclerView recyclerviewBiopsy, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWatchDemo) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btRequestSupport = btRequestSupport;
    this.btSubmit = btSubmit;
    this.layoutAddBiopsyReport = layoutAddBiopsyReport;
    this.layoutHeader = layoutHeader;
    this.layoutProgress = layoutProgress;
    this.layoutScrollviewBiopsy = layoutScrollviewBiopsy;
    this.recyclerviewBiopsy = recyclerviewBiopsy;
    this.tvSubtitle = tvSubtitle;
    this.tvWatchDemo = tvWatchDemo;
  }

  /**
   * Covariant override returning the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiopsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiopsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root rather than parent, which bind depends
    // on.
    View root = inflater.inflate(R.layout.fragment_biopsy, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if recyclerview_biopsy is absent, seven lookups succeed first, and the four
   * include bindings already built are dropped when the break reaches the throw with id set to
   * R.id.recyclerview_biopsy.
   */
  @NonNull
  public static FragmentBiopsyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.bt_request_support;
      View btRequestSupport = ViewBindings.findChildViewById(rootView, id);
      if (btRequestSupport == null) {
        break missingId;
      }
      // The nested bind can throw for a missing view inside the bt_request_support include,
      // bypassing this method's message.
      LayoutButtonSecondaryBinding binding_btRequestSupport = LayoutButtonSecondaryBinding.bind(btRequestSupport);

      id = R.id.bt_submit;
      View btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btSubmit = LayoutButtonPrimaryBinding.bind(btSubmit);

      id = R.id.layout_add_biopsy_report;
      MaterialCardView layoutAddBiopsyReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBiopsyReport == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_scrollview_biopsy;
      HorizontalScrollView layoutScrollviewBiopsy = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollviewBiopsy == null) {
        break missingId;
      }

      id = R.id.recyclerview_biopsy;
      RecyclerView recyclerviewBiopsy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBiopsy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_demo;
      TextView tvWatchDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDemo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root handed to bind is a RelativeLayout.
      return new FragmentBiopsyBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btRequestSupport, binding_btSubmit, layoutAddBiopsyReport, layoutHeader,
          binding_layoutProgress, layoutScrollviewBiopsy, recyclerviewBiopsy, tvSubtitle,
          tvWatchDemo);
    }
    // The message holds the full resource name, of the form package:id/name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
