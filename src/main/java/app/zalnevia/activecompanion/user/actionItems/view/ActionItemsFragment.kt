/*
 * Shows the user's action items and opens the screen that matches a tapped item. onResume drives
 * loading: it reuses the list cached in the activity-scoped view model if a fetch has already
 * succeeded, otherwise it fetches, and then it may refetch when the arguments carry a refresh
 * flag. Fetch results arrive through LiveData observed on the view lifecycle; a successful result
 * is cached back in the view model and rebuilds the adapter. Each adapter rebuild also opens,
 * once, an item the view model marks as requested. Navigation stores the chosen item in the view
 * model before moving, so destination fragments read it from there.
 */
package app.zalnevia.activecompanion.user.actionItems.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentActionItemsBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsListener
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.ActionItemAdapter
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.user.profileSurvey.view.ProfileSurveyActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible

class ActionItemsFragment : BaseFragment(), ActionItemsListener {
    private lateinit var binding: FragmentActionItemsBinding
    /**
     * Current list behind the adapter and every identifier lookup; it is replaced as a whole,
     * never changed in place.
     */
    private var actionItems : List<ActionItemData> = mutableListOf()
    /**
     * Scoped to the host activity, so the cached list and the selected item stay shared with the
     * other fragments in the same navigation host.
     */
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    private val TAG = getClassNameForFragment().toString()
    /**
     * Registered at construction, as result launchers must be. An OK result from the profile
     * survey triggers a refetch so that submission states shown in the list are updated.
     */
    private val startActivityForProfileSurveys =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchActionItems()
            }
        }

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentActionItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateToolbar()
        initializeRecyclerView()
    }


    private fun loadActionItems(){
        // The flag is set only by updateActionItemsOnViewModel after a successful fetch, so later
        // resumes skip the network call.
        if (actionItemsViewModel.isActionItemsPassed){
            actionItems = actionItemsViewModel.loadedActionItemsList
            inflateAdapter()
        } else {
            fetchActionItems()
        }
    }

    override fun onResume() {
        super.onResume()
        loadActionItems()
        // Runs after loadActionItems, so a true refresh flag in the arguments forces a fetch even
        // when a cached list was just shown. The flag is read but not removed here, so it applies
        // on each resume while the arguments carry it.
        fetchArguments()
    }

    private fun fetchArguments() {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("key_refresh_action_item")
            && bundle["key_refresh_action_item"] != null
        ) {
            // The cast follows the containsKey and non-null checks above.
            val refreshActionItem = bundle["key_refresh_action_item"] as Boolean
            if (refreshActionItem) {
                AppLog.i(TAG, "fetching action items")
                fetchActionItems()
            }
        }
    }

    private fun fetchActionItems(){
        actionItemsViewModel.getAllTaskQuery()
        actionItemsObserver()
    }

    private fun actionItemsObserver() {
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so binding is
        // only touched while the view exists.
        actionItemsViewModel.allTaskQuery.observe(viewLifecycleOwner) { networkResult ->
            // API Error
            if (networkResult is NetworkResult.Error) {
                AppLog.i(TAG,"network error")
                // On error the previous adapter stays in place; only the sub-header and progress
                // view change.
                binding.tvActionItemSubHeader.text = resources.getString(R.string.no_action_items_available)
                binding.layoutProgress.root.makeGone()
            }
            // API Loading
            else if (networkResult is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
            }
            // API Success
            else if (networkResult is NetworkResult.Success) {
                binding.layoutProgress.root.makeGone()
                val actionItemResponse = networkResult.data
                // A success with null data hides the progress view but keeps the previous list and
                // adapter.
                if (actionItemResponse != null) {
                    actionItems = actionItemResponse
                    updateActionItemsOnViewModel()
                    inflateAdapter()
                }
            }
        }
    }
    /**
     * Caching here is what lets loadActionItems skip the fetch on the next resume.
     */
    private fun updateActionItemsOnViewModel(){
        actionItemsViewModel.isActionItemsPassed = true
        actionItemsViewModel.loadedActionItemsList = actionItems
    }

    private fun inflateToolbar() {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.action_items)
        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
        // Both the toolbar back button and the system back press finish the whole activity instead
        // of popping the nav stack.
        overrideBackAction()
    }

    private fun inflateAdapter() {
        if (actionItems.isEmpty()) {
            binding.tvActionItemSubHeader.text = resources.getString(R.string.no_action_items_available)
        }
        else {
            binding.tvActionItemSubHeader.text = resources.getString(R.string.action_items_description)
        }
        // A new adapter is created on every call, with this fragment as listener, so taps on rows
        // arrive at getClickedIdentifier.
        binding.recyclerViewActionItems.adapter = ActionItemAdapter(actionItems, this)

        // open the requested action item once, if it isn't submitted yet
        if (actionItemsViewModel.isRequestedActionItem){
            // Cleared before the lookup, so a request is handled at most once, even when its item
            // is absent or already submitted.
            actionItemsViewModel.isRequestedActionItem = false
            if (actionItemsViewModel.requestedActionItem.isNullOrEmpty().not()){
                actionItemsViewModel.requestedActionItem?.let {
                    val index = findGivenIdentifierObject(it)
                    if (index != -1){
                        // Submitted items are not opened automatically.
                        if (!actionItems[index].isSubmitted){
                            actionItemsViewModel.requestedActionItem?.let { clickedFor -> getClickedIdentifier(clickedFor) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive linear search that returns the first match or -1. Example: for items
     * [PSA_SEQUENCE, upload_mri] and key "UPLOAD_MRI" it returns 1.
     */
    private fun findGivenIdentifierObject(key: String) : Int{
        for (eachIndex in 0 until actionItems.size) {
            if (actionItems[eachIndex].identifier.equals(key, true)) {
                return eachIndex
            }
        }
        return -1
    }
    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerViewActionItems.layoutManager = linearLayoutManager
        binding.recyclerViewActionItems.setHasFixedSize(false)
        binding.recyclerViewActionItems.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewActionItems.isNestedScrollingEnabled = false
    }

    /**
     * Identifiers are matched exactly here, although lookups elsewhere ignore case; unknown
     * identifiers do nothing. Both MRI identifiers share one destination id, and
     * navigateToFragment tells them apart.
     */
    override fun getClickedIdentifier(identifier: String) {
        when (identifier) {
            "UPLOAD_BIOPSY" -> {
                navigateToFragment(R.id.biopsy_fragment,identifier)
            }
            "FEEDBACK_SURVEY" -> {
                navigateToFragment(R.id.feedback_survey_fragment,identifier)
            }
            "PROFILE_SURVEY" -> {
               openProfileSurvey()
            }
            "UPLOAD_MRI" -> {
                navigateToFragment(R.id.mri_report_fragment,identifier)
            }
            "PATIENT_TREATMENT_DECISION" -> {
                navigateToFragment(R.id.treatment_decision_fragment,identifier)
            }
            "PSA_SEQUENCE" -> {
                navigateToFragment(R.id.log_psa_fragment,identifier)
            }
            "UPLOAD_MRI_ADDITIONAL" -> {
                navigateToFragment(R.id.mri_report_fragment,identifier)
            }
            "IIEF_IPS_QUESTIONNAIRE" -> {
                navigateToQuestionnaire()
            }
        }
    }

    private fun navigateToQuestionnaire(){

        val index = findGivenIdentifierObject("IIEF_IPS_QUESTIONNAIRE")
        // The questionnaire type of the first IIEF_IPS_QUESTIONNAIRE item picks the destination:
        // IIEF and IPSS share one questionnaire fragment, SCORES opens the score fragment, and any
        // other value skips navigation.
        val questionnaireIdentifier = actionItems[index].questionnaireIdentifier

        val destinationId: Int? = when (questionnaireIdentifier) {
            "QUESTIONNAIRE_IIEF" -> R.id.questionnaire_fragment
            "QUESTIONNAIRE_IPSS" -> R.id.questionnaire_fragment
            "QUESTIONNAIRE_SCORES" -> R.id.questionnaire_score_fragment
            else -> null
        }
        if (destinationId != null) {
            navigateToFragment(destinationId,"IIEF_IPS_QUESTIONNAIRE")
        }
    }

    private fun openProfileSurvey() {

        val index = findGivenIdentifierObject("PROFILE_SURVEY")
        // With no profile-survey item these defaults stay, so the survey activity still opens,
        // with an empty uid.
        var surveyUid = ""
        var surveyCompleted = false

        if (index != -1){
            surveyUid = actionItems[index].uid
            surveyCompleted = actionItems[index].isSubmitted
        }

        if (!surveyCompleted){
            val intent = Intent(requireActivity(), ProfileSurveyActivity::class.java)
            intent.putExtra("key_bundle_string_data",surveyUid)
            // Launched through the result launcher so that returning with OK refreshes the list.
            startActivityForProfileSurveys.launch(intent)
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun navigateToFragment(providedId: Int, actionItemIdentifier: String) {
        // save selected action item on actionItemsViewModel
        val index = findGivenIdentifierObject(actionItemIdentifier)
        if (index != -1){
            // When the identifier is not found, the view model keeps whichever item was selected
            // before.
            actionItemsViewModel.loadedActionItem = actionItems[index]
            actionItemsViewModel.hasActionItems = true
        }

        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_action_items) as NavHostFragment
        val navController = navHostFragment.navController

        if (actionItemIdentifier.equals("UPLOAD_MRI", true) || actionItemIdentifier.equals("UPLOAD_MRI_ADDITIONAL", true)) {
            // Stays true only for UPLOAD_MRI when no UPLOAD_MRI_ADDITIONAL item exists. Example:
            // with both items in the list, tapping UPLOAD_MRI passes key_edit_mri = false.
            var editMriInitial = true
            if (actionItemIdentifier.equals("UPLOAD_MRI_ADDITIONAL", true)){
                editMriInitial = false
            }
            else if (actionItemIdentifier.equals("UPLOAD_MRI", true)){
                if(findGivenIdentifierObject("UPLOAD_MRI_ADDITIONAL") != -1){
                    editMriInitial = false
                }
            }
            //open mri view fragment
            val finalId = if (index != -1 && actionItems[index].isSubmitted){
                R.id.mri_report_view_fragment
            }
            else{
                providedId
            }

            val bundle = Bundle()
            bundle.putBoolean("key_edit_mri", editMriInitial)
            navController.navigate(finalId, bundle)
        }
        else if (actionItemIdentifier.equals("UPLOAD_BIOPSY", true)){
            //open biopsy view fragment
            val finalId = if (index != -1 && actionItems[index].isSubmitted){
                R.id.biopsy_view_fragment
            }
            else{
                providedId
            }
            navController.navigate(finalId)
        }
        else {
            navController.navigate(providedId)
        }
    }

    private fun goBack() {
        requireActivity().finish()
    }

    private fun overrideBackAction() {
        // Tied to the view lifecycle, so the callback is removed with the view and added again on
        // each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

}
