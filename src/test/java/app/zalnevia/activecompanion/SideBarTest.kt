/*
 * Drives the signed-in home screen's side bar under Robolectric. Each test opens home for its own
 * email through AppDriver, taps views of the current navigation fragment or of the latest dialog,
 * and advances the clock so posted work and server calls finish. It then checks the account,
 * profile and files in AppDriver.server.state, the shared preferences, or the next started intent.
 * The helpers share the lateinit home field, so openHome must run before current, click or entry.
 * dialogClick and dialogType act on the latest dialog, so each dialog step must follow the tap
 * that opened that dialog.
 */
package app.zalnevia.activecompanion

import android.app.Activity
import android.app.Dialog
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.stub.device.StandInMediaStore
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.KeysConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Side bar screens, each from the app's start with a stored log-in. */
@RunWith(RobolectricTestRunner::class)
class SideBarTest {

    /**
     * Set only by openHome. current(), entry() and every home.getString call read it, so a test
     * that skips openHome fails with an uninitialized-property exception.
     */
    private lateinit var home: UserActivity

    private fun openHome(email: String): UserActivity {
        home = AppDriver.openHome(email)
        // Advancing 1000 ms lets the home screen's start-up work settle before the first tap.
        AppDriver.advance(1000)
        return home
    }

    private fun current(): Fragment {
        // The visible screen is found through the NavHostFragment's primaryNavigationFragment
        // rather than a fixed fragment, so after each navigation the same helper returns the new
        // destination. The !! fails the test while no destination is primary yet.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The root defaults to the current fragment's view. Pass another root when the target is
     * outside that view: the decor view for toolbar items, or a screen kept from before a
     * navigation.
     */
    private fun click(id: Int, root: View = current().requireView()) {
        root.findViewById<View>(id).performClick()
        // Advancing 300 ms lets click handlers that post work finish before the next step looks at
        // the screen.
        AppDriver.advance(300)
    }

    private fun dialogClick(id: Int) {
        // ShadowDialog.getLatestDialog gives the most recently shown dialog, so the tap lands on
        // whatever dialog the previous step opened.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(id).performClick()
        AppDriver.advance(300)
    }

    /** From [email]'s home, fills change password with [currentPassword] and a new one, then saves. */
    private fun changePassword(email: String, currentPassword: String): View {
        openHome(email)
        click(R.id.layout_change_password)
        val screen = current().requireView()
        screen.findViewById<EditText>(R.id.et_current_password).setText(currentPassword)
        // The new password and its confirmation match, so only the current password decides
        // whether the save is accepted.
        screen.findViewById<EditText>(R.id.et_password).setText("N3wPassw0rd!")
        screen.findViewById<EditText>(R.id.et_password_confirm).setText("N3wPassw0rd!")
        click(R.id.bt_save)
        // The change-password view is returned so a test can keep using it after current() has
        // moved on.
        return screen
    }

    @Test
    fun changePasswordThenLogsInWithTheNewOne() {
        val email = "change@example.com"
        changePassword(email, "Passw0rd!")
        // A save the server accepts navigates back to UserFragment. Waiting on that class name
        // keeps the password check from running before the request completes.
        AppDriver.idleUntil { current().javaClass.simpleName == "UserFragment" }
        assertEquals("N3wPassw0rd!", AppDriver.server.state.findAccount(email)!!.password)
        // After the stored value is checked, a log-in with the new password is made through
        // AppDriver.
        AppDriver.login(email, "N3wPassw0rd!")
    }

    @Test
    fun wrongCurrentPasswordMarksTheFieldKeepsThePasswordAndCanBeCorrected() {
        val email = "wrongpw@example.com"
        val screen = changePassword(email, "wrong")
        val message = screen.findViewById<TextView>(R.id.tv_sub_header)
        // The server's rejection arrives after the save tap, so the test waits for the sub-header
        // to become visible before reading its text.
        AppDriver.idleUntil { message.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.current_password_incorrect_message), message.text.toString())
        // The account still holds "Passw0rd!", the same starting password the first test gives as
        // the current one.
        assertEquals("Passw0rd!", AppDriver.server.state.findAccount(email)!!.password)
        // only the current password is corrected, and Save takes it
        screen.findViewById<EditText>(R.id.et_current_password).setText("Passw0rd!")
        // Save stays enabled with only the current password changed, because both new-password
        // fields still hold "N3wPassw0rd!".
        assertTrue(screen.findViewById<View>(R.id.bt_save).isEnabled)
        // The screen is passed as the root so the tap reaches the kept change-password view
        // whatever current() returns now.
        click(R.id.bt_save, screen)
        AppDriver.idleUntil { AppDriver.server.state.findAccount(email)!!.password == "N3wPassw0rd!" }
    }

    @Test
    fun notificationsOpenTheSystemSettingsOfTheApp() {
        openHome("notify@example.com")
        click(R.id.layout_notification)
        // bt_primary belongs to the notification screen that the previous click opened.
        click(R.id.bt_primary)
        // The started intent must carry the app-notification settings action and this package as
        // EXTRA_APP_PACKAGE.
        val intent = AppDriver.nextStarted()!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(home.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun biometricsOnHandsOverToLogInAndOffClearsTheFlags() {
        openHome("bio@example.com")
        click(R.id.layout_touch_face_id)
        click(R.id.bt_turn_touch_id)
        // The set-up flag is already written when turning on, before the hand-off to the log-in
        // screen.
        assertTrue(AppDriver.prefs().getBoolean(KeysConfig.KEY_BIOMETRICS_SET_UP, false))
        // Waits up to 5000 ms, longer than the other waits, for a started intent whose component
        // class ends with LogInActivity.
        AppDriver.idleUntil(5000) { AppDriver.nextStarted()?.component?.className?.endsWith("LogInActivity") == true }
        click(R.id.bt_off_touch_id)
        // Both flags are read with a default of true, so a missing key fails as well; only a
        // stored false passes.
        assertFalse(AppDriver.prefs().getBoolean(KeysConfig.KEY_BIOMETRICS_SET_UP, true))
        assertFalse(AppDriver.prefs().getBoolean(KeysConfig.KEY_BIOMETRICS_IS_AUTH_AVAILABLE, true))
    }

    @Test
    fun logOutClearsTheTokensAndReturnsToOnboarding() {
        openHome("logout@example.com")
        click(R.id.layout_log_out)
        // bt_dialog_positive confirms the log-out question.
        dialogClick(R.id.bt_dialog_positive)
        // The null default means the token must be absent or null once logged out.
        assertNull(AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null))
        // Log-out lands on MainActivity first. After 2500 ms more, the next follow must give
        // OnBoardingScreenActivity.
        var screen: Activity = AppDriver.follow()
        assertEquals(MainActivity::class.java, screen.javaClass)
        AppDriver.advance(2500)
        screen = AppDriver.follow()
        assertEquals(OnBoardingScreenActivity::class.java, screen.javaClass)
    }

    /**
     * Types into an EditText of the latest dialog. Unlike dialogClick, it does not advance the
     * clock.
     */
    private fun dialogType(id: Int, text: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(id).setText(text)
    }

    /**
     * Each profile entry is an included layout. Its tv_profile_entry holds the formatted value,
     * for example "1 m 80 cm".
     */
    private fun entry(id: Int) =
        current().requireView().findViewById<View>(id).findViewById<TextView>(R.id.tv_profile_entry).text.toString()

    @Suppress("UNCHECKED_CAST")
    private fun serverProfile(email: String) = AppDriver.server.state.findAccount(email)!!.profile!!

    @Test
    fun editProfileSavesAndShowsTheValuesOnTheNextLoad() {
        val email = "edit@example.com"
        openHome(email)
        click(R.id.layout_edit_profile)
        current().requireView().findViewById<EditText>(R.id.et_first_name).setText("Maximilian")
        click(R.id.layout_profile_entry_height)
        // Meter/centimeter mode splits the height into two fields. 1 and 80 reach the server as
        // 180.0 with unit CM, and read back as "1 m 80 cm".
        dialogClick(R.id.layout_meter_centimeter)
        dialogType(R.id.et_height_input_one, "1")
        dialogType(R.id.et_height_input_two, "80")
        dialogClick(R.id.layout_height_button_save)
        click(R.id.layout_profile_entry_weight)
        dialogClick(R.id.layout_kilograms)
        // "80,5" with a comma is taken as 80.5. It is sent as 80.5 with unit KG and later shown as
        // "80.5 kg".
        dialogType(R.id.et_weight_input, "80,5")
        dialogClick(R.id.layout_weight_button_save)
        // bt_primary saves the whole edit-profile form in one request.
        click(R.id.bt_primary)
        AppDriver.idleUntil { serverProfile(email)["first_name"] == "Maximilian" }
        assertEquals(mapOf("height" to 180.0, "unit" to "CM"), serverProfile(email)["height"])
        assertEquals(mapOf("weight" to 80.5, "unit" to "KG"), serverProfile(email)["weight"])
        // Going back reloads home. The first name appearing anywhere in home's texts marks that
        // the saved profile has been loaded.
        home.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil { AppDriver.texts(home).any { it.contains("Maximilian") } }
        // Reopening edit profile shows that the fields come from the next load, not from the
        // values typed earlier.
        click(R.id.layout_edit_profile)
        assertEquals("Maximilian", current().requireView().findViewById<EditText>(R.id.et_first_name).text.toString())
        assertEquals("1 m 80 cm", entry(R.id.layout_profile_entry_height))
        assertEquals("80.5 kg", entry(R.id.layout_profile_entry_weight))
    }

    @Test
    fun heightInFeetAndInchesIsSentInInchesAndWeightInPounds() {
        val email = "imperial@example.com"
        openHome(email)
        click(R.id.layout_edit_profile)
        click(R.id.layout_profile_entry_height)
        // In feet/inch mode, 5 ft 10 in is sent in inches: 5 × 12 + 10 = 70.0 with unit IN.
        dialogClick(R.id.layout_feet_inch)
        dialogType(R.id.et_height_input_one, "5")
        dialogType(R.id.et_height_input_two, "10")
        dialogClick(R.id.layout_height_button_save)
        click(R.id.layout_profile_entry_weight)
        dialogClick(R.id.layout_pounds)
        // Pounds are sent as typed: "170" becomes 170.0 with unit LBS.
        dialogType(R.id.et_weight_input, "170")
        dialogClick(R.id.layout_weight_button_save)
        click(R.id.bt_primary)
        // Only the height is waited on, because the weight travels in the same save.
        AppDriver.idleUntil { serverProfile(email)["height"] != null }
        assertEquals(mapOf("height" to 70.0, "unit" to "IN"), serverProfile(email)["height"])
        assertEquals(mapOf("weight" to 170.0, "unit" to "LBS"), serverProfile(email)["weight"])
    }

    @Test
    fun profileMenuExportConfirmsAndDeleteAccountLogsOut() {
        openHome("delete@example.com")
        click(R.id.layout_edit_profile)
        // The edit-profile menu icon opens a dialog that offers export and delete.
        click(R.id.img_menu, current().requireView())
        dialogClick(R.id.bt_export_data)
        // Export opens a second dialog, whose header must be the export_my_data string.
        // bt_positive closes it.
        assertEquals(home.getString(R.string.export_my_data),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_header).text.toString())
        dialogClick(R.id.bt_positive)
        // The menu is opened again for delete, which asks for confirmation before the token is
        // cleared.
        click(R.id.img_menu)
        dialogClick(R.id.bt_delete_account)
        dialogClick(R.id.bt_dialog_positive)
        assertNull(AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null))
        assertEquals(MainActivity::class.java, AppDriver.follow().javaClass)
    }

    @Test
    fun languageFromTheSideBarChangesTheLocaleAndSendsItOnTheNextLoad() {
        val email = "language@example.com"
        openHome(email)
        // The language icon is in the activity's toolbar, outside the fragment's view, so the
        // decor view is the search root.
        click(R.id.img_toolbar_language, home.window.decorView)
        val dialog = ShadowDialog.getLatestDialog()
        // Advancing lets the language list lay out its rows, so position 1 has a view holder to
        // tap. The test expects that row to be "de".
        AppDriver.advance(300)
        val languages = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_languages)
        languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_language).performClick()
        dialogClick(R.id.bt_save)
        // The chosen language is sent with the next profile load, and it is also stored locally
        // under KEY_APP_LANGUAGE.
        AppDriver.idleUntil { serverProfile(email)["language"] == "de" }
        assertEquals("de", AppDriver.prefs().getString(KeysConfig.KEY_APP_LANGUAGE, null))
    }

    /**
     * Edit profile → photo → [choice]; [device] plays the device's part and answers the app's request.
     * Saves the profile and returns the photo the stand-in received.
     */
    private fun photoFromEditProfile(email: String, choice: Int, device: (android.content.Intent) -> android.content.Intent): ByteArray {
        openHome(email)
        org.robolectric.Shadows.shadowOf(home.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(R.id.layout_edit_profile)
        click(R.id.img_user)
        dialogClick(choice)
        val shadow = org.robolectric.Shadows.shadowOf(home)
        // The photo choice starts an activity for result. Its request is read back and answered
        // with RESULT_OK and the intent that device builds from it.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, device(request.intent))
        AppDriver.advance(300)
        click(R.id.bt_primary)
        AppDriver.idleUntil { serverProfile(email)["photo"] != null }
        // The profile's photo field holds a file name that keys into the server's files, and that
        // file's bytes are returned.
        return AppDriver.server.state.files[serverProfile(email)["photo"] as String]!!.bytes
    }

    @Test
    fun galleryPhotoIsUploadedAndItsFileNameSavedThenRemoved() {
        // The device's part: the gallery hands back a picture.
        lateinit var file: java.io.File
        // The lambda writes an 8×8 PNG into the cache and answers with its file URI. file is
        // lateinit so the size check below can read it.
        val received = photoFromEditProfile("photo@example.com", R.id.bt_choose_photo) {
            file = java.io.File(home.cacheDir, "picked.png")
            java.io.FileOutputStream(file).use {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }
            android.content.Intent().setData(android.net.Uri.fromFile(file))
        }
        // The uploaded byte count must equal the written PNG's length.
        assertEquals(file.length().toInt(), received.size)
        // then the photo is removed and the profile saved again
        click(R.id.img_add_remove)
        click(R.id.bt_primary)
        AppDriver.idleUntil { serverProfile("photo@example.com")["photo"] == null }
    }

    @Test
    fun cameraPhotoIsSavedInTheMediaStoreAndUploaded() {
        // Both calls come before photoFromEditProfile because the camera request, with its
        // EXTRA_OUTPUT URI, is made during that flow. The single() in the last check also requires
        // exactly one stored image.
        StandInMediaStore.install()
        AppDriver.forgetFileProviderRoots()
        // The device's part: the camera writes its picture to the file it was handed.
        val received = photoFromEditProfile("camera@example.com", R.id.bt_take_photo) { request ->
            val output = request.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            // A JPEG written to the app's output URI, followed by an empty result intent, acts as
            // a camera that returns no data of its own.
            home.contentResolver.openOutputStream(output)!!.use {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, it)
            }
            android.content.Intent()
        }
        // the stand-in received the image the app saved in the media store
        assertArrayEquals(StandInMediaStore.IMAGES.values.single(), received)
    }
}
