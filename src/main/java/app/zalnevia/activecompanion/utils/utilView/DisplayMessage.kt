/*
 * Static helpers for brief user feedback, either a short-duration Toast with given text or the
 * check-mark and cross-mark toasts from CustomToast.
 */
package app.zalnevia.activecompanion.utils.utilView

import android.content.Context
import android.widget.Toast

class DisplayMessage {
    companion object {

        fun showToastMessage(context: Context, alert: String){
            Toast.makeText(context, alert, Toast.LENGTH_SHORT).show()
        }

        fun showSuccessCheckMark(context: Context){

            CustomToast.showCheckMarkToast(context)
        }

        fun showErrorCrossMark(context: Context){

            CustomToast.showCrossMark(context)
        }
    }
}
