/*
 * Shows a brief toast whose only text is a single colored mark, one for success and one for
 * failure. Each public method builds its colored text through a private helper and shows the toast
 * only when it is given a context.
 */
package app.zalnevia.activecompanion.utils.utilView;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.zalnevia.activecompanion.R;

public class CustomToast {

    public static void showCheckMarkToast(Context context) {
        // A null context skips the toast silently, because both Toast.makeText and the color
        // lookup need a context.
        if (context != null) {
            Toast.makeText(context, getGreenSpannable(context), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showCrossMark(Context context) {
        if (context != null) {
            Toast.makeText(context, getRedSpannable(context), Toast.LENGTH_SHORT).show();
        }
    }

    private static SpannableString getGreenSpannable(Context context) {
        SpannableString successCheckMark = new SpannableString("\u2714");
        // The span runs from index 0 to the string's length with no flags, so the resource color
        // covers the whole mark.
        successCheckMark.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.kelly_green)),
                0, successCheckMark.length(), 0);

        return successCheckMark;
    }

    private static SpannableString getRedSpannable(Context context) {
        SpannableString failedRedMark = new SpannableString("\u274c");
        // Same pattern as the success mark, using a different color resource.
        failedRedMark.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.onboarding_red_alert)),
                0, failedRedMark.length(), 0);

        return failedRedMark;
    }
}
