package app.zalnevia.activecompanion.customDialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Sizing and placing helpers for the app's custom dialogs.
 */
object CustomAlertDialogProperties {

    /** A transparent window background, so the dialog layout's own shape shows. */
    @JvmStatic
    fun setUpCustomDialog(dialog: Dialog, window: Window) {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The dialog's content takes the given share of the screen width. */
    @JvmStatic
    fun fitIntoScreenWithDesiredPercentWidth(window: Window, view: View, percent: Float) {
        val width = (window.context.resources.displayMetrics.widthPixels * percent).toInt()
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = width
        view.layoutParams = params
    }

    @JvmStatic
    fun changeAttributesMatchHeight(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @JvmStatic
    fun changeAttributesWrapHeight(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Places the dialog at the bottom of the screen, as wide as the display. */
    @JvmStatic
    fun repositionDialogIntoScreen(dialog: Dialog, display: Display, view: View) {
        place(dialog, display, view, Gravity.BOTTOM)
    }

    /** Moves a bottom dialog back to the centre, e.g. while the keyboard is up. */
    @JvmStatic
    fun unRepositionIntoBottom(dialog: Dialog, display: Display, view: View) {
        place(dialog, display, view, Gravity.CENTER)
    }

    private fun place(dialog: Dialog, display: Display, view: View, gravity: Int) {
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        view.minimumWidth = metrics.widthPixels
        dialog.window?.setGravity(gravity)
    }
}
