/*
 * Lets the user turn biometric sign-in on or off. Turning it on sets setup mode with biometric
 * auth still false, shows a status message, then opens the login activity after a one-second
 * timer; a canceled result from that activity shows a canceled message. Turning it off clears both
 * flags. Toolbar back and system back both navigate to the user screen with the left-menu flag
 * set. The pending timer is the only state shared between taps, the timer thread and view
 * teardown.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentBiometricsBinding
import app.zalnevia.activecompanion.onboarding.view.signin.LogInActivity
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import java.util.Timer
import java.util.TimerTask

class BiometricsFragment : BaseFragment() {
    private lateinit var binding: FragmentBiometricsBinding
    /**
     * Pending one-second launch; set by delayNavigation, nulled when the launch runs or the view
     * is destroyed.
     */
    private var setupTimer: Timer? = null

    // ActivityResult API
    private val startActivityToSetupBiometrics =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // Only a canceled result changes the screen; other result codes leave the status
                // text as setUpTouchId left it.
                binding.tvBiometricsStatus.makeVisible()
                binding.tvBiometricsStatus.text = resources.getString(R.string.biometrics_setup_canceled)
            }
        }

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBiometricsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

        // Enable Biometrics
        binding.btTurnTouchId.setOnClickListener {
            binding.tvBiometricsStatus.makeVisible()
            setUpTouchId()
        }

        // Disable Biometrics
        binding.btOffTouchId.setOnClickListener {
            turnOffTouchId()
        }

        overrideBackAction()
    }

    override fun onDestroyView() {
        // Cancelling here keeps a pending launch from firing after the view is gone.
        setupTimer?.cancel()
        setupTimer = null
        super.onDestroyView()
    }

    private fun turnOffTouchId() {
        sharedPrefHelper.setBiometricsAuth(false)
        sharedPrefHelper.setBiometricsSetupMode(false)

        binding.tvBiometricsStatus.makeVisible()
        binding.tvBiometricsStatus.text = resources.getString(R.string.biometrics_turned_off)
    }

    private fun setUpTouchId() {
        binding.tvBiometricsStatus.text = resources.getString(R.string.first_time_biometrics_setup)
        binding.tvBiometricsStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.mainBlue))
        saveFlagsOnSharedPrefs()
        delayNavigation()
    }

    private fun saveFlagsOnSharedPrefs() {
        // Auth stays false while setup mode is true; turnOffTouchId later resets both to false.
        sharedPrefHelper.setBiometricsAuth(false)
        sharedPrefHelper.setBiometricsSetupMode(true)
    }

    // Opens the login screen for biometrics setup after one second
    private fun delayNavigation() {
        // The task runs on the Timer's own thread after 1000 ms and hands the launch to the UI
        // thread; a new tap replaces any launch still pending.
        setupTimer?.cancel()
        val handler = Timer()
        setupTimer = handler
        handler.schedule(object : TimerTask() {
            override fun run() {
                // The timer is one-shot, so cancelling it inside its own task ends its thread once
                // the task returns.
                handler.cancel()
                activity?.runOnUiThread {
                    // Skips the launch if a newer tap or onDestroyView replaced or cleared the
                    // timer, or if the fragment is no longer added, where requireActivity would
                    // throw.
                    if (setupTimer !== handler || !isAdded) return@runOnUiThread
                    setupTimer = null
                    val home = Intent(requireActivity(), LogInActivity::class.java)
                    startActivityToSetupBiometrics.launch(home)
                }
            }
        }, 1000)
    }

    /*
    * Manages back navigation
    * */
    private fun goBack() {
        val bundle = Bundle()
        // The user screen receives this key as true whichever back path is taken.
        bundle.putBoolean("key_show_left_navigation_menu", true)

        findNavController().navigate(
            R.id.action_biometrics_to_user_fragment,
            bundle
        )
    }

    /**
     * Override back action
     * */
    private fun overrideBackAction() {
        // Bound to viewLifecycleOwner, the callback is removed with the view, so re-created views
        // do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            /**
             * Callback for handling events for the
             * pressing back arrow
             */
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }
}
