/*
 * Tests the journal through JournalActivity's own views. Entries are seeded straight into the
 * server account's entries map or written through the note form, and the checks read that map
 * back. Dates are whole seconds, since the stored date is multiplied by 1000 to get milliseconds.
 * Each tap first polls with idleUntil until its view is shown, because the activity swaps between
 * its list and its form.
 */
package app.zalnevia.activecompanion

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.stub.Account
import app.zalnevia.activecompanion.stub.StoredFile
import app.zalnevia.activecompanion.user.journal.view.JournalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class JournalTest {

    private fun account(email: String): Account = AppDriver.server.state.findAccount(email)!!

    private fun home(email: String): Activity = AppDriver.openHome(email)

    /**
     * Seeds an entry without the app. The uid is built from the date, so two entries with the same
     * date share one key and the second replaces the first. It needs the account, so log in first.
     */
    private fun addEntry(email: String, note: String, date: Int) {
        val entries = account(email).entries
        val uid = "entry-seed-$date"
        entries[uid] = linkedMapOf("uid" to uid, "note" to note, "date" to date, "photo" to null,
            "created_at" to date, "updated_at" to date)
    }

    private fun click(activity: Activity, id: Int) {
        AppDriver.idleUntil { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
    }

    private fun type(activity: Activity, text: String) {
        AppDriver.idleUntil { activity.findViewById<View>(R.id.et_note)?.isShown == true }
        activity.findViewById<EditText>(R.id.et_note).setText(text)
    }

    /**
     * Taps save at once, without waiting; emptyNoteIsNotSent uses this to tap the disabled button.
     */
    private fun save(activity: Activity) = activity.findViewById<View>(R.id.bt_primary).performClick()

    private fun openJournal(home: Activity, tile: Int): Activity {
        click(home, tile)
        val journal = AppDriver.follow()
        assertEquals(JournalActivity::class.java, journal.javaClass)
        return journal
    }

    /** Plays the gallery: the photo dialog's choose button, then a picked PNG as the result. */
    private fun pickPhoto(activity: Activity) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // bt_secondary opens the dialog that holds the choose-photo button.
        click(activity, R.id.bt_secondary)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_choose_photo).performClick()
        val file = File(activity.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The choose button starts an activity for a result, which is answered with RESULT_OK and
        // the URI of the 8x8 PNG.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The attached photo's layout shows once the app has taken the image.
        AppDriver.idleUntil { activity.findViewById<View>(R.id.layout_attach_photo).isShown }
    }

    @Test
    fun addsNoteWithChangedDateAndPhotoFromHome() {
        val email = "journal-add@example.com"
        val home = home(email)
        // The add tile on home opens JournalActivity on an empty note form.
        val journal = openJournal(home, R.id.layout_add_journals)
        type(journal, "Felt fine after the walk")
        // change the date: the date picker, then the time picker
        click(journal, R.id.tv_user_date_time)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, Calendar.MARCH, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the date opens the time picker, so the clock advances before that dialog is
        // looked up.
        AppDriver.advance(100)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pickPhoto(journal)
        save(journal)
        AppDriver.idleUntil { journal.isFinishing }

        // single() fails unless exactly one entry reached the server.
        val entry = account(email).entries.values.single()
        assertEquals("Felt fine after the walk", entry["note"])
        // The stored date is in seconds. Multiplied by 1000, it gives the milliseconds for a
        // Calendar in the default time zone, whose fields must equal the picked date and time.
        val sent = Calendar.getInstance().apply { timeInMillis = (entry["date"] as Int) * 1000L }
        assertEquals(listOf(2024, Calendar.MARCH, 5, 9, 30), listOf(sent.get(Calendar.YEAR), sent.get(Calendar.MONTH),
            sent.get(Calendar.DAY_OF_MONTH), sent.get(Calendar.HOUR_OF_DAY), sent.get(Calendar.MINUTE)))
        val photo = entry["photo"] as String
        assertNotNull(AppDriver.server.state.files[photo])
    }

    @Test
    fun listsNewestFirstThenOpensEditsAndDeletesANote() {
        val email = "journal-list@example.com"
        AppDriver.login(email)
        // The entries are seeded out of date order, with the newest second, so the list's order
        // shows that it sorts by date rather than by insertion.
        addEntry(email, "older note", 1_700_000_000)
        addEntry(email, "newest note", 1_710_000_000)
        addEntry(email, "middle note", 1_705_000_000)
        val home = home(email)
        val journal = openJournal(home, R.id.tv_view_all_journal)
        AppDriver.idleUntil { AppDriver.texts(journal).contains("middle note") }
        // Keeps only the note texts and drops the other strings on the screen.
        val notes = AppDriver.texts(journal).filter { it.endsWith(" note") }
        assertEquals(listOf("newest note", "middle note", "older note"), notes)

        // open the second note, edit it
        val list = journal.findViewById<RecyclerView>(R.id.recyclerview_journal)
        // Position 1 of the newest-first list is the middle note.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_view_entry).performClick()
        AppDriver.idleUntil { journal.findViewById<EditText>(R.id.et_note)?.text?.toString() == "middle note" }
        type(journal, "middle note, edited")
        save(journal)
        // addEntry keyed the middle note by its date; the edit keeps the date and changes only the
        // note.
        AppDriver.idleUntil { account(email).entries["entry-seed-1705000000"]!!["note"] == "middle note, edited" }
        assertEquals(1_705_000_000, account(email).entries["entry-seed-1705000000"]!!["date"])

        // back on the list: open the newest and delete it
        AppDriver.idleUntil { journal.findViewById<View>(R.id.recyclerview_journal) != null && AppDriver.texts(journal).contains("middle note, edited") }
        // The list is back and reloaded once it shows the edited text, so position 0 is the newest
        // note again.
        journal.findViewById<RecyclerView>(R.id.recyclerview_journal)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_view_entry).performClick()
        AppDriver.idleUntil { journal.findViewById<EditText>(R.id.et_note)?.text?.toString() == "newest note" }
        // The toolbar options inside the journal's nav host ask for deletion, which is confirmed
        // through the dialog's positive button.
        journal.findViewById<View>(R.id.nav_host_fragment_journal).findViewById<View>(R.id.img_toolbar_options).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
        AppDriver.idleUntil { account(email).entries.size == 2 }
        assertFalse(account(email).entries.containsKey("entry-seed-1710000000"))
    }

    @Test
    fun editingANoteKeepsItsPhotoAndRemovingThePhotoClearsIt() {
        val email = "journal-photo@example.com"
        AppDriver.login(email)
        addEntry(email, "note with photo", 1_700_000_000)
        // entry is the server's map itself, so later checks on it see the saves as long as the
        // server changes that map in place.
        val entry = account(email).entries["entry-seed-1700000000"]!!
        entry["photo"] = "seed.png"
        // An empty PNG record is stored so the seeded photo key resolves to a file.
        AppDriver.server.state.files["seed.png"] = StoredFile(ByteArray(0), "image/png")
        val journal = openJournal(home(email), R.id.tv_view_all_journal)
        // Opens the first note, waits for the form with its photo area, runs change, saves, and
        // waits for the list again. Because it ends on the list, one call can follow another.
        fun openAndSave(change: () -> Unit) {
            AppDriver.idleUntil { journal.findViewById<RecyclerView>(R.id.recyclerview_journal)?.findViewHolderForAdapterPosition(0) != null }
            journal.findViewById<RecyclerView>(R.id.recyclerview_journal)
                .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_view_entry).performClick()
            AppDriver.idleUntil { journal.findViewById<View>(R.id.layout_attach_photo)?.isShown == true }
            change()
            save(journal)
            AppDriver.idleUntil { journal.findViewById<View>(R.id.recyclerview_journal) != null }
        }
        openAndSave { type(journal, "note, edited") }
        assertEquals("note, edited", entry["note"])
        assertEquals("seed.png", entry["photo"])
        // The remove-photo view clears the attached photo before saving.
        openAndSave { journal.findViewById<View>(R.id.view_remove_photo).performClick() }
        assertEquals(null, entry["photo"])
    }

    @Test
    fun homeOpensTheNoteTapped() {
        val email = "journal-home@example.com"
        AppDriver.login(email)
        addEntry(email, "second note", 1_720_000_000)
        addEntry(email, "third note", 1_710_000_000)
        val home = home(email)
        AppDriver.idleUntil { AppDriver.texts(home).contains("third note") }
        val preview = home.findViewById<View>(R.id.layout_journal).findViewById<RecyclerView>(R.id.recyclerview_journal)
        // The preview is newest first, so position 1 is the older note, third note; the tap opens
        // JournalActivity on it.
        preview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_view_entry).performClick()
        val journal = AppDriver.follow()
        AppDriver.idleUntil { journal.findViewById<EditText>(R.id.et_note)?.text?.toString() == "third note" }
    }

    @Test
    fun emptyNoteIsNotSent() {
        val email = "journal-empty@example.com"
        val journal = openJournal(home(email), R.id.layout_add_journals)
        // An empty note leaves the save button disabled; tapping it anyway sends nothing and keeps
        // the activity open.
        type(journal, "")
        val button = journal.findViewById<View>(R.id.bt_primary)
        assertFalse(button.isEnabled)
        save(journal)
        AppDriver.advance(1000)
        assertTrue(account(email).entries.isEmpty())
        assertFalse(journal.isFinishing)
    }
}
