package app.zalnevia.activecompanion

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.stub.Account
import app.zalnevia.activecompanion.user.actionItems.ActionItemsActivity
import app.zalnevia.activecompanion.user.actionItems.view.ActionItemsFragment
import app.zalnevia.activecompanion.user.actionItems.view.LogPsaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Task screens (J21–J25) from the home screen's tasks tile, against the stand-in's tasks. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    companion object {
        fun account(email: String): Account = AppDriver.server.state.findAccount(email)!!
        fun task(email: String, action: String) = account(email).tasks.values.first { it["action"] == action }

        /** Logs [email] in, opens home, taps the tasks tile and waits for the list. */
        fun openTasks(email: String, beforeStart: () -> Unit = {}): FragmentActivity {
            AppDriver.storeSession(AppDriver.login(email), email)
            beforeStart()
            AppDriver.startProcessLifecycle()
            AppDriver.launch(MainActivity::class.java)
            AppDriver.advance(2500)
            val home = AppDriver.follow()
            AppDriver.advance(500)
            home.findViewById<View>(R.id.layout_tasks).performClick()
            val tasks = AppDriver.follow() as FragmentActivity
            assertEquals(ActionItemsActivity::class.java, tasks.javaClass)
            AppDriver.idleUntil { (list(tasks).adapter?.itemCount ?: 0) > 0 }
            return tasks
        }

        fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.recycler_view_action_items)

        /** The fragment on top of the tasks activity's navigation host. */
        fun screen(activity: FragmentActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_action_items) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!

        /** Taps the row titled [title] and waits for a screen of [type]. */
        fun open(activity: FragmentActivity, title: String, type: Class<*>) {
            AppDriver.idleUntil { rowWith(activity, title) != null }
            rowWith(activity, title)!!.performClick()
            AppDriver.idleUntil { type.isInstance(screen(activity)) }
        }

        fun rowWith(activity: Activity, title: String): View? {
            val rv = list(activity)
            for (i in 0 until rv.childCount) {
                val row = rv.getChildAt(i)
                if (AppDriver.texts(row).contains(title)) return row.findViewById(R.id.layout_action_item)
            }
            return null
        }

        fun rowTexts(activity: Activity, title: String): List<String> {
            val rv = list(activity)
            for (i in 0 until rv.childCount) AppDriver.texts(rv.getChildAt(i)).let { if (title in it) return it }
            return emptyList()
        }

        fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    }

    @Test
    fun taskListShowsTheAccountsTasksInOrderWithDueDates() {
        val tasks = openTasks("list@example.com")
        val texts = AppDriver.texts(tasks)
        val titles = listOf("Submit treatment decision", "Upload additional MRI report", "Log PSA test results",
            "Upload biopsy report", "Upload MRI report", "Questionnaire", "Profile survey", "Feedback survey")
        assertEquals(titles, texts.filter { it in titles })
        assertTrue(rowTexts(tasks, "Log PSA test results").any { it.startsWith("Complete by") })
    }

    @Test
    fun psaValueSubmitsAndTheListShowsItSubmitted() {
        val email = "psa@example.com"
        val tasks = openTasks(email)
        open(tasks, "Log PSA test results", LogPsaFragment::class.java)
        // the date picker: the device's dialog, confirmed
        click(tasks, R.id.layout_date_of_test)
        AppDriver.advance(100)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the level picker: wheels turned to 4 and .3, then saved
        click(tasks, R.id.layout_psa_level)
        AppDriver.advance(100)
        val dialog = ShadowDialog.getLatestDialog()
        turn(dialog.findViewById(R.id.first_picker_psa_level), 4)
        turn(dialog.findViewById(R.id.second_picker_psa_level), 3)
        AppDriver.advance(300)
        dialog.findViewById<View>(R.id.bt_save).performClick()
        click(tasks, R.id.bt_submit)
        AppDriver.idleUntil { screen(tasks) is ActionItemsFragment && rowTexts(tasks, "Log PSA test results").any { it.startsWith("Submitted") } }
        val task = task(email, "PSA_SEQUENCE")
        assertEquals("COMPLETED", task["status"])
        assertTrue(task["data"] as String, (task["data"] as String).contains("\"level\":\"4.3"))
    }

    /** What a finger on the wheel does: the picker's value changes and it tells its listener. */
    private fun turn(picker: NumberPicker, value: Int) {
        val m = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        m.isAccessible = true
        m.invoke(picker, value, true)
    }

    @Test
    fun supportRequestedThenCancelledShowsOnTheStandIn() {
        val email = "support@example.com"
        val tasks = openTasks(email)
        open(tasks, "Log PSA test results", LogPsaFragment::class.java)
        click(tasks, R.id.bt_request_support)
        AppDriver.idleUntil { (task(email, "PSA_SEQUENCE")["support"] as Map<*, *>)["status"] == true && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Support requested"))
        ShadowDialog.getLatestDialog().dismiss()
        click(tasks, R.id.bt_request_support)
        AppDriver.idleUntil { (task(email, "PSA_SEQUENCE")["support"] as Map<*, *>)["status"] == false }
    }

    @Test
    fun inactiveTasksAreHiddenAndActionsMatchInAnyCase() {
        val email = "rules@example.com"
        val tasks = openTasks(email) {
            task(email, "UPLOAD_BIOPSY")["status"] = "INACTIVE"
            task(email, "PSA_SEQUENCE")["action"] = "psa_sequence"
        }
        assertFalse(AppDriver.texts(tasks).contains("Upload biopsy report"))
        open(tasks, "Log PSA test results", LogPsaFragment::class.java)
    }
}
