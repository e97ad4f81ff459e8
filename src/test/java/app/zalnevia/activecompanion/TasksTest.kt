/*
 * Exercises the task screens of the tasks activity under Robolectric. openTasks stores a session
 * through AppDriver, launches MainActivity and opens the tasks tile. The tests then tap rows,
 * pickers and dialogs and check both the screen and the per-account task records in
 * AppDriver.server.state. The companion helpers find rows by their visible text, so they see only
 * the rows the RecyclerView has laid out. Photo steps answer the started activity-for-result
 * themselves, and after each tap the clock is advanced or idleUntil polls, so server replies
 * arrive before the next check.
 */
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
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.zalnevia.activecompanion.user.actionItems.view.BiopsyFragment
import app.zalnevia.activecompanion.user.actionItems.view.MriReportFragment
import app.zalnevia.activecompanion.user.actionItems.view.MriViewFragment
import app.zalnevia.activecompanion.user.actionItems.view.BiopsyViewFragment
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import java.io.File
import app.zalnevia.activecompanion.user.profileSurvey.view.ProfileSurveyActivity
import com.hbb20.CountryCodePicker
import android.widget.EditText
import android.widget.TextView
import app.zalnevia.activecompanion.user.actionItems.view.FeedbackSurveyFragment
import app.zalnevia.activecompanion.user.actionItems.view.treatmentDecision.TreatmentDecisionFragment
import app.zalnevia.activecompanion.user.actionItems.view.questionnaire.QuestionnaireFragment
import app.zalnevia.activecompanion.user.actionItems.view.questionnaire.QuestionnaireScoresFragment

/** Task screens from the home screen's tasks tile, against the stand-in's tasks. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * The companion helpers take the activity or email as arguments and keep no state between
     * calls.
     */
    companion object {
        fun account(email: String): Account = AppDriver.server.state.findAccount(email)!!
        /**
         * Returns the first task whose "action" matches. first throws NoSuchElementException when
         * the account has no such task.
         */
        fun task(email: String, action: String) = account(email).tasks.values.first { it["action"] == action }

        /** Logs [email] in, opens home, taps the tasks tile and waits for the list. */
        fun openTasks(email: String, beforeStart: () -> Unit = {}): FragmentActivity {
            // The stored session lets MainActivity start already signed in for this email.
            AppDriver.storeSession(AppDriver.login(email), email)
            // the person has allowed the camera on this device
            shadowOf(AppDriver.context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
            // beforeStart runs after the session is stored but before any activity starts, so
            // changes it makes to the server state are in place for the first load.
            beforeStart()
            AppDriver.startProcessLifecycle()
            AppDriver.launch(MainActivity::class.java)
            // 2500 ms takes MainActivity past its start-up to the home screen that follow returns.
            AppDriver.advance(2500)
            val tasks = AppDriver.openTasksTile(AppDriver.follow()) as FragmentActivity
            assertEquals(ActionItemsActivity::class.java, tasks.javaClass)
            // A null adapter counts as zero rows, so the wait also covers a list that is not set
            // up yet.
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
            // Waits for the row first, because the list may still be loading or rebinding.
            AppDriver.idleUntil { rowWith(activity, title) != null }
            rowWith(activity, title)!!.performClick()
            // isInstance lets one helper wait for any destination class.
            AppDriver.idleUntil { type.isInstance(screen(activity)) }
        }

        /**
         * Returns the clickable layout_action_item of the first laid-out row whose texts include
         * the title exactly, or null if there is none. Rows that are not laid out are never
         * searched.
         */
        fun rowWith(activity: Activity, title: String): View? {
            val rv = list(activity)
            for (i in 0 until rv.childCount) {
                val row = rv.getChildAt(i)
                if (AppDriver.texts(row).contains(title)) return row.findViewById(R.id.layout_action_item)
            }
            return null
        }

        /**
         * Uses the same search as rowWith but returns every text of the matching row, or an empty
         * list when no row matches.
         */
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
        // Filtering keeps only the known titles, in screen order, so the equality checks both
        // which tasks appear and their order.
        assertEquals(titles, texts.filter { it in titles })
        // A due date shows as text that starts with "Complete by".
        assertTrue(rowTexts(tasks, "Log PSA test results").any { it.startsWith("Complete by") })
    }

    @Test
    fun psaValueSubmitsAndTheListShowsItSubmitted() {
        val email = "psa@example.com"
        val tasks = openTasks(email)
        submitPsa(tasks)
        // the day it was submitted (today), as the adapter writes it, not the due date
        val today = DateFormats.convertDateAndTimeToMonthDayFormat(java.util.Date())
        val row = rowTexts(tasks, "Log PSA test results")
        // submitted_on_date holds the (#COMPLETION_DATE_REPLACE) placeholder, which is filled with
        // today's month-day text. The row's texts serve as the failure message.
        assertTrue(row.toString(), row.contains(tasks.getString(R.string.submitted_on_date).replace("(#COMPLETION_DATE_REPLACE)", today)))
        val task = task(email, "PSA_SEQUENCE")
        assertEquals("COMPLETED", task["status"])
        // The task data is a JSON string. Wheels at 4 and 3 give a level starting "4.3".
        assertTrue(task["data"] as String, (task["data"] as String).contains("\"level\":\"4.3"))
    }

    /** Opens Log PSA, picks today and 4.3, submits and waits for the list to show it submitted. */
    private fun submitPsa(tasks: FragmentActivity) {
        open(tasks, "Log PSA test results", LogPsaFragment::class.java)
        // the date picker: the device's dialog, confirmed
        click(tasks, R.id.layout_date_of_test)
        // No date is set in the picker, so confirming accepts the date it opened with.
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
        // Submit belongs to the Log PSA screen and is found through the activity.
        click(tasks, R.id.bt_submit)
        // Waits both for the return to the list and for the Submitted text, because the list
        // refreshes after the navigation.
        AppDriver.idleUntil { screen(tasks) is ActionItemsFragment && rowTexts(tasks, "Log PSA test results").any { it.startsWith("Submitted") } }
    }

    /** What a finger on the wheel does: the picker's value changes and it tells its listener. */
    private fun turn(picker: NumberPicker, value: Int) {
        // NumberPicker.setValue does not notify the value-change listener. The private
        // setValueInternal is therefore called by reflection with notify set to true.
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
        // The first tap turns support on. The wait needs both the server's support status to be
        // true and a dialog to be showing.
        AppDriver.idleUntil { (task(email, "PSA_SEQUENCE")["support"] as Map<*, *>)["status"] == true && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Support requested"))
        ShadowDialog.getLatestDialog().dismiss()
        // A second tap, after the dialog is dismissed, must set the server's support status back
        // to false.
        click(tasks, R.id.bt_request_support)
        AppDriver.idleUntil { (task(email, "PSA_SEQUENCE")["support"] as Map<*, *>)["status"] == false }
    }

    @Test
    fun inactiveTasksAreHidden() {
        val email = "rules@example.com"
        // The task is marked INACTIVE before the app's first load, so the list is built without
        // it.
        val tasks = openTasks(email) { task(email, "UPLOAD_BIOPSY")["status"] = "INACTIVE" }
        assertFalse(AppDriver.texts(tasks).contains("Upload biopsy report"))
    }

    @Test
    fun anUploadTaskWithNoFilesYetIsListed() {
        val email = "nofiles@example.com"
        // Both file fields are null in the task data string, yet the row must still appear.
        val tasks = openTasks(email) { task(email, "UPLOAD_MRI")["data"] = "{\"mri_report\":null,\"qr_code\":null}" }
        assertTrue(AppDriver.texts(tasks).contains("Upload MRI report"))
    }

    /** Chooses "from gallery" in the photo dialog and answers the picker as the device would, with a small image. */
    private fun pickPhoto(activity: Activity, name: String) {
        AppDriver.advance(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_choose_photo).performClick()
        AppDriver.advance(100)
        val file = File(activity.cacheDir, "$name.png")
        // The red fill lets assertPreviewShown check the centre pixel of the preview later.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val request = shadowOf(activity).nextStartedActivityForResult
        // a gallery answers with a content URI, here the app's own file provider's
        AppDriver.forgetFileProviderRoots()
        // Roots are reset just before getUriForFile. The authority must name a provider the app
        // declares, or getUriForFile throws.
        val uri = androidx.core.content.FileProvider.getUriForFile(activity, "app.zalnevia.activecompanion.provider", file)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppDriver.advance(100)
    }

    private fun closeSuccessDialog() {
        // isShown requires the close button and all its parents to be visible, so the wait ends
        // only once the success dialog is on screen.
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_close)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_close).performClick()
    }

    /**
     * Adds one page to the MRI report, lets [qrStep] answer the QR step, submits and returns the task
     * data that the stand-in then holds.
     */
    private fun submitMriReport(tasks: FragmentActivity, email: String, qrStep: () -> Unit): org.json.JSONObject {
        open(tasks, "Upload MRI report", MriReportFragment::class.java)
        click(tasks, R.id.layout_add_mri_report)
        pickPhoto(tasks, "page1")
        // The first bt_next leaves the report pages for the QR step that qrStep handles. The
        // second bt_next submits.
        click(tasks, R.id.bt_next)
        qrStep()
        click(tasks, R.id.bt_next)
        closeSuccessDialog()
        AppDriver.idleUntil { screen(tasks) is ActionItemsFragment && rowTexts(tasks, "Upload MRI report").any { it.startsWith("Submitted") } }
        // The task's data string is parsed as JSON so callers can read the stored file names.
        return org.json.JSONObject(task(email, "UPLOAD_MRI")["data"] as String)
    }

    @Test
    fun mriReportWithQrPhotoUploadsAndSubmits() {
        val email = "mri@example.com"
        val tasks = openTasks(email)
        val data = submitMriReport(tasks, email) {
            click(tasks, R.id.layout_add_qr_code)
            pickPhoto(tasks, "qr")
            click(tasks, R.id.bt_next)
        }
        val files = AppDriver.server.state.files
        // The report pages are stored under a name ending in .zip. Both that name and the QR file
        // name must be keys in the server's files.
        assertTrue(data.toString(), data.getString("mri_report").endsWith(".zip") && data.getString("mri_report") in files)
        assertTrue(data.toString(), data.getString("qr_code") in files)
        // the submitted task opens its view screen: the report's first page and the QR photo, then re-upload
        open(tasks, "Upload MRI report", MriViewFragment::class.java)
        assertPreviewShown(tasks, R.id.img_attached_mri_preview)
        AppDriver.idleUntil { tasks.findViewById<ImageView>(R.id.img_attached_qr_code_preview).drawable is BitmapDrawable }
        click(tasks, R.id.bt_re_upload)
        // Confirming re-upload must lead back to the upload screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
        AppDriver.idleUntil { screen(tasks) is MriReportFragment }
    }

    @Test
    fun mriReportWithTheDvdChoiceSubmitsWithoutQrPhoto() {
        val email = "mri-dvd@example.com"
        val tasks = openTasks(email)
        val data = submitMriReport(tasks, email) {
            // The DVD option replaces the QR photo. Its dialog is confirmed, and no QR file is
            // picked.
            click(tasks, R.id.tv_dvd_opt_in_instructions)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
            AppDriver.advance(100)
        }
        // optString gives an empty string when qr_code is absent.
        assertTrue(data.toString(), data.has("mri_report") && data.optString("qr_code").isEmpty())
        open(tasks, "Upload MRI report", MriViewFragment::class.java)
        assertPreviewShown(tasks, R.id.img_attached_mri_preview)
        // The DVD selection layout shown on the view screen reflects the DVD choice.
        assertTrue(tasks.findViewById<View>(R.id.layout_dvd_option_selection).isShown)
    }

    /** The view screen shows page one of the report PDF that the stand-in made of the uploaded photos. */
    private fun assertPreviewShown(activity: Activity, id: Int) {
        AppDriver.idleUntil { activity.findViewById<ImageView>(id).drawable is BitmapDrawable }
        val page = (activity.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap
        // The centre pixel must be the red that pickPhoto painted, so the first page is made from
        // the uploaded photo.
        assertEquals(Color.RED, page.getPixel(page.width / 2, page.height / 2))
    }

    @Test
    fun biopsyPhotosUploadAndSubmit() {
        val email = "biopsy@example.com"
        val tasks = openTasks(email)
        open(tasks, "Upload biopsy report", BiopsyFragment::class.java)
        click(tasks, R.id.layout_add_biopsy_report)
        pickPhoto(tasks, "biopsy1")
        // the photo removed again leaves nothing to submit
        tasks.findViewById<RecyclerView>(R.id.recyclerview_biopsy).getChildAt(0).findViewById<View>(R.id.view_remove_photo).performClick()
        // Row 0 is the tile of the only picked photo. Its removal asks for confirmation first.
        AppDriver.advance(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_positive).performClick()
        assertFalse(tasks.findViewById<View>(R.id.bt_submit).isEnabled)
        click(tasks, R.id.layout_add_biopsy_report)
        pickPhoto(tasks, "biopsy1")
        click(tasks, R.id.bt_submit)
        closeSuccessDialog()
        AppDriver.idleUntil { screen(tasks) is ActionItemsFragment && rowTexts(tasks, "Upload biopsy report").any { it.startsWith("Submitted") } }
        val data = task(email, "UPLOAD_BIOPSY")["data"] as String
        // The data must name one of the .zip files that the server holds.
        assertTrue(data, AppDriver.server.state.files.keys.any { it.endsWith(".zip") && data.contains(it) })
        open(tasks, "Upload biopsy report", BiopsyViewFragment::class.java)
        assertPreviewShown(tasks, R.id.img_attached_biopsy_preview)
    }

    /** Answers every question of the survey on screen with the answer in row [row], then submits. */
    private fun answerSurvey(activity: Activity, row: Int) {
        // bt_start_end moves from the survey's intro to its first question.
        click(activity, R.id.bt_start_end)
        val answers = activity.findViewById<RecyclerView>(R.id.recyclerview_survey_answers)
        // Up to 20 rounds: each taps the same answer row and waits 1100 ms for the next question.
        // The loop stops once submit is visible and enabled; after 20 rounds submit is clicked
        // anyway.
        for (i in 0 until 20) {
            AppDriver.advance(50)
            answers.getChildAt(row).findViewById<View>(R.id.layout_survey_answer).performClick()
            AppDriver.advance(1100)
            val submit = activity.findViewById<View>(R.id.bt_submit)
            if (submit.visibility == View.VISIBLE && submit.isEnabled) break
        }
        click(activity, R.id.bt_submit)
    }

    @Test
    fun questionnaireIiefThenIpssSubmitsAndShowsComputedScores() {
        val email = "questionnaire@example.com"
        val tasks = openTasks(email)
        open(tasks, "Questionnaire", QuestionnaireFragment::class.java)
        // Submit is hidden until the last question of the survey.
        assertFalse(tasks.findViewById<View>(R.id.bt_submit).isShown)
        answerSurvey(tasks, 0)
        // After the IIEF part the task is INPROGRESS, and the same screen then runs the IPSS part.
        AppDriver.idleUntil { (task(email, "IIEF_IPS_QUESTIONNAIRE")["status"]) == "INPROGRESS" }
        AppDriver.advance(500)
        answerSurvey(tasks, 1)
        AppDriver.idleUntil { screen(tasks) is QuestionnaireScoresFragment }
        AppDriver.advance(500)
        assertEquals("COMPLETED", task(email, "IIEF_IPS_QUESTIONNAIRE")["status"])
        // every IIEF answer worth 1 point, every IPSS answer 1 point, quality of life 1 ("Pleased")
        val shown = AppDriver.texts(tasks)
        for ((name, score) in listOf("IIEF-5 total score" to "5/25", "IPSS total score" to "7/35", "Quality of life" to "Pleased"))
            // Each label is followed directly by its value in the screen's text order, so index +
            // 1 reads the score. A missing label gives -1, and the lookup then reads the first
            // text.
            assertEquals(score, shown[shown.indexOf(name) + 1])
    }

    private fun header(activity: Activity) = activity.findViewById<TextView>(R.id.tv_question_header).text.toString()

    /**
     * One answer with the same pacing as answerSurvey. The 1100 ms covers the delay before the
     * next question shows.
     */
    private fun tapAnswer(activity: Activity, row: Int) {
        AppDriver.advance(50)
        activity.findViewById<RecyclerView>(R.id.recyclerview_survey_answers).getChildAt(row)
            .findViewById<View>(R.id.layout_survey_answer).performClick()
        AppDriver.advance(1100)
    }

    @Test
    fun treatmentDecisionFollowsTheAnswersAndSubmitsFromItsFinalStep() {
        val email = "decision@example.com"
        val tasks = openTasks(email)
        open(tasks, "Submit treatment decision", TreatmentDecisionFragment::class.java)
        val first = header(tasks)
        // The doctor-name placeholder must already be replaced in the first question's header.
        assertFalse(first, first.contains("DOCTOR_NAME_REPLACE"))
        // "Not yet" leads to the free-text question, not to "What did you decide?"
        tapAnswer(tasks, 1)
        click(tasks, R.id.bt_next)
        assertTrue(header(tasks), header(tasks).startsWith("What would help you"))
        tasks.findViewById<EditText>(R.id.et_survey_free_text).setText("More time")
        click(tasks, R.id.bt_next)
        // Here the free-text step is the last one, so bt_next submits and returns to the list.
        AppDriver.idleUntil { screen(tasks) is ActionItemsFragment && task(email, "PATIENT_TREATMENT_DECISION")["status"] == "COMPLETED" }
        val data = task(email, "PATIENT_TREATMENT_DECISION")["data"] as String
        // The stored answers include the typed text and the id q1.
        assertTrue(data, data.contains("More time") && data.contains("\"question_id\":\"q1\""))
        // the next task of the same visit submits too
        submitPsa(tasks)
    }

    @Test
    fun treatmentDecisionYesShowsTheDecisionQuestion() {
        val tasks = openTasks("decision2@example.com")
        open(tasks, "Submit treatment decision", TreatmentDecisionFragment::class.java)
        tapAnswer(tasks, 0)
        click(tasks, R.id.bt_next)
        assertEquals("What did you decide?", header(tasks))
    }

    @Test
    fun withoutATreatingDoctorTheQuestionsNameNoOne() {
        val email = "nodoctor@example.com"
        // Removing "care" from the profile before start leaves no treating doctor for the header
        // to name, and the header must not print "null".
        val tasks = openTasks(email) { account(email).profile!!["care"] = null }
        open(tasks, "Submit treatment decision", TreatmentDecisionFragment::class.java)
        assertFalse(header(tasks), header(tasks).contains("null"))
    }

    @Test
    fun feedbackSurveySkipsTheHiddenQuestionAndEndsWithItsPopUp() {
        val email = "feedback@example.com"
        val tasks = openTasks(email)
        open(tasks, "Feedback survey", FeedbackSurveyFragment::class.java)
        // The phone field and submit both stay hidden on the survey's first screen.
        assertFalse(tasks.findViewById<View>(R.id.et_survey_phone_number).isShown || tasks.findViewById<View>(R.id.bt_submit).isShown)
        click(tasks, R.id.bt_start_end)
        tapAnswer(tasks, 0)            // "Easy": the "what was hard" question stays hidden
        assertEquals("Which part of the app do you use most?", header(tasks))
        tapAnswer(tasks, 1)
        click(tasks, R.id.bt_next)
        tasks.findViewById<EditText>(R.id.et_survey_free_text).setText("Works well")
        click(tasks, R.id.bt_submit)
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
            AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your feedback has been sent.") }
        val data = task(email, "FEEDBACK_SURVEY")["data"] as String
        // q2 is absent from the data because that question was never shown.
        assertFalse(data, data.contains("\"q2\""))
        assertTrue(data, data.contains("Works well"))
    }

    @Test
    fun profileSurveyAnsweredToTheEndReturnsToTheListWithItGone() {
        val email = "profile@example.com"
        val tasks = openTasks(email)
        AppDriver.idleUntil { rowWith(tasks, "Profile survey") != null }
        rowWith(tasks, "Profile survey")!!.performClick()
        // The profile survey runs in its own activity, started for result, which follow returns.
        val survey = AppDriver.follow()
        assertEquals(ProfileSurveyActivity::class.java, survey.javaClass)
        click(survey, R.id.bt_start_end)
        tapAnswer(survey, 0)                            // Q1 single choice
        tapAnswer(survey, 1)                            // Q2
        tapAnswer(survey, 1); click(survey, R.id.bt_next) // Q3 multiple: Diabetes
        tapAnswer(survey, 1); click(survey, R.id.bt_next) // Q4 multiple: partner
        // Q5 shows only for "another long-term condition": skipped
        assertEquals("What do you hope to get from the programme?", header(survey))
        survey.findViewById<EditText>(R.id.et_survey_free_text).setText("Peace of mind")
        click(survey, R.id.bt_next)
        // The country is set in code to DE before the local number is typed.
        survey.findViewById<CountryCodePicker>(R.id.picker_country_code).setCountryForNameCode("DE")
        survey.findViewById<EditText>(R.id.et_survey_phone_number).setText("1512 3456789")
        AppDriver.advance(100)
        click(survey, R.id.bt_submit)
        AppDriver.idleUntil { task(email, "PROFILE_SURVEY")["status"] == "COMPLETED" }
        AppDriver.idleUntil { AppDriver.texts(survey).contains("Your profile has been saved. Your care team will use it to support you.") }
        val data = task(email, "PROFILE_SURVEY")["data"] as String
        assertTrue(data, data.contains("Peace of mind") && !data.contains("\"Q5\""))
        click(survey, R.id.bt_start_end)
        assertTrue(survey.isFinishing)
        // The survey's result must be RESULT_OK. The tasks activity's request is then answered by
        // hand through receiveResult, and the list reloads.
        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        shadowOf(tasks).receiveResult(shadowOf(tasks).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // The wait covers the reloaded list: Feedback survey must be present and Profile survey
        // gone.
        AppDriver.idleUntil { rowWith(tasks, "Feedback survey") != null && rowWith(tasks, "Profile survey") == null }
    }
}
