/*
 * Tests the home dashboard and MessagesActivity from a real start: MainActivity runs with a stored
 * session, and UserActivity is built from the intent it starts so that its ActivityController can
 * be kept. The controller lets openMessages pause and stop home while messages are open, and lets
 * backHome restart and resume it. account is the server's map for the user; tests seed it before
 * launch and read it after tapping. Row actions go through the dialog that each row's menu opens.
 */
package app.zalnevia.activecompanion

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.stub.Account
import app.zalnevia.activecompanion.user.actionItems.ActionItemsActivity
import app.zalnevia.activecompanion.user.contacts.view.ContactsActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.user.journal.view.JournalActivity
import app.zalnevia.activecompanion.user.messages.MessagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Home dashboard and messages, from the app's start with a stored log-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Set by openHome; any helper or check that reads it must run after that call.
     */
    private lateinit var account: Account
    private lateinit var home: ActivityController<UserActivity>

    /** Logs [email] in, lets [seed] change its stand-in data, then starts the app up to the loaded home. */
    private fun openHome(email: String, seed: (Account) -> Unit = {}): Activity {
        // The session is stored before launch so that MainActivity starts logged in as this email.
        AppDriver.storeSession(AppDriver.login(email), email)
        account = AppDriver.server.state.findAccount(email)!!
        // seed runs while the state object's monitor is held, so it does not interleave with other
        // code that synchronizes on that state.
        synchronized(AppDriver.server.state) { seed(account) }
        AppDriver.startProcessLifecycle()
        AppDriver.launch(MainActivity::class.java)
        AppDriver.advance(2500)
        var intent: android.content.Intent? = null
        // Polls until MainActivity has started its next activity; the lambda stores that intent in
        // the var.
        AppDriver.idleUntil { intent = AppDriver.nextStarted(); intent != null }
        // Building UserActivity from that intent, instead of following it, keeps the controller
        // for the later pause, stop, restart and resume.
        home = Robolectric.buildActivity(UserActivity::class.java, intent).setup()
        val activity = home.get()
        AppDriver.idleUntil { text(activity, R.id.tv_user_greeting).endsWith(", Max") }
        // Emptying the queue of started intents means that opens later sees only the intent of the
        // tile it taps.
        while (AppDriver.nextStarted() != null) Unit // the notification permission request
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Returns the class name of the activity the tap started, or null. That activity is not
     * launched, so home stays current and several tiles can be checked one after another.
     */
    private fun opens(activity: Activity, id: Int): String? {
        activity.findViewById<View>(id).performClick()
        AppDriver.advance(100)
        return AppDriver.nextStarted()?.component?.className
    }

    /**
     * A hidden section counts as empty. Only the rows the RecyclerView has laid out as child views
     * are read.
     */
    private fun rows(activity: Activity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(id)
        if ((list.parent as View).visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_message_title).text.toString() }
    }

    private fun row(activity: Activity, listId: Int, message: String): View {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_message_title).text == message }
    }

    /** Opens the row's menu and taps [button] in it. */
    private fun menu(activity: Activity, listId: Int, message: String, button: Int) {
        row(activity, listId, message).findViewById<View>(R.id.img_menu).performClick()
        AppDriver.advance(100)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(button).performClick()
    }

    private fun openMessages(homeActivity: Activity): Activity {
        homeActivity.findViewById<View>(R.id.layout_messages).performClick()
        // Home is paused and stopped as if covered by the new activity, so that resuming it in
        // backHome runs its lifecycle again.
        home.pause().stop()
        val messages = AppDriver.follow()
        assertEquals(MessagesActivity::class.java, messages.javaClass)
        // Either the account has no messages, or at least one row has appeared in one of the two
        // lists; the no-messages test relies on the first case.
        AppDriver.idleUntil { account.messages.isEmpty() || rows(messages, R.id.recycler_view_unread_messages).size + rows(messages, R.id.recycler_view_read_messages).size > 0 }
        return messages
    }

    private fun backHome(messages: Activity): Activity {
        // Messages finishes and home restarts and resumes; the checks that follow expect home's
        // unread count to follow the change.
        messages.finish()
        home.restart().resume()
        return home.get()
    }

    @Test
    fun homeShowsNameCountsNewestNotesAndContactsAndOpensItsScreens() {
        val day = 24 * 60 * 60
        val activity = openHome("home@example.com") { acc ->
            val t = AppDriver.server.state.now()
            // Note i is dated (3 - i) days before now: Oldest note 3 days back, Middle note 2,
            // Newest note 1.
            listOf("Oldest note", "Middle note", "Newest note").forEachIndexed { i, note ->
                acc.entries["entry-h$i"] = linkedMapOf("uid" to "entry-h$i", "note" to note, "date" to t - (3 - i) * day,
                    "photo" to null, "created_at" to t, "updated_at" to t)
            }
            acc.contacts["contact-h1"] = linkedMapOf("uid" to "contact-h1", "name" to "Dr. Anna Berger",
                "description" to "Urologist", "type" to "DOCTOR", "primary" to true)
            acc.contacts["contact-h2"] = linkedMapOf("uid" to "contact-h2", "name" to "Eva Sister",
                "description" to "Family", "type" to "OTHER", "primary" to false)
        }
        // The expected counts depend on the messages and tasks that the server's account holds for
        // this email.
        AppDriver.idleUntil { text(activity, R.id.tv_messages_header) == "3 unread" }
        assertEquals("8 open tasks", text(activity, R.id.tv_task_header))
        val shown = AppDriver.texts(activity)
        assertTrue(shown.containsAll(listOf("Newest note", "Middle note", "Dr. Anna Berger", "Urologist", "Eva Sister")))
        // Home previews only the two newest notes, so the oldest is left out.
        assertFalse(shown.contains("Oldest note"))

        assertEquals(MessagesActivity::class.java.name, opens(activity, R.id.layout_messages))
        assertEquals(ActionItemsActivity::class.java.name, opens(activity, R.id.layout_tasks))
        assertEquals(JournalActivity::class.java.name, opens(activity, R.id.tv_view_all_journal))
        assertEquals(ContactsActivity::class.java.name, opens(activity, R.id.tv_view_all_contact))

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The toolbar's first ImageButton child is tapped as its navigation button, whose tap
        // opens the drawer, as checked below.
        val toolbar = drawer.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer slides as frames are drawn; Robolectric draws none, so the test draws them.
        repeat(40) { drawer.computeScroll(); AppDriver.advance(16) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun messagesListUnreadAndReadMarkingOneReadMovesItDeletingRemovesItAndHomeFollows() {
        val messages = openMessages(openHome("messages@example.com"))
        val unread = listOf("Please answer the questionnaire before your next visit.",
            "Please upload your MRI report.", "Please log the result of your latest PSA test.")
        val read = listOf("Your next appointment has been confirmed.",
            "Welcome to the programme. Your care team will send you news here.")
        assertEquals(unread, rows(messages, R.id.recycler_view_unread_messages))
        assertEquals(read, rows(messages, R.id.recycler_view_read_messages))

        menu(messages, R.id.recycler_view_unread_messages, unread[1], R.id.bt_mark_as_read)
        AppDriver.idleUntil { rows(messages, R.id.recycler_view_unread_messages).size == 2 }
        // The message marked read moves to the top of the read list.
        assertEquals(listOf(unread[1]) + read, rows(messages, R.id.recycler_view_read_messages))

        menu(messages, R.id.recycler_view_unread_messages, unread[0], R.id.bt_delete)
        AppDriver.idleUntil { rows(messages, R.id.recycler_view_unread_messages) == listOf(unread[2]) }
        // Five messages minus the deleted one leave four on the server; marking a message read
        // removed none.
        assertEquals(4, account.messages.size)

        val activity = backHome(messages)
        // Three unread, less one marked read and one deleted, leave one unread on home.
        AppDriver.idleUntil { text(activity, R.id.tv_messages_header) == "1 unread" }
    }

    @Test
    fun openingAnUnreadMessageMarksItReadAndAReadOneCanBeMarkedUnreadAgainInServerOrder() {
        val messages = openMessages(openHome("sorting@example.com"))
        val first = "Please answer the questionnaire before your next visit."
        // Tapping the row's view button opens the message in a dialog and moves it to the top of
        // the read list.
        row(messages, R.id.recycler_view_unread_messages, first).findViewById<View>(R.id.bt_view_entry).performClick()
        AppDriver.idleUntil { rows(messages, R.id.recycler_view_read_messages).firstOrNull() == first }
        assertEquals(first, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_title).text)

        val oldest = "Welcome to the programme. Your care team will send you news here."
        // On a read message, the same mark-as-read button id marks it unread again.
        menu(messages, R.id.recycler_view_read_messages, oldest, R.id.bt_mark_as_read)
        AppDriver.idleUntil { rows(messages, R.id.recycler_view_unread_messages).lastOrNull() == oldest }
        // The unread list follows the server's order, so the oldest message lands last, after the
        // two left unread.
        assertEquals(listOf("Please upload your MRI report.", "Please log the result of your latest PSA test.", oldest),
            rows(messages, R.id.recycler_view_unread_messages))
        assertEquals("UNREAD", account.messages.values.first { it["message"] == oldest }["status"])
    }

    @Test
    fun noMessagesSaysSoAndHomeCountsNone() {
        val activity = openHome("nomessages@example.com") { it.messages.clear() }
        AppDriver.idleUntil { text(activity, R.id.tv_messages_header) == "0 unread" }
        // With messages cleared, openMessages stops waiting at once because account.messages is
        // empty.
        val messages = openMessages(activity)
        // The empty state shows tv_no_messages and hides both the unread and the read sections.
        AppDriver.idleUntil { messages.findViewById<View>(R.id.tv_no_messages).visibility == View.VISIBLE }
        assertEquals(View.GONE, messages.findViewById<View>(R.id.layout_unread_messages).visibility)
        assertEquals(View.GONE, messages.findViewById<View>(R.id.layout_read_messages).visibility)
    }
}
