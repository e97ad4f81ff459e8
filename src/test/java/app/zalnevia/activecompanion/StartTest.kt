package app.zalnevia.activecompanion

import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallFadesInTheLogoThenOpensOnboarding() {
        AppDriver.server
        AppDriver.startProcessLifecycle()
        val splash = AppDriver.launch(MainActivity::class.java)
        AppDriver.advance(2500)
        val next = AppDriver.follow()
        assertEquals(OnBoardingScreenActivity::class.java, next.javaClass)
        assert(splash.isFinishing)
    }
}
