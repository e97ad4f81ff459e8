package app.zalnevia.activecompanion

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.user.actionItems.ActionItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /** Logs [email] in, opens home, taps the tasks tile and waits for the list. */
    private fun openTasks(email: String): Activity {
        AppDriver.storeSession(AppDriver.login(email), email)
        AppDriver.startProcessLifecycle()
        AppDriver.launch(MainActivity::class.java)
        AppDriver.advance(2500)
        val home = AppDriver.follow()
        AppDriver.advance(500)
        home.findViewById<View>(R.id.layout_tasks).performClick()
        val tasks = AppDriver.follow()
        assertEquals(ActionItemsActivity::class.java, tasks.javaClass)
        AppDriver.idleUntil { (tasks.findViewById<RecyclerView>(R.id.recycler_view_action_items).adapter?.itemCount ?: 0) > 0 }
        return tasks
    }

    @Test
    fun taskListShowsTheAccountsTasks() {
        val tasks = openTasks("list@example.com")
        AppDriver.screenshot(tasks, "tasks-list")
        println(AppDriver.texts(tasks))
    }
}
