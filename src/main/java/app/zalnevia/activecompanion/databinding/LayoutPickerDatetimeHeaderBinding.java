/*
 * Gives typed access to the date-time picker header: a LinearLayoutCompat root holding a header
 * and a sub-header TextView. Either inflate overload builds the tree and passes it to bind. bind
 * looks up both text views, fails fast naming the first missing ID, and otherwise stores them in
 * final fields.
 */
package app.zalnevia.activecompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class LayoutPickerDatetimeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDateTimeHeader;

  @NonNull
  public final TextView tvDateTimeSubHeader;

  private LayoutPickerDatetimeHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDateTimeHeader, @NonNull TextView tvDateTimeSubHeader) {
    this.rootView = rootView;
    this.tvDateTimeHeader = tvDateTimeHeader;
    this.tvDateTimeSubHeader = tvDateTimeSubHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDatetimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDatetimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is not attached until the check
    // below, and that check requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_datetime_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDatetimeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. id is set before each
    // search, so after a break it names the view not found; for example, a found header with a
    // missing sub-header leaves id at R.id.tv_date_time_sub_header.
    missingId: {
      id = R.id.tv_date_time_header;
      TextView tvDateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeHeader == null) {
        break missingId;
      }

      id = R.id.tv_date_time_sub_header;
      TextView tvDateTimeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeSubHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new LayoutPickerDatetimeHeaderBinding((LinearLayoutCompat) rootView, tvDateTimeHeader,
          tvDateTimeSubHeader);
    }
    // getResourceName turns the int ID into its readable package:type/entry form, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
