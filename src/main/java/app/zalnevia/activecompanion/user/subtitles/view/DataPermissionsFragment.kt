/*
 * Shows the data and permissions screen, with links that open the terms or privacy page in
 * `PagesActivity` and a button that navigates to the change permissions screen. Every way of
 * leaving the screen goes through `goBack`: the toolbar icon, the close button and the system back
 * gesture. Where `goBack` leads depends on the `startDestination` navigation argument, so the
 * screen can return to whichever screen opened it.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.FragmentDataPermissionsBinding
import app.zalnevia.activecompanion.onboarding.view.signup.PagesActivity
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil

class DataPermissionsFragment : BaseFragment() {

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    private var _binding: FragmentDataPermissionsBinding? = null
    private val binding get() = _binding!!

    val TAG = javaClass.canonicalName ?: ""
    /**
     * The `startDestination` argument passed in by the caller selects the back target in `goBack`.
     */
    private val args: DataPermissionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDataPermissionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar stuff
        inflateToolbar()
        overrideBackAction()

        // Buttons
        binding.btClose.text = resources.getString(R.string.close)
        binding.btChangePermissions.root.text = resources.getString(R.string.change_permission)
        binding.btChangePermissions.root.setOnClickListener {
            // Opens `ChangePermissionsFragment`, whose own back handling navigates back to this
            // screen.
            navigateToFragment(R.id.change_permissions_fragment)
        }
        binding.btClose.setOnClickListener { goBack() }
        // These identifier strings are handed to `PagesActivity`, which picks the page to show
        // from them.
        binding.tvTermsCondition.setOnClickListener { openPages("TERMS_CONDITION") }
        binding.tvPrivacyPolicy.setOnClickListener { openPages("PRIVACY_POLICY") }

        // Underline Textviews
        CustomizeTextViewUtil.underLineTextView(binding.tvTermsCondition)
        CustomizeTextViewUtil.underLineTextView(binding.tvPrivacyPolicy)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openPages(identifier: String) {
        val intent = Intent(requireActivity(), PagesActivity::class.java)
        // The extra key must match the one `PagesActivity` reads.
        intent.putExtra("key_passed_object", identifier)
        startActivity(intent)
    }

    private fun inflateToolbar() {
        this.binding.appbarLayout.tvToolbarTitle.text =
            resources.getString(R.string.data_and_permissions)
        this.binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
    }

    private fun goBack() {
        // Only the exact value "key_support_questions_start_destination" returns to support
        // questions; any other value goes to the user screen.
        when (args.startDestination) {
            "key_support_questions_start_destination" -> {
                // Uses this fragment's nav controller with an action id, while the other branch
                // goes through the main nav host with a destination id.
                findNavController().navigate(R.id.action_data_permissions_fragment_to_support_questions_fragment)
            }
            else -> {
                navigateToFragment(R.id.user_fragment)
            }
        }
    }

    private fun overrideBackAction() {
        // Override Back Action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    private fun navigateToFragment(providedId: Int) {
        // The cast throws if the main nav host id is absent or holds another fragment type.
        val appNavigationHost =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = appNavigationHost.navController
        navController.navigate(providedId)
    }

}
