/*
 * Plays a language-specific welcome video on a signup screen and passes the user data held by the
 * bundle view model on to the next registration step. onCreate builds the player, wires the
 * buttons and starts observing userDataNotifier, whose latest value is kept in userData until Next
 * sends it on. initializeVideoPlayer creates the player and releaseMediaPlayer frees it, and
 * onStart and onStop pair these calls so a player exists only while the screen is visible. The
 * fullscreen button only requests an orientation; onConfigurationChanged then hides or restores
 * the surrounding views and resizes the video container.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityRegistrationInformationBinding
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.utils.AppLog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class RegistrationInformationActivity : BaseActivity() {

    /**
     * The factory receives the launching intent's extras, so the view model can start from what
     * the previous screen sent.
     */
    private val viewModel: BundleViewModel by viewModels { BundleViewModelFactory(this, intent.extras) }
    /**
     * Starts empty and is replaced by each value the observer receives; whatever is held when Next
     * is tapped is what gets forwarded.
     */
    private var userData = UserData()
    lateinit var binding: ActivityRegistrationInformationBinding
    private var exoPlayer: ExoPlayer? = null
    /**
     * Tracks the orientation last requested by the fullscreen button, not the actual device
     * orientation.
     */
    private var isVideoFullscreen = false
    /**
     * Portrait height captured before any resize, so that changeViewHeight can restore it when
     * returning to portrait.
     */
    private var savedPlayerViewHeight = 0
    private var videoDuration = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays content behind the system bars from the
        // first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeVideoPlayer()

        binding.imgExit.setOnClickListener { closeThisScreen() }
        binding.btNext.setOnClickListener { navigateToNextScreen() }
        binding.btBack.setOnClickListener { onBackPressed() }

        viewModel.userDataNotifier.observe(this, userDataObserver)
    }

    private val userDataObserver = Observer<UserData> {
        userData = it
        AppLog.i(this.localClassName, "bundle value : $it")
    }

    private fun initializeVideoPlayer() {
        // Read from the video view's own layout params, which changeViewHeight never alters
        // because it resizes layoutVideoView instead.
        savedPlayerViewHeight = binding.videoView.layoutParams.height
        // Only the value "en" selects the English file, and any other language gets the German
        // one; the base address comes from a system property with a built-in default.
        val url = if (sharedPrefHelper.getAppLanguage().equals("en"))
            System.getProperty("companion.files.url", "https://cdn.media.example/") + "welcome-video_en.mp4"
        else
            System.getProperty("companion.files.url", "https://cdn.media.example/") + "welcome-video_de.mp4"

        exoPlayer = ExoPlayer.Builder(this)
            .build()
        binding.videoView.player = exoPlayer

        val videoItem = MediaItem.fromUri(url)

        try {
            exoPlayer!!.setMediaItem(videoItem)
            exoPlayer!!.prepare()

            exoPlayer!!.addListener(object : Player.Listener {
                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    // Only ready-and-wanting-to-play counts as playing; buffering, idle, ended and
                    // paused states all log as paused.
                    val stateString: String = if (playWhenReady && playbackState == Player.STATE_READY) {
                        "Playing right now"
                    } else {
                        "Playing Paused"
                    }
                    AppLog.i(this@RegistrationInformationActivity.localClassName, stateString)
                }
            })
        } catch (e: ExoPlaybackException) {
            AppLog.e(this.localClassName, "Error: $e")
        }

        //Logic for custom Fullscreen
        binding.imgFullscreen.setOnClickListener {
            // Changing requestedOrientation is all the button does; the layout changes happen when
            // the new configuration arrives in onConfigurationChanged.
            requestedOrientation = if (isVideoFullscreen)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            isVideoFullscreen = !isVideoFullscreen
        }

    }

    private fun releaseMediaPlayer() {
        if (exoPlayer != null) {
            // The position must be read before release, since getVideoDurationSeconds goes through
            // exoPlayer.
            videoDuration = getVideoDurationSeconds()
            exoPlayer!!.release()
            AppLog.i(this.localClassName, "Playing Stopped")
            // Nulling the field lets onStart recognise that a new player is needed and makes
            // repeated calls do nothing.
            exoPlayer = null // clear object
        }
    }

    private fun getVideoDurationSeconds(): String {
        // Integer division drops the millisecond remainder, so 125,400 ms gives 125 s, which
        // formats as "02:05"; minutes wrap at 60, so hours are not shown.
        val totalSeconds = exoPlayer!!.currentPosition.toInt() / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun closeThisScreen() {
        val intent = Intent(this, OnBoardingScreenActivity::class.java)
        // Clearing the task removes this screen and the earlier screens in its task, leaving the
        // onboarding screen as the only entry.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }


    private fun navigateToNextScreen() {

        // Released before leaving so the video stops; onStop releases it as well, but the null
        // check makes that second call harmless.
        releaseMediaPlayer()
        val intent = Intent(this, RegistrationDataPermissionActivity::class.java)
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    override fun onStart() {
        super.onStart()
        // On the first start onCreate has already built a player, so this only rebuilds one after
        // onStop released it.
        if (exoPlayer == null) {
            initializeVideoPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        releaseMediaPlayer()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including undefined, is handled as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // From portrait to landscape
            changeViewsVisibility(View.GONE)
            changeViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            binding.imgFullscreen.setImageResource(R.drawable.ic_video_compress)
        } else {
            // From landscape to portrait
            changeViewsVisibility(View.VISIBLE)
            changeViewHeight(savedPlayerViewHeight)
            binding.imgFullscreen.setImageResource(R.drawable.ic_video_fullscreen)
        }
    }

    private fun changeViewsVisibility(visibility: Int) {
        binding.imgExit.visibility = visibility
        binding.tvSuccessHeader.visibility = visibility
        binding.tvSuccessDescription.visibility = visibility
        binding.tvSuccessDescription.visibility = visibility
        binding.tvSuccessFooter.visibility = visibility
        binding.layoutEnrollingButtons.visibility = visibility
    }

    /**
     * Resizes the container around the player rather than the player view, and always forces full
     * width.
     */
    private fun changeViewHeight(height: Int) {
        val layoutParams = binding.layoutVideoView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = height
        binding.layoutVideoView.layoutParams = layoutParams
    }
}
