/*
 * Collects typed references to the views of the fragment_log_psa layout, whose root is a
 * RelativeLayout. inflate turns the layout into a view tree and hands its root to bind. bind looks
 * up each required child by id and builds nested bindings for the four included layouts: the app
 * bar, two buttons and the progress bar. Only after all lookups succeed does it construct the
 * object. The first missing child, in lookup order, ends binding with an exception naming that
 * resource.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

@SuppressWarnings("all")
public final class FragmentLogPsaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding created from the view found under appbar_layout. Its inner views are reached
   * through its own fields, not from here.
   */
  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  /**
   * The two button fields use different binding classes, secondary and primary, each built from
   * its own included view. So one button's views cannot be reached through the other's binding.
   */
  @NonNull
  public final LayoutButtonSecondaryBinding btRequestSupport;

  @NonNull
  public final LayoutButtonPrimaryBinding btSubmit;

  @NonNull
  public final ImageView imgArrowDateOfTest;

  @NonNull
  public final ImageView imgArrowPsaLevel;

  @NonNull
  public final LinearLayout layoutDateOfTest;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutPsaLevel;

  @NonNull
  public final TextView tvDateOfTest;

  @NonNull
  public final TextView tvDateOfTestTitle;

  @NonNull
  public final TextView tvPsaLevel;

  @NonNull
  public final TextView tvPsaLevelTitle;

  /**
   * Stores the thirteen references unchanged. It is private, so bind's checks always run before an
   * instance exists.
   */
  private FragmentLogPsaBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout,
      @NonNull LayoutButtonSecondaryBinding btRequestSupport,
      @NonNull LayoutButtonPrimaryBinding btSubmit, @NonNull ImageView imgArrowDateOfTest,
      @NonNull ImageView imgArrowPsaLevel, @NonNull LinearLayout layoutDateOfTest,
      @NonNull LayoutProgressBarBinding layoutProgress, @NonNull LinearLayout layoutPsaLevel,
      @NonNull TextView tvDateOfTest, @NonNull TextView tvDateOfTestTitle,
      @NonNull TextView tvPsaLevel, @NonNull TextView tvPsaLevelTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btRequestSupport = btRequestSupport;
    this.btSubmit = btSubmit;
    this.imgArrowDateOfTest = imgArrowDateOfTest;
    this.imgArrowPsaLevel = imgArrowPsaLevel;
    this.layoutDateOfTest = layoutDateOfTest;
    this.layoutProgress = layoutProgress;
    this.layoutPsaLevel = layoutPsaLevel;
    this.tvDateOfTest = tvDateOfTest;
    this.tvDateOfTestTitle = tvDateOfTestTitle;
    this.tvPsaLevel = tvPsaLevel;
    this.tvPsaLevelTitle = tvPsaLevelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no container layout parameters
   * until the caller places it.
   */
  @NonNull
  public static FragmentLogPsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogPsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. Attaching happens
    // afterwards through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_log_psa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains all twelve required child ids and whose root is a
   * RelativeLayout. Otherwise it throws the missing-view error or a ClassCastException.
   */
  @NonNull
  public static FragmentLogPsaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed check breaks to the error path below. A full pass returns from inside the block,
    // so execution never falls through to the error on success.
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
      // An included layout is bound as soon as its root is found. If a later lookup fails, the
      // nested binding already built is dropped along with the rest.
      LayoutButtonSecondaryBinding binding_btRequestSupport = LayoutButtonSecondaryBinding.bind(btRequestSupport);

      id = R.id.bt_submit;
      View btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      LayoutButtonPrimaryBinding binding_btSubmit = LayoutButtonPrimaryBinding.bind(btSubmit);

      id = R.id.img_arrow_date_of_test;
      // The variable's type fixes the type the lookup returns. A view under this id that is not an
      // ImageView fails here with a ClassCastException instead of the missing-view message.
      ImageView imgArrowDateOfTest = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDateOfTest == null) {
        break missingId;
      }

      id = R.id.img_arrow_psa_level;
      ImageView imgArrowPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPsaLevel == null) {
        break missingId;
      }

      id = R.id.layout_date_of_test;
      LinearLayout layoutDateOfTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOfTest == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgress = LayoutProgressBarBinding.bind(layoutProgress);

      id = R.id.layout_psa_level;
      LinearLayout layoutPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPsaLevel == null) {
        break missingId;
      }

      id = R.id.tv_date_of_test;
      TextView tvDateOfTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfTest == null) {
        break missingId;
      }

      id = R.id.tv_date_of_test_title;
      TextView tvDateOfTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_psa_level;
      TextView tvPsaLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPsaLevel == null) {
        break missingId;
      }

      id = R.id.tv_psa_level_title;
      TextView tvPsaLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPsaLevelTitle == null) {
        break missingId;
      }

      // Parameters of the same type sit next to each other, such as the four TextViews. Their
      // order here must match the constructor exactly, or the fields will point at the wrong views
      // without any error.
      return new FragmentLogPsaBinding((RelativeLayout) rootView, binding_appbarLayout,
          binding_btRequestSupport, binding_btSubmit, imgArrowDateOfTest, imgArrowPsaLevel,
          layoutDateOfTest, binding_layoutProgress, layoutPsaLevel, tvDateOfTest, tvDateOfTestTitle,
          tvPsaLevel, tvPsaLevelTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, if
    // both tv_psa_level and tv_psa_level_title are missing, only tv_psa_level is named, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
