/*
 * Shows the participation agreement layout with its toolbar title. The toolbar back arrow and the
 * system back button both go through goBack, which uses one navigation action to reach the support
 * questions screen. The binding exists only between onCreateView and onDestroyView. The back
 * callback is tied to the view lifecycle, so it is removed together with the view.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentViewAgreementBinding

/**
 * Shows the participation agreement. Back returns to the support questions screen.
 */
class ParticipationAgreementFragment : BaseFragment() {

    private var _binding: FragmentViewAgreementBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun getClassNameForFragment(): String? {
        // Returns the class's canonical name for BaseFragment; canonicalName can be null, hence
        // the nullable return type.
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentViewAgreementBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.participation_agreement)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        overrideBackAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment outlives its
        // view.
        _binding = null
    }

    private fun goBack() {
        // Navigates by an action instead of popping the back stack, so back leads to the support
        // questions screen whatever screen came before.
        findNavController().navigate(
            ParticipationAgreementFragmentDirections.actionParticipationAgreementFragmentToSupportQuestionsFragment()
        )
    }

    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }
}
