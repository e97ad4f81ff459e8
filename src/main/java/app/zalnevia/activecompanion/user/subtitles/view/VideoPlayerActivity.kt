/*
 * Plays one video from a link that a bundle-backed view model supplies, using ExoPlayer inside a
 * player view, and switches between a portrait layout and a landscape fullscreen layout. The link
 * observer stores the link and builds a player. onStart rebuilds a player when a link is known and
 * none exists, and onStop releases it and records the playback position as mm:ss. The fullscreen
 * flag survives recreation through the saved-state bundle, while onConfigurationChanged resizes
 * the video container and swaps the toolbar and the icon.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityAppGuideBinding
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class VideoPlayerActivity : AppCompatActivity() {

    /**
     * The factory receives the intent extras, and the view model's stringDataNotifier is where the
     * video link comes from.
     */
    private val bundleViewModel: BundleViewModel by viewModels {
        BundleViewModelFactory(
            this,
            intent.extras
        )
    }
    private var videoUriLink = ""
    private var exoPlayer: ExoPlayer? = null
    private var videoDuration = ""
    lateinit var binding: ActivityAppGuideBinding

    /**
     * Every emission replaces the stored link and builds a player straight away, so the link can
     * arrive before or after onStart.
     */
    private val videoLinkObserver =
        Observer<String> {
            this.videoUriLink = it
            initializeVideoPlayer()
        }

    private var isVideoFullscreen = false
    /**
     * Captured from the video view's height when a player is built, and reapplied to the container
     * when the orientation returns to portrait.
     */
    private var savedPlayerViewHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout draws edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityAppGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bundleViewModel.stringDataNotifier.observe(this, videoLinkObserver)

        // A first launch has no saved state, so the activity starts in portrait mode. After
        // recreation, the value written by onSaveInstanceState is restored.
        isVideoFullscreen =
            savedInstanceState != null && savedInstanceState.getBoolean("key_watching_fullscreen_app_guide")
        if (!isVideoFullscreen) {
            inflateToolbar()
        } else {
            inflateToolbar()
            // A recreated fullscreen activity hides the app bar at once, matching what
            // onConfigurationChanged does for landscape.
            binding.appbarLayout.root.makeGone()
        }
    }

    private fun initializeVideoPlayer() {
        savedPlayerViewHeight = binding.videoView.layoutParams.height

        exoPlayer = ExoPlayer.Builder(this).build()
        binding.videoView.player = exoPlayer
        AppLog.i(localClassName, "video link : $videoUriLink")

        // With an empty link, a player is still built and attached, but it gets no media, no state
        // listener and no fullscreen click handler.
        if (videoUriLink.isNotEmpty()) {
            val mediaItem: MediaItem = MediaItem.fromUri(videoUriLink)
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.prepare()
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {}
                        Player.STATE_IDLE -> {}
                        Player.STATE_READY -> AppLog.i(localClassName, "Playing right now")
                        Player.STATE_ENDED -> {
                        }
                        else -> {
                            AppLog.i(localClassName, "Not playing")
                            binding.videoView.hideController()
                        }
                    }
                }
            })

            //enter fullscreen or exit
            binding.imgFullscreen.setOnClickListener {
                // Requesting the other orientation leads to a configuration change, which resizes
                // the layout. The flag is flipped afterwards, so it records the newly requested
                // mode.
                this.requestedOrientation =
                    if (isVideoFullscreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                isVideoFullscreen = !isVideoFullscreen
            }
        }
    }

    private fun releaseMediaPlayer() {
        if (exoPlayer != null) {
            // The position has to be read while the player still exists, before it is released and
            // nulled.
            videoDuration = getVideoDurationSeconds()
            exoPlayer?.release()
            AppLog.i(localClassName, "Playing Stopped")
            exoPlayer = null
        }
    }

    private fun getVideoDurationSeconds(): String {
        val milli = exoPlayer?.currentPosition?.toInt()
        // The !! is safe only because releaseMediaPlayer calls this after its null check. For
        // example, 3725000 ms gives 3725 s, which is 62 minutes mod 60 = 2 and 5 seconds, so
        // "02:05"; hours are dropped.
        val totalSecs = milli!! / 1000
        val minutes = (totalSecs / 60) % 60
        val seconds = totalSecs % 60
        return String.format("%02d:%02d",minutes, seconds)
    }

    override fun onStart() {
        super.onStart()
        // The null check avoids building a second player when the observer has already made one,
        // and the empty-link check skips building before any link has arrived.
        if (exoPlayer == null && videoUriLink.isNotEmpty()) {
            initializeVideoPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Afterwards exoPlayer is null until onStart or the link observer builds a new player.
        releaseMediaPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_watching_fullscreen_app_guide", isVideoFullscreen)
    }

    private fun inflateToolbar() {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.wave_app_guides)
        binding.appbarLayout.imgToolbarBack.setOnClickListener { onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape makes the container fill its parent and hides the app bar. Portrait restores
        // the captured height and shows the bar again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            binding.imgFullscreen.setImageResource(R.drawable.ic_video_compress)
            binding.appbarLayout.root.makeGone()
        } else {
            changeViewHeight(savedPlayerViewHeight)
            binding.imgFullscreen.setImageResource(R.drawable.ic_video_fullscreen)
            binding.appbarLayout.root.makeVisible()
        }
    }

    private fun changeViewHeight(newHeight: Int) {
        // The width is forced to MATCH_PARENT in both orientations, and only the height varies.
        val layoutParams: ViewGroup.LayoutParams = binding.layoutVideoView.getLayoutParams()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = newHeight
        binding.layoutVideoView.setLayoutParams(layoutParams)
    }


}
