/*
 * Walks a new patient through sign-up, checking each screen's state and what reaches
 * AppDriver.server. The path runs from the onboarding screen's primary button through code entry,
 * doctor confirmation, program overview, information video and data permission to account
 * creation. The private helpers build on one another: each calls the one before and clicks once
 * more, so a test can start at a later screen with a single call. click casts the followed
 * activity to the type the caller expects. Screens checked after a lifecycle cycle are rebuilt
 * with Robolectric.buildActivity from an earlier screen's intent.
 */
package app.zalnevia.activecompanion

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.onboarding.view.signup.PagesActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationCodeActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationDataPermissionActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationDoctorConfirmationActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationInformationActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationProgramOverviewActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationSignUpActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Registration from the onboarding screen's sign-up button. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Before
    fun start() {
        // Reading the property evaluates it before the splash runs; the value is unused.
        AppDriver.server
        AppDriver.startProcessLifecycle()
    }

    /**
     * T is inferred from the variable or return type the result goes to, so a different next
     * screen throws a ClassCastException.
     */
    private inline fun <reified T : Activity> Activity.click(id: Int): T {
        findViewById<View>(id).performClick()
        return AppDriver.follow() as T
    }

    /** A fresh install: the splash, then the onboarding screen's sign-up button. */
    private fun codeScreen(): RegistrationCodeActivity {
        AppDriver.launch(MainActivity::class.java)
        // Runs the clock past the splash so that follow() finds the onboarding screen.
        AppDriver.advance(2500)
        val onboarding = AppDriver.follow() as OnBoardingScreenActivity
        return onboarding.click(R.id.button_primary)
    }

    private fun RegistrationCodeActivity.enter(code: String) {
        // Each of the six boxes gets one character of the code in order; a code shorter than six
        // characters throws StringIndexOutOfBoundsException.
        listOf(binding.etBoxOne, binding.etBoxTwo, binding.etBoxThree, binding.etBoxFour, binding.etBoxFive,
            binding.etBoxSix).forEachIndexed { i, box -> box.setText(code[i].toString()) }
        binding.btNext.performClick()
    }

    /**
     * The tests use 123456 as a code the server accepts and 999999 as one it rejects.
     */
    private fun doctorScreen(code: String = "123456"): RegistrationDoctorConfirmationActivity {
        val screen = codeScreen()
        screen.enter(code)
        return AppDriver.follow() as RegistrationDoctorConfirmationActivity
    }

    private fun informationScreen(): RegistrationInformationActivity {
        val doctor = doctorScreen()
        // Answering Yes leads on to the program overview; answering No instead offers to clear the
        // code, as the first test shows.
        doctor.binding.layoutSurveyAnswerYes.performClick()
        val overview: RegistrationProgramOverviewActivity = doctor.click(R.id.bt_primary)
        return overview.click(R.id.bt_primary)
    }

    private fun dataPermissionScreen(): RegistrationDataPermissionActivity = informationScreen().click(R.id.bt_next)

    /**
     * The resource id the image's drawable was created from, so a box's look can be compared with
     * R.drawable constants.
     */
    private fun resOf(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /** Opens the birth-date picker, sets [date] and confirms. */
    private fun RegistrationDataPermissionActivity.pickBirthDate(date: Calendar) {
        findViewById<View>(R.id.tv_date_of_birth).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar and DatePicker both count months from zero, so the month passes through
        // unchanged.
        picker.datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Gives the picker's result 100 ms of clock to reach the screen.
        AppDriver.advance(100)
    }

    private fun signUpScreen(): RegistrationSignUpActivity {
        val screen = dataPermissionScreen()
        screen.findViewById<EditText>(R.id.et_first_name).setText("Max")
        screen.findViewById<EditText>(R.id.et_last_name).setText("Meier")
        // Sixty years ago falls inside the eighteen-to-ninety-nine-year range the picker allows.
        screen.pickBirthDate(Calendar.getInstance().apply { add(Calendar.YEAR, -60) })
        listOf(R.id.layout_agreement_one, R.id.layout_agreement_two, R.id.layout_agreement_three,
            R.id.layout_agreement_four, R.id.layout_agreement_five).forEach { screen.findViewById<View>(it).performClick() }
        assertTrue(screen.findViewById<View>(R.id.bt_agreement_next).isEnabled)
        return screen.click(R.id.bt_agreement_next)
    }

    private fun RegistrationSignUpActivity.submit(email: String, password: String = "Passw0rd!x") {
        binding.etEmail.setText(email)
        binding.etPassword.setText(password)
        binding.etPasswordConfirm.setText(password)
        binding.appbarLayout.tvToolbarNext.performClick()
        // Both password fields hold the same text, and the confirmation dialog's positive button
        // sends the form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
    }

    @Test
    fun knownCodeShowsTheDoctorAndNoClearsTheCode() {
        val code = codeScreen()
        code.enter("123456")
        val doctor = AppDriver.follow() as RegistrationDoctorConfirmationActivity
        // The doctor's name returned for the code appears somewhere on the screen.
        assertTrue(AppDriver.texts(doctor).any { it.contains("Anna Berger") })

        doctor.binding.layoutSurveyAnswerNo.performClick()
        doctor.binding.btPrimary.root.performClick()
        // After a No answer, this dialog button closes the doctor screen with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_code).performClick()
        assertTrue(doctor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(doctor).resultCode)
        // Android hands the result back to the code screen.
        shadowOf(code).receiveResult(Intent(code, RegistrationDoctorConfirmationActivity::class.java), Activity.RESULT_OK, Intent())
        // On that result, the first box is emptied, the last box shows its plain drawable, and
        // Next is disabled.
        assertEquals("", code.binding.etBoxOne.text.toString())
        assertEquals(R.drawable.code_entry_box, resOf(code.binding.imgBoxSix))
        assertTrue(!code.binding.btNext.isEnabled)
    }

    @Test
    fun unknownCodeTurnsTheBoxesRed() {
        val code = codeScreen()
        code.enter("999999")
        val invalid = code.getString(R.string.invalid_registration_code)
        // The message is set asynchronously once the server answers, so the test waits for it
        // before checking drawables.
        AppDriver.idleUntil { code.binding.tvMessageRegistration.text.toString() == invalid }
        // Both the first and the last box turn red.
        assertEquals(R.drawable.code_entry_red_box, resOf(code.binding.imgBoxOne))
        assertEquals(R.drawable.code_entry_red_box, resOf(code.binding.imgBoxSix))
    }

    @Test
    fun informationPlaysTheWelcomeVideoFullScreenOnRotation() {
        val info = informationScreen()
        val video = info.binding.videoView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        // The video URL is built from the server's base URL and an English file name.
        assertEquals(AppDriver.server.baseUrl + "files/welcome-video_en.mp4", video)
        AppDriver.playPlaceholderVideo(info.binding.videoView)
        info.binding.imgFullscreen.performClick()
        // The fullscreen button only requests landscape; it does not itself change the
        // configuration.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.requestedOrientation)
        // The device turns and, as the manifest asks, tells the activity rather than restarting it.
        RuntimeEnvironment.setQualifiers("+land")
        // Called by hand with the landscape configuration; afterwards the header is hidden and the
        // video area fills the height.
        info.onConfigurationChanged(Configuration(info.resources.configuration))
        assertEquals(View.GONE, info.binding.tvSuccessHeader.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, info.binding.layoutVideoView.layoutParams.height)
    }

    @Test
    fun theWelcomeVideoPlaysAgainWhenTheAppComesBack() {
        // A second instance is built from the same intent so its lifecycle can be driven step by
        // step.
        val info = Robolectric.buildActivity(RegistrationInformationActivity::class.java, informationScreen().intent).setup()
        info.pause().stop().restart().start().resume()
        // Playback must still start after a full stop-and-restart cycle; no value is asserted.
        AppDriver.playPlaceholderVideo(info.get().binding.videoView)
    }

    @Test
    fun theOverviewShowsEachDoctorOnceWhenComingBackToIt() {
        val doctor = doctorScreen()
        doctor.binding.layoutSurveyAnswerYes.performClick()
        val first: RegistrationProgramOverviewActivity = doctor.click(R.id.bt_primary)
        val overview = Robolectric.buildActivity(RegistrationProgramOverviewActivity::class.java, first.intent).setup()
        // The overview is taken through stop and restart before its rows are counted.
        overview.pause().stop().restart().start().resume()
        overview.get().binding.apply {
            // Each of the three doctor layouts must hold exactly one child, so rows added again on
            // restart fail here.
            assertEquals(listOf(1, 1, 1), listOf(layoutDoctor1, layoutDoctor2, layoutDoctor3).map { it.childCount })
        }
    }

    @Test
    fun termsShowTheDocumentText() {
        val pages: PagesActivity = dataPermissionScreen().click(R.id.tv_terms_condition)
        val text = pages.findViewById<TextView>(R.id.tv_pages)
        // The document text arrives asynchronously, so the test waits until it is non-blank.
        AppDriver.idleUntil { text.text.isNotBlank() }
        assertTrue(text.text.contains("shared with your treating doctor"))
        // The shown document must contain one phrase and lack another.
        assertTrue(!text.text.contains("WAVE APP"))
    }

    @Test
    fun birthDatePickerOffersOnlyEighteenToNinetyNineYearsAgo() {
        dataPermissionScreen().findViewById<View>(R.id.tv_date_of_birth).performClick()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // One day in milliseconds, 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // The latest date is eighteen years and one day before now, and the earliest ninety-nine
        // years and one day before. Each is checked within 60,000 ms, so the time between opening
        // the picker and building the Calendar does not matter. Values are doubles because
        // assertEquals takes a delta only for floating point.
        assertEquals(Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis - day.toDouble(), picker.maxDate.toDouble(), 60_000.0)
        assertEquals(Calendar.getInstance().apply { add(Calendar.YEAR, -99) }.timeInMillis - day.toDouble(), picker.minDate.toDouble(), 60_000.0)
    }

    @Test
    fun signUpCreatesAnAccountThatCanLogIn() {
        val email = "new.patient@example.com"
        signUpScreen().submit(email)
        val home = AppDriver.follow()
        assertEquals(UserActivity::class.java, home.javaClass)
        val account = AppDriver.server.state.findAccount(email)!!
        // The first name typed on the data-permission screen reaches the server's profile under
        // first_name.
        assertEquals("Max", account.profile?.get("first_name"))
        // The new account must then log in with the same password.
        AppDriver.login(email, "Passw0rd!x")
    }

    @Test
    fun takenEmailShowsItsMessage() {
        AppDriver.server.addPatient("taken@example.com", "Passw0rd!")
        val screen = signUpScreen()
        screen.submit("taken@example.com")
        // The alert shows asynchronously, so the test waits until the latest dialog has the
        // subtitle view.
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_alert_sub_title) != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_alert_sub_title).text.toString()
        assertEquals(screen.getString(R.string.email_has_been_taken), message)
    }
}
