/*
 * Checks the information screens that UserActivity shows inside its navigation host. Each test
 * opens home through AppDriver, taps views of the current destination, and identifies the screen
 * by the simple class name of the host's primary navigation fragment. Back goes through the
 * activity's back dispatcher, which pops the host's stack. Some tests also change or read the
 * server state directly, and one draws the PDF viewer to a bitmap.
 */
package app.zalnevia.activecompanion

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.HandlerThread
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.zalnevia.activecompanion.onboarding.view.signup.PagesActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.user.subtitles.view.VideoWebViewActivity
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Information screens of the home page, each from the app's start with a stored log-in. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    /**
     * Set by openHome; every other helper reads it.
     */
    private lateinit var home: UserActivity

    private fun openHome(email: String) {
        home = AppDriver.openHome(email)
        AppDriver.advance(1000)
    }

    private fun current(): Fragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // The primary navigation fragment is the destination on screen; the !! fails when the host
        // has none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun screenName() = current().javaClass.simpleName

    private fun click(id: Int) {
        // AppDriver.advance(300) runs after each tap and each back, so navigation settles before
        // the next lookup.
        current().requireView().findViewById<View>(id).performClick()
        AppDriver.advance(300)
    }

    private fun back() {
        home.onBackPressedDispatcher.onBackPressed()
        AppDriver.advance(300)
    }

    /** Whether [view] shows dark pixels: text drawn on the white page. */
    private fun showsText(view: View): Boolean {
        // Draws the view into a bitmap of its own size and counts any pixel with red below 128 as
        // dark: black text (0) counts, the white page (255) does not. The view must already be
        // laid out, since a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height)
        bitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
        return pixels.any { Color.red(it) < 128 }
    }

    /**
     * Native graphics makes drawing produce real pixels for showsText.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aboutShowsThePdfFromTheStandIn() {
        openHome("about@example.com")
        click(R.id.layout_active_surveillance)
        assertEquals("PdfViewerFragment", screenName())
        val pdf = current().requireView().findViewById<PDFView>(R.id.pdf_viewer)
        AppDriver.idleUntil { pdf.pageCount > 0 }
        assertEquals(1, pdf.pageCount)
        // the viewer draws the page's parts on its rendering thread, then shows them on the main one
        shadowOf(ReflectionHelpers.getField<HandlerThread>(pdf, "renderingHandlerThread").looper).idle()
        AppDriver.advance(300)
        assertTrue(showsText(pdf))
        AppDriver.screenshot(home, "about")
        back()
        assertEquals("UserFragment", screenName())
    }

    @Test
    fun aboutDownloadFailureShowsTheError() {
        openHome("aboutfail@example.com")
        // Removing the PDF from the server's files makes the download fail; the finally block puts
        // it back so the file is there again after the test.
        val saved = AppDriver.server.state.files.remove("about_en.pdf")
        try {
            click(R.id.layout_active_surveillance)
            val error = current().requireView().findViewById<TextView>(R.id.tv_error_message)
            AppDriver.idleUntil { error.text.isNotEmpty() }
            // The failure shows the app's error string and hides the PDF viewer.
            assertEquals(home.getString(R.string.error), error.text.toString())
            assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.pdf_viewer).visibility)
        } finally {
            AppDriver.server.state.files["about_en.pdf"] = saved!!
        }
    }

    @Test
    fun pilotProgrammeSupportAppGuidesAndAgreement() {
        openHome("support@example.com")
        click(R.id.layout_pilot_program_overview)
        assertEquals("WebViewFragment", screenName())
        back()
        click(R.id.layout_support_questions)
        assertEquals("SupportQuestionsFragment", screenName())
        click(R.id.bt_watch_app_guides)
        // The guides button only starts VideoWebViewActivity. The test reads the started intent
        // without launching it, so the fragment stays current.
        assertEquals(VideoWebViewActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        click(R.id.tv_as_agreement)
        assertEquals("ParticipationAgreementFragment", screenName())
        back()
        assertEquals("SupportQuestionsFragment", screenName())
        back()
        assertEquals("UserFragment", screenName())
    }

    @Test
    fun dataPermissionsOpenTermsAndRevokeTheRegistrationCode() {
        val email = "revoke@example.com"
        openHome(email)
        click(R.id.layout_data_permissions)
        assertEquals("DataPermissionsFragment", screenName())
        // Terms and conditions open PagesActivity, which is told through key_passed_object which
        // page to show.
        click(R.id.tv_terms_condition)
        val pages = AppDriver.nextStarted()!!
        assertEquals(PagesActivity::class.java.name, pages.component!!.className)
        assertEquals("TERMS_CONDITION", pages.getStringExtra("key_passed_object"))
        click(R.id.bt_change_permissions)
        assertEquals("ChangePermissionsFragment", screenName())
        // The second tap on the same id hits the button of ChangePermissionsFragment, which sends
        // the revoke request; the server records the code in revokedCodes.
        click(R.id.bt_change_permissions)
        AppDriver.idleUntil { AppDriver.server.state.findAccount(email)!!.revokedCodes.isNotEmpty() }
        // The success toast is awaited on its own, after the server's record.
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.request_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("123456"), AppDriver.server.state.findAccount(email)!!.revokedCodes)
        back()
        assertEquals("DataPermissionsFragment", screenName())
        back()
        assertEquals("UserFragment", screenName())
    }

    @Test
    fun mriDemoVideoPlaysFromTheFilesSetting() {
        openHome("video@example.com")
        val tasks = AppDriver.openTasksTile(home) as androidx.fragment.app.FragmentActivity
        // The task screen is looked up anew each time and is null while ActionItemsActivity has
        // not yet set up its host.
        fun taskScreen(): Fragment? = (tasks.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_action_items)
            as NavHostFragment?)?.childFragmentManager?.primaryNavigationFragment
        // Waits until the tasks list is the current screen, then calls its click handler with the
        // task identifier directly instead of tapping a row.
        AppDriver.idleUntil { taskScreen() is app.zalnevia.activecompanion.user.actionItems.view.ActionItemsFragment }
        (taskScreen() as app.zalnevia.activecompanion.user.actionItems.view.ActionItemsFragment).getClickedIdentifier("UPLOAD_MRI")
        AppDriver.advance(300)
        taskScreen()!!.requireView().findViewById<View>(R.id.tv_watch_demo).performClick()
        val player = AppDriver.follow() as app.zalnevia.activecompanion.user.subtitles.view.VideoPlayerActivity
        AppDriver.advance(300)
        // The player must stream the demo from the files path under the server's base URL.
        assertEquals(AppDriver.server.baseUrl + "files/mri_upload.mov",
            player.binding.videoView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        AppDriver.playPlaceholderVideo(player.binding.videoView)
    }
}
