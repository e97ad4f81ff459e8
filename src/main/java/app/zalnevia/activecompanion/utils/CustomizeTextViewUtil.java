/*
 * Builds styled text for TextViews and underlines views. The two customizeTextForColor overloads
 * color a leading string with the app's mainBlue resource and make it bold, in one case followed
 * by plain text. makeTailTextBold makes a trailing part bold instead. Each builder method returns
 * a new SpannableStringBuilder and keeps no state between calls.
 */
package app.zalnevia.activecompanion.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.zalnevia.activecompanion.R;

/**
 * Helper class that manipulate the text styling inside of TextViews. Typical
 * cases of having multiple text formats inside the same text view will be
 * handled by these methods. Unless, other changes are needed for the text
 * style.
 */

public class CustomizeTextViewUtil {

    /**
     * Both spans run from 0 to the first string's length, so text appended afterwards keeps the
     * view's default color and weight. No separator is inserted. For example, ("Step 1", " of 3")
     * gives a blue bold "Step 1" followed by a plain " of 3".
     */
    public static SpannableStringBuilder customizeTextForColor(String coloredStringFirst, String coloredStringSecond, Context context) {
        Spannable spannableText;
        int blueColor = ContextCompat.getColor(context, R.color.mainBlue);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableText = new SpannableString(coloredStringFirst);
        spannableText.setSpan(new ForegroundColorSpan(blueColor), 0, coloredStringFirst.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, coloredStringFirst.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableText).append(coloredStringSecond);
        return spannableStringBuilder;
    }
    /**
     * Gives the same styling as the two-string overload, with nothing appended.
     */
    public static SpannableStringBuilder customizeTextForColor(String coloredStringFirst,Context context) {
        Spannable spannableText;
        int blueColor = ContextCompat.getColor(context, R.color.mainBlue);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableText = new SpannableString(coloredStringFirst);
        spannableText.setSpan(new ForegroundColorSpan(blueColor), 0, coloredStringFirst.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, coloredStringFirst.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableText);
        return spannableStringBuilder;
    }

    /**
     * Unlike customizeTextForColor, the styled part comes last, a single space is inserted between
     * the parts, and only bold is applied. For example, ("Total:", "42") gives "Total: 42" with
     * only "42" bold.
     */
    public static SpannableStringBuilder makeTailTextBold(String staticText, String boldText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Spannable spannableText;
        spannableText = new SpannableString(boldText);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(staticText).append(" ").append(spannableText);
        return spannableStringBuilder;
    }

    public static void underLineTextView(TextView textView) {
        // ORs the flag into the current paint flags, so flags already set are kept and a second
        // call changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
