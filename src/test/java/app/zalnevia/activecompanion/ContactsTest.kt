/*
 * Tests the contacts screens through the app's own views, with AppDriver linking the UI to the
 * server state. Contacts are either seeded straight into the account's contacts map or added
 * through ContactsActivity's form, and the checks read both that map and the texts on screen. Each
 * test logs in or opens home so the account exists, opens ContactsActivity from home, taps and
 * fills, then polls with idleUntil until the app's asynchronous work shows.
 */
package app.zalnevia.activecompanion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.stub.Account
import app.zalnevia.activecompanion.user.contacts.view.ContactsActivity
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

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    /**
     * The !! throws while no account exists for the email, so call this only after AppDriver.login
     * or openHome has created one.
     */
    private fun account(email: String): Account = AppDriver.server.state.findAccount(email)!!

    private fun home(email: String): Activity = AppDriver.openHome(email)

    /**
     * Writes a contact straight into the account, bypassing the app. The uid is built from the
     * name, so a second contact with the same name replaces the first. primary follows the type:
     * "DOCTOR" gives true and "OTHER" gives false.
     */
    private fun addContact(email: String, name: String, type: String, photo: String? = null): String {
        val uid = "contact-seed-$name"
        account(email).contacts[uid] = linkedMapOf("uid" to uid, "name" to name, "description" to "$name desc",
            "address" to "1 Main St", "phone" to "+49 30 1", "email" to "x@example.com", "photo" to photo,
            "note" to null, "type" to type, "primary" to (type != "OTHER"), "created_at" to "1", "updated_at" to "1")
        return uid
    }

    /**
     * root is a lambda so it is looked up again on each poll, since the view tree under it changes
     * as the app navigates; the click waits until the target is shown.
     */
    private fun click(root: () -> View?, id: Int) {
        AppDriver.idleUntil { root()?.findViewById<View>(id)?.isShown == true }
        root()!!.findViewById<View>(id).performClick()
    }

    private fun card(activity: Activity, card: Int) = activity.findViewById<View>(card)

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        for ((id, text) in fields) activity.findViewById<EditText>(id).setText(text)
    }

    /**
     * CAMERA is granted first. The dialog's choose button starts an activity for a result, and the
     * test answers that request with RESULT_OK and the URI of an 8x8 PNG in the cache. The choose
     * button must start a request, or the request read below is null.
     */
    private fun pickPhoto(activity: Activity) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click({ activity.findViewById(R.id.layout_image) }, R.id.img_contact)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_choose_photo).performClick()
        val file = File(activity.cacheDir, "contact.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppDriver.advance(500)
    }

    private fun openContacts(home: Activity): Activity {
        click({ home.findViewById(R.id.layout_contacts) }, R.id.tv_view_all_contact)
        val contacts = AppDriver.follow()
        assertEquals(ContactsActivity::class.java, contacts.javaClass)
        return contacts
    }

    /** Adds a contact through the add card of [cardId] (a type card, or the other contacts' card). */
    private fun addThroughCard(contacts: Activity, cardId: Int, name: String, withPhoto: Boolean = false) {
        // The other contacts' add button is layout_add_contacts itself, on the main screen; each
        // type card holds its own layout_add_contact instead.
        if (cardId == R.id.layout_add_contacts) click({ contacts.findViewById(R.id.layout_main_screen) }, cardId)
        else click({ card(contacts, cardId) }, R.id.layout_add_contact)
        AppDriver.idleUntil { contacts.findViewById<View>(R.id.et_phone_number)?.isShown == true }
        fill(contacts, R.id.et_contact_name to name, R.id.et_contact_description to "$name desc",
            R.id.et_contact_address to "1 Main St", R.id.et_phone_number to "+49 30 1", R.id.et_contact_email to "x@example.com")
        if (withPhoto) pickPhoto(contacts)
        contacts.findViewById<View>(R.id.bt_primary).performClick()
        // The form has closed once the phone field has left the view tree, so the next call starts
        // from the list again.
        AppDriver.idleUntil { contacts.findViewById<View>(R.id.et_phone_number) == null }
    }

    @Test
    fun addsAContactOfEachTypeUnderItsType() {
        val email = "contacts-add@example.com"
        val contacts = openContacts(home(email))
        addThroughCard(contacts, R.id.layout_treatment_hospital, "City Hospital", withPhoto = true)
        addThroughCard(contacts, R.id.layout_pharmacy, "Corner Pharmacy")
        addThroughCard(contacts, R.id.layout_primary_doctor, "Dr Weiss")
        addThroughCard(contacts, R.id.layout_add_contacts, "Neighbour")

        // Names are unique here, so associate keeps one type and primary pair for each.
        val stored = account(email).contacts.values.associate { it["name"] to listOf(it["type"], it["primary"]) }
        // Each type card stores its own type with primary true; the other contacts' card stores
        // OTHER with primary false.
        assertEquals(mapOf("City Hospital" to listOf("HOSPITAL", true), "Corner Pharmacy" to listOf("PHARMACY", true),
            "Dr Weiss" to listOf("DOCTOR", true), "Neighbour" to listOf("OTHER", false)), stored)
        // The stored photo is a key into the server's files, where the upload must be.
        val photo = account(email).contacts.values.first { it["name"] == "City Hospital" }["photo"] as String
        assertNotNull(AppDriver.server.state.files[photo])

        // Waiting for the last added name makes sure the list has reloaded before the cards are
        // read.
        AppDriver.idleUntil { AppDriver.texts(contacts).contains("Neighbour") }
        for ((cardId, name) in listOf(R.id.layout_treatment_hospital to "City Hospital",
                R.id.layout_pharmacy to "Corner Pharmacy", R.id.layout_primary_doctor to "Dr Weiss")) {
            assertEquals(name, card(contacts, cardId).findViewById<TextView>(R.id.et_contact_name).text.toString())
        }
        val others = contacts.findViewById<RecyclerView>(R.id.recyclerview_personal_contacts)
        assertEquals(listOf("Neighbour desc", "Neighbour"), AppDriver.texts(others))
    }

    @Test
    fun opensEditsKeepingThePhotoThenRemovesItThenDeletes() {
        val email = "contacts-edit@example.com"
        AppDriver.login(email)
        // Only the photo key is seeded, with no file under it; the test checks just that editing
        // keeps the key.
        val uid = addContact(email, "Dr Old", "DOCTOR", photo = "doctor.png")
        val contacts = openContacts(home(email))
        click({ card(contacts, R.id.layout_primary_doctor) }, R.id.layout_individual_contact)
        AppDriver.idleUntil { contacts.findViewById<TextView>(R.id.tv_name_header)?.text?.toString() == "Dr Old" }

        contacts.findViewById<View>(R.id.bt_edit).performClick()
        AppDriver.idleUntil { contacts.findViewById<EditText>(R.id.et_contact_name)?.text?.toString() == "Dr Old" }
        fill(contacts, R.id.et_contact_name to "Dr New")
        contacts.findViewById<View>(R.id.bt_primary).performClick()
        AppDriver.idleUntil { account(email).contacts[uid]!!["name"] == "Dr New" }
        val stored = account(email).contacts[uid]!!
        // Only the name changed: the photo key, type and primary flag are kept.
        assertEquals(listOf("doctor.png", "DOCTOR", true), listOf(stored["photo"], stored["type"], stored["primary"]))

        AppDriver.idleUntil { contacts.findViewById<View>(R.id.et_phone_number) == null }
        click({ card(contacts, R.id.layout_primary_doctor) }, R.id.layout_individual_contact)
        click({ contacts.findViewById(R.id.nav_host_fragment_contacts) }, R.id.bt_edit)
        click({ contacts.findViewById(R.id.layout_image) }, R.id.img_add_remove)
        contacts.findViewById<View>(R.id.bt_primary).performClick()
        AppDriver.idleUntil { contacts.findViewById<View>(R.id.et_phone_number) == null }
        // stored is the map read after the first save, so this check relies on the server changing
        // that same map in place when the photo is removed.
        assertEquals(null, stored["photo"])

        click({ card(contacts, R.id.layout_primary_doctor) }, R.id.layout_individual_contact)
        // The detail view's toolbar options ask for deletion, which is confirmed through the
        // dialog's positive button.
        click({ contacts.findViewById(R.id.nav_host_fragment_contacts) }, R.id.img_toolbar_options)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
        AppDriver.idleUntil { account(email).contacts.isEmpty() }
        AppDriver.idleUntil { card(contacts, R.id.layout_primary_doctor)?.findViewById<View>(R.id.layout_add_contact)?.isShown == true }
    }

    @Test
    fun homeShowsContactsAndOpensAGivenOneInItsView() {
        val email = "contacts-home@example.com"
        AppDriver.login(email)
        addContact(email, "Main Pharmacy", "PHARMACY")
        addContact(email, "Sister", "OTHER")
        val home = home(email)
        AppDriver.idleUntil { AppDriver.texts(home).containsAll(listOf("Main Pharmacy", "Sister")) }

        val pharmacy = home.findViewById<View>(R.id.layout_contacts).findViewById<View>(R.id.layout_pharmacy)
        pharmacy.performClick()
        val contacts = AppDriver.follow()
        // Home's tap opens ContactsActivity straight on that contact's detail, where the list's
        // add button is not shown.
        AppDriver.idleUntil { contacts.findViewById<TextView>(R.id.tv_name_header)?.text?.toString() == "Main Pharmacy" }
        assertFalse(contacts.findViewById<View>(R.id.layout_add_contacts)?.isShown == true)
        assertTrue(AppDriver.texts(contacts).contains("Main Pharmacy desc"))
    }
}
