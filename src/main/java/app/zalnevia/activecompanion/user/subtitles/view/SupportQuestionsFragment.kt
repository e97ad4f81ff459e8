/*
 * Shows the support screen: a toolbar title, support contact texts, a button that opens
 * VideoWebViewActivity and a link to the participation agreement screen. onCreateView inflates the
 * binding, onViewCreated fills in the texts and wires up all listeners, and onDestroyView clears
 * the binding again. The toolbar back icon and the system back button share goBack, which
 * navigates to the user screen with an empty bundle. Saving the instance state records a
 * fullscreen-guide flag.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentSupportQuestionsBinding

/**
 * Fragment class, which shows the support and questions screen.
 */
class SupportQuestionsFragment : BaseFragment() {

    private var _binding: FragmentSupportQuestionsBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    /**
     * Set once when the fragment is constructed; the cast to a non-null String throws if
     * getClassNameForFragment returns null.
     */
    val TAG = getClassNameForFragment() as String

    /**
     * Override a function to retrieve class name for a specific Fragment.
     */
    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSupportQuestionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is an included layout, so its text and click listener are set on the included
        // root view.
        binding.btWatchAppGuides.root.text = resources.getString(R.string.wave_app_guides)

        binding.tvSupportEmail.text = "support@helpdesk.example"
        binding.tvSupportPhoneNumber.text = "+49 (0)800 000 000 0"
        inflateToolbar()
        overrideBackAction()
        binding.btWatchAppGuides.root.setOnClickListener {
            // Starts the activity with an explicit intent that carries no extras.
            startActivity(
                Intent(requireActivity(), VideoWebViewActivity::class.java)
            )
        }
        binding.tvAsAgreement.setOnClickListener {
            // Uses the generated Directions action, whereas goBack navigates by a raw action id.
            findNavController().navigate(SupportQuestionsFragmentDirections.actionSupportQuestionsFragmentToParticipationAgreementFragment())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This method is used to inflate toolbar for the support and questions fragments
     */
    private fun inflateToolbar() {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.support_questions)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

    }

    private fun goBack() {
        val bundle = Bundle()
        findNavController().navigate(R.id.action_support_questions_fragment_to_user_fragment, bundle)
    }

    private fun overrideBackAction() {
        // Registered with viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed and added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    goBack()
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written as true on every save, no matter what the screen is showing.
        outState.putBoolean("key_watching_fullscreen_app_guide",true)
    }

}
