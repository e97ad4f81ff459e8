package app.zalnevia.activecompanion.user.subtitles.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentPilotProgramBinding

/**
 * Shows the pilot programme overview. Back returns to the user screen.
 */
class PilotProgramFragment : BaseFragment() {

    private var _binding: FragmentPilotProgramBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPilotProgramBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.pilot_program_overview)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        overrideBackAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun goBack() {
        findNavController().navigate(R.id.action_pilot_program_to_user_fragment, Bundle())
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
