/*
 * Runs the screen where a user submits a request to revoke data permissions, using the first
 * registration code from the profile data already held by the shared profile view model. The
 * submit button calls the user view model, and the fragment learns the outcome only through the
 * observed `revokePermissionsResponse`, which it turns into a toast or a log line. The toolbar
 * back icon, the close button and the system back gesture all route through `goBack`, which
 * navigates to the data permissions screen. Both view models are activity-scoped, so their state
 * is shared with other fragments in the same activity.
 */
package app.zalnevia.activecompanion.user.subtitles.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentChangePermissionsBinding
import app.zalnevia.activecompanion.user.home.UserViewModel
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.EditProfileViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage

class ChangePermissionsFragment : BaseFragment() {

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    private var _binding: FragmentChangePermissionsBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so profile data loaded by another fragment is readable here without
     * fetching it again.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    private val profileViewModel by activityViewModels<EditProfileViewModel>()

    val TAG = javaClass.canonicalName ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePermissionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar stuff
        inflateToolbar()
        // The callback is bound to the view lifecycle, so it stops intercepting back presses once
        // this view is destroyed.
        overrideBackAction()
        binding.btClose.setOnClickListener { goBack() }

        // Buttons
        binding.btChangePermissions.root.text = resources.getString(R.string.submit_request)
        binding.btChangePermissions.root.setOnClickListener {
            changePermissions()
        }

        // Observe event
        observeChangePermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references when the view goes away; any later use of `binding` throws.
        _binding = null
    }

    private fun changePermissions() {
        // Reads only the currently cached value and triggers no load, so if the profile was never
        // fetched the error branch runs.
        val profileResult = profileViewModel.profileResponse.value
        // Only the first code is used; a null response, null data or an empty list all give null
        // here.
        val registrationCode = profileResult?.data?.registration_codes?.firstOrNull()
        if(registrationCode != null) {
            // The outcome comes back asynchronously through `revokePermissionsResponse`, handled
            // in `observeChangePermission`.
            userViewModel.revokePermissions(registrationCode)
        } else {
            AppLog.e(TAG, "Registration Code is Null!")
            DisplayMessage.showErrorCrossMark(requireActivity())
        }
    }

    private fun inflateToolbar() {
        this.binding.appbarLayout.tvToolbarTitle.text =
            resources.getString(R.string.data_and_permissions)
        this.binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
    }

    private fun goBack() {
        // Navigates to the data permissions destination by id instead of popping the back stack.
        navigateToFragment(R.id.data_permissions_fragment)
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
        // Looks up the main nav host in the activity's fragment manager; the cast throws if that
        // id is missing or holds another fragment type.
        val appNavigationHost =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = appNavigationHost.navController
        navController.navigate(providedId)
    }

    private fun observeChangePermission() {
        userViewModel.revokePermissionsResponse
            .observe(viewLifecycleOwner) { networkResult ->
                if (networkResult is NetworkResult.Success<Boolean>) {
                    var result: Boolean? = networkResult.data
                    DisplayMessage.showToastMessage(
                        requireActivity(), resources.getString(R.string.request_successful)
                    )
                } else if (networkResult is NetworkResult.Error<Boolean>) {
                    DisplayMessage.showToastMessage(
                        requireActivity(), resources.getString(R.string.network_error)
                    )
                } else if (networkResult is NetworkResult.Loading<Boolean>) {
                    AppLog.i(TAG, "Attempting to revoke permissions")
                }
            }
    }
}
