/*
 * Exposes the phone-number survey step's views under a RelativeLayout root. These are an EditText
 * for the number, a CountryCodePicker, two RelativeLayout containers, a plain View used as a
 * margin, and subtitle and error TextViews. bind looks up all seven in a fixed order, stops at the
 * first absent one and reports its resource name. As a result, a layout that drops or renames any
 * of these IDs fails when bind runs, before any field is used.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

import com.hbb20.CountryCodePicker;

public final class LayoutProfileSurveyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSurveyPhoneNumber;

  @NonNull
  public final RelativeLayout layoutImgPhone;

  @NonNull
  public final RelativeLayout layoutPhoneNumberInput;

  /**
   * Typed only as View, so callers can change its visibility or layout params but get no
   * widget-specific methods.
   */
  @NonNull
  public final View phoneNumberAnotherMiddleMargin;

  /**
   * Typed as the com.hbb20 library class; the inflated view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker pickerCountryCode;

  /**
   * Referenced like every other field, so the layout must contain it even if it is hidden most of
   * the time.
   */
  @NonNull
  public final TextView tvSurveyQuestionPhoneNumberError;

  @NonNull
  public final TextView tvSurveyQuestionPhoneNumberSubtitle;

  private LayoutProfileSurveyPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSurveyPhoneNumber, @NonNull RelativeLayout layoutImgPhone,
      @NonNull RelativeLayout layoutPhoneNumberInput,
      @NonNull View phoneNumberAnotherMiddleMargin,
      @NonNull CountryCodePicker pickerCountryCode,
      @NonNull TextView tvSurveyQuestionPhoneNumberError,
      @NonNull TextView tvSurveyQuestionPhoneNumberSubtitle) {
    this.rootView = rootView;
    this.etSurveyPhoneNumber = etSurveyPhoneNumber;
    this.layoutImgPhone = layoutImgPhone;
    this.layoutPhoneNumberInput = layoutPhoneNumberInput;
    this.phoneNumberAnotherMiddleMargin = phoneNumberAnotherMiddleMargin;
    this.pickerCountryCode = pickerCountryCode;
    this.tvSurveyQuestionPhoneNumberError = tvSurveyQuestionPhoneNumberError;
    this.tvSurveyQuestionPhoneNumberSubtitle = tvSurveyQuestionPhoneNumberSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSurveyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSurveyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the check below adds the root only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_profile_survey_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSurveyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break carries the missing ID out of the block
    // and the remaining views are never searched. For example, if the first four views exist but
    // the country picker does not, id ends as R.id.picker_country_code.
    missingId: {
      id = R.id.et_survey_phone_number;
      EditText etSurveyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_img_phone;
      RelativeLayout layoutImgPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone_number_input;
      RelativeLayout layoutPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_another_middle_margin;
      // Any view type satisfies this lookup because the target is plain View; only absence can
      // fail it.
      View phoneNumberAnotherMiddleMargin = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAnotherMiddleMargin == null) {
        break missingId;
      }

      id = R.id.picker_country_code;
      // The cast to CountryCodePicker is implicit in this assignment, so a wrong widget type fails
      // here rather than at the null check.
      CountryCodePicker pickerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_survey_question_phone_number_error;
      TextView tvSurveyQuestionPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQuestionPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.tv_survey_question_phone_number_subtitle;
      TextView tvSurveyQuestionPhoneNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQuestionPhoneNumberSubtitle == null) {
        break missingId;
      }

      // All seven references are non-null by this point; the root itself must be a RelativeLayout
      // for the cast.
      return new LayoutProfileSurveyPhoneNumberBinding((RelativeLayout) rootView,
          etSurveyPhoneNumber, layoutImgPhone, layoutPhoneNumberInput,
          phoneNumberAnotherMiddleMargin, pickerCountryCode, tvSurveyQuestionPhoneNumberError,
          tvSurveyQuestionPhoneNumberSubtitle);
    }
    // The exception message gives the missing view's full resource name, such as one ending in
    // id/picker_country_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
