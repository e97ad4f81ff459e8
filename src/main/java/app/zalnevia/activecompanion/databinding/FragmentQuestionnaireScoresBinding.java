/*
 * Inflates the questionnaire scores layout and keeps typed references to its header image and
 * texts, two LinearLayoutCompat groups, a RelativeLayout container, two RecyclerViews and a nested
 * app bar binding. Both inflate methods delegate to bind. bind checks the required IDs in a fixed
 * order and either builds a fully populated instance or throws on the first absent view.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

/**
 * All fields are final and set once through the private constructor, which only bind calls after
 * every lookup has succeeded.
 */
public final class FragmentQuestionnaireScoresBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarAppbarBinding appbarLayout;

  @NonNull
  public final ImageView imgScoresHeader;

  @NonNull
  public final LinearLayoutCompat layoutIiefScores;

  @NonNull
  public final LinearLayoutCompat layoutIpssScores;

  @NonNull
  public final RelativeLayout layoutQuestionnaireScores;

  /**
   * Only the RecyclerView itself is held; any adapter or layout manager has to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewIiefScore;

  @NonNull
  public final RecyclerView recyclerViewIpssScore;

  @NonNull
  public final TextView tvScoresDescription;

  @NonNull
  public final TextView tvScoresHeader;

  private FragmentQuestionnaireScoresBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarAppbarBinding appbarLayout, @NonNull ImageView imgScoresHeader,
      @NonNull LinearLayoutCompat layoutIiefScores, @NonNull LinearLayoutCompat layoutIpssScores,
      @NonNull RelativeLayout layoutQuestionnaireScores,
      @NonNull RecyclerView recyclerViewIiefScore, @NonNull RecyclerView recyclerViewIpssScore,
      @NonNull TextView tvScoresDescription, @NonNull TextView tvScoresHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgScoresHeader = imgScoresHeader;
    this.layoutIiefScores = layoutIiefScores;
    this.layoutIpssScores = layoutIpssScores;
    this.layoutQuestionnaireScores = layoutQuestionnaireScores;
    this.recyclerViewIiefScore = recyclerViewIiefScore;
    this.recyclerViewIpssScore = recyclerViewIpssScore;
    this.tvScoresDescription = tvScoresDescription;
    this.tvScoresHeader = tvScoresHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentQuestionnaireScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_questionnaire_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireScoresBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, so the constructor runs only
    // when all nine lookups return views.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The app bar is an included layout, so its children are bound by its own binding, which may
      // throw first if one of them is missing.
      LayoutToolbarAppbarBinding binding_appbarLayout = LayoutToolbarAppbarBinding.bind(appbarLayout);

      id = R.id.img_scores_header;
      // The assignment casts the found view to ImageView, so a view of another type under this ID
      // throws ClassCastException.
      ImageView imgScoresHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgScoresHeader == null) {
        break missingId;
      }

      id = R.id.layout_iief_scores;
      LinearLayoutCompat layoutIiefScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutIiefScores == null) {
        break missingId;
      }

      id = R.id.layout_ipss_scores;
      LinearLayoutCompat layoutIpssScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpssScores == null) {
        break missingId;
      }

      id = R.id.layout_questionnaire_scores;
      RelativeLayout layoutQuestionnaireScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionnaireScores == null) {
        break missingId;
      }

      id = R.id.recycler_view_iief_score;
      RecyclerView recyclerViewIiefScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIiefScore == null) {
        break missingId;
      }

      id = R.id.recycler_view_ipss_score;
      RecyclerView recyclerViewIpssScore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIpssScore == null) {
        break missingId;
      }

      id = R.id.tv_scores_description;
      TextView tvScoresDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScoresDescription == null) {
        break missingId;
      }

      id = R.id.tv_scores_header;
      TextView tvScoresHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvScoresHeader == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentQuestionnaireScoresBinding((CoordinatorLayout) rootView,
          binding_appbarLayout, imgScoresHeader, layoutIiefScores, layoutIpssScores,
          layoutQuestionnaireScores, recyclerViewIiefScore, recyclerViewIpssScore,
          tvScoresDescription, tvScoresHeader);
    }
    // id still holds the last ID tried, for example R.id.layout_ipss_scores if that view was
    // absent, so the thrown message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
