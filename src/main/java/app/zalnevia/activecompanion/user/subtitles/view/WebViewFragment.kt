/*
 * Hosts a WebView. When the arguments carry a true key_pdf_subtitles_identifier flag, it sets the
 * pilot programme title and loads one of two fixed links chosen by the stored app language.
 * Without that flag, or with no arguments, nothing is loaded and the toolbar keeps the title from
 * its layout. The back arrow and system back both navigate to the user screen through one action.
 * The binding and the back callback follow the view lifecycle.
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
import app.zalnevia.activecompanion.databinding.FragmentWebviewBinding
import app.zalnevia.activecompanion.utils.appConstant.Constant
import app.zalnevia.activecompanion.utils.extensions.makeGone

/**
 * Shows the pilot programme web page, in German or English after the app language. Back returns
 * to the user screen.
 */
class WebViewFragment : BaseFragment() {

    private var _binding: FragmentWebviewBinding? = null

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
        _binding = FragmentWebviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        overrideBackAction()
        // The progress layout is hidden at once and nothing here shows it again, so page loading
        // shows no spinner.
        binding.layoutProgress.root.makeGone()
        // The home tile passes this flag for the pilot programme page.
        if (arguments != null && requireArguments().getBoolean("key_pdf_subtitles_identifier")) {
            binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.pilot_program_overview)
            // equals with ignoreCase true matches both "de" and "DE"; any other stored language
            // gets the English link.
            val link = if (sharedPrefHelper.getAppLanguage().equals("de", true)) {
                Constant.PILOT_PROGRAM_WEB_DE_LINK
            } else {
                Constant.PILOT_PROGRAM_WEB_EN_LINK
            }
            binding.webView.loadUrl(link)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the WebView and its layout while the fragment outlives its
        // view.
        _binding = null
    }

    private fun goBack() {
        // An empty Bundle goes with the action, so the user screen receives no arguments from
        // here.
        findNavController().navigate(R.id.action_web_viewer_fragment_to_user_fragment, Bundle())
    }

    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Every back press while the view exists goes to the user screen; the WebView's
                // own page history is not consulted.
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }
}
