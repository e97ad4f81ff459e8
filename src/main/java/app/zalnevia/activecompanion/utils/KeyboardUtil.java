package app.zalnevia.activecompanion.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /**
     * Hide the soft keyboard.
     *
     * @param view    the default view.
     * @param context the context of activity.
     */
    public static void hideKeyboardFromWindow(View view, Context context) {
        // A null view has no window token to hide from, so the call is skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flags 0 puts no condition on how the keyboard was opened.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Open the keyboard
     *
     * @param editText the edittext where cursor should be set.
     * @param context  the context of activity.
     */
    public static void showSoftKeyBoard(View editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not directly asked for by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
