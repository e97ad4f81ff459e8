/*
 * Shows whether app notifications are enabled and sends the user to the system notification
 * settings to change that. The button label is refreshed in onResume, so returning from the
 * settings screen shows the new state. Toolbar back and system back both navigate to the user
 * screen with the left-menu flag set.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentNotificationsBinding
import app.zalnevia.activecompanion.utils.ExternalIntentUtility

class NotificationsFragment : Fragment() {
    private lateinit var binding: FragmentNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.notifications)

        binding.btPrimary.root.setOnClickListener {
            // The fragment never changes the setting itself; the label catches up when onResume
            // runs on return.
            ExternalIntentUtility.openNotificationSettings(activity)
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

        overrideBackAction()
    }

    override fun onResume() {
        super.onResume()

        // Queried fresh on every resume, so a change made outside the app is also picked up.
        val notificationsEnabled = NotificationManagerCompat.from(requireActivity())
            .areNotificationsEnabled()

        // The label names the action: enabled shows the turn-off text, disabled the turn-on text.
        if (notificationsEnabled) {
            binding.btPrimary.root.text = resources.getString(R.string.turn_notification_off)
        } else {
            binding.btPrimary.root.text = resources.getString(R.string.turn_notification_on)
        }
    }

    /*
    * Manages back navigation
    * */
    private fun goBack() {
        val bundle = Bundle()
        // Same key as the biometrics screen, so the user screen gets the flag from either screen.
        bundle.putBoolean("key_show_left_navigation_menu", true)

        findNavController().navigate(
            R.id.action_notifications_to_user_fragment,
            bundle
        )
    }

    /**
     * Override back action
     * */
    private fun overrideBackAction() {
        // Bound to viewLifecycleOwner, so the callback goes away with the view instead of
        // stacking.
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
