/*
 * Binds the adapter_language layout: a RelativeLayout root with two ImageViews and a TextView.
 * inflate builds the view tree and hands it to bind. bind looks up the icon, the selection image
 * and the name text in that order and returns a holder of final fields. The root is exposed both
 * by getRoot() and as layoutLanguage. A missing child stops bind with a NullPointerException that
 * carries that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class AdapterLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLanguageIcon;

  @NonNull
  public final ImageView imgSelectLanguage;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final TextView tvLanguageName;

  private AdapterLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLanguageIcon, @NonNull ImageView imgSelectLanguage,
      @NonNull RelativeLayout layoutLanguage, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.imgLanguageIcon = imgLanguageIcon;
    this.imgSelectLanguage = imgSelectLanguage;
    this.layoutLanguage = layoutLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the result carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adapter_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_language_icon;
      ImageView imgLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageIcon == null) {
        break missingId;
      }

      // Checked only after the icon was found, so when both images are absent the error names
      // img_language_icon.
      id = R.id.img_select_language;
      ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      // Same view as the root. A root of a different type ends in ClassCastException instead of
      // the missing-view message.
      RelativeLayout layoutLanguage = (RelativeLayout) rootView;

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new AdapterLanguageBinding((RelativeLayout) rootView, imgLanguageIcon, imgSelectLanguage,
          layoutLanguage, tvLanguageName);
    }
    // Resolves id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
