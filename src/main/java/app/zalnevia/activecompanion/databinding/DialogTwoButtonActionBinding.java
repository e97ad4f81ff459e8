/*
 * Exposes the views of an inflated two-button dialog layout as typed final fields: a LinearLayout
 * root holding a header text, a body text and a row with negative and positive buttons. Callers
 * either inflate the layout through an inflate overload or pass an already inflated view to bind,
 * and both paths end in bind. bind looks up every child by id and builds the instance only when
 * all five are found; otherwise it throws, naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalnevia.activecompanion.R;

public final class DialogTwoButtonActionBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btDialogNegative;

@NonNull
public final AppCompatButton btDialogPositive;

@NonNull
public final LinearLayout layoutButtons;

@NonNull
public final TextView tvDialogHeader;

@NonNull
public final TextView tvDialogText;

/**
 * Private, so instances come only from bind, which has already checked that no argument is null.
 */
private DialogTwoButtonActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btDialogNegative,
    @NonNull AppCompatButton btDialogPositive, @NonNull LinearLayout layoutButtons,
    @NonNull TextView tvDialogHeader, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btDialogNegative = btDialogNegative;
    this.btDialogPositive = btDialogPositive;
    this.layoutButtons = layoutButtons;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogText = tvDialogText;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static DialogTwoButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogTwoButtonActionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, but it
    // makes inflate return the layout's own top view instead of the parent, and bind needs that
    // view as its root.
    View root = inflater.inflate(R.layout.dialog_two_button_action, parent, false);
    if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true; the one-argument overload
        // always passes null together with false.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogTwoButtonActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that failed. For example, if bt_dialog_negative is found but bt_dialog_positive is
    // not, the message names bt_dialog_positive.
    missingId: {
        id = R.id.bt_dialog_negative;
        AppCompatButton btDialogNegative = ViewBindings.findChildViewById(rootView, id);
        if (btDialogNegative == null) {
            break missingId;
        }

        id = R.id.bt_dialog_positive;
        AppCompatButton btDialogPositive = ViewBindings.findChildViewById(rootView, id);
        if (btDialogPositive == null) {
            break missingId;
        }

        id = R.id.layout_buttons;
        LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
        if (layoutButtons == null) {
            break missingId;
        }

        id = R.id.tv_dialog_header;
        TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogHeader == null) {
            break missingId;
        }

        id = R.id.tv_dialog_text;
        TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogText == null) {
            break missingId;
        }

        return new DialogTwoButtonActionBinding((LinearLayout) rootView, btDialogNegative,
            btDialogPositive, layoutButtons, tvDialogHeader, tvDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
