/*
 * Binds the adapter_questionnaire_scores layout: a MaterialCardView root with a title TextView and
 * a value TextView. inflate builds the tree and calls bind, which casts the root, finds the two
 * texts, and returns a holder of final fields. The card appears both as getRoot() and as
 * layoutActionItem. A missing text view makes bind throw a NullPointerException that names it.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterQuestionnaireScoresBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutActionItem;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreValue;

  private AdapterQuestionnaireScoresBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutActionItem, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvScoreValue) {
    this.rootView = rootView;
    this.layoutActionItem = layoutActionItem;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionnaireScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionnaireScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. If attachToParent is true and the parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.adapter_questionnaire_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionnaireScoresBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, and a wrong root type throws ClassCastException
      // here. Every break path below follows an assignment, so id is set whenever the error text
      // is built.
      MaterialCardView layoutActionItem = (MaterialCardView) rootView;

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      return new AdapterQuestionnaireScoresBinding((MaterialCardView) rootView, layoutActionItem,
          tvScoreTitle, tvScoreValue);
    }
    // Names the failed lookup; for example, it is R.id.tv_score_value if only the value text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
