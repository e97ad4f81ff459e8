/*
 * Runs a three-step wizard for sending an MRI report: photograph up to three report pages, then
 * attach a QR code photo or opt in to a DVD, then review and submit. Three step flags track the
 * current screen; selectNext and selectPrevious clear them through modifyScreenParameter, swap the
 * visible layout and set the new flag. Photo results come back through provideBitmapAndUri and are
 * routed by identifier, and delete confirmations are routed by stepIdentifier. Submitting zips the
 * MRI bitmaps, fetches upload URLs, uploads the zip and the QR image in parallel, and only then
 * sends the upload task mutation with the returned file names. A success dialog leads back to the
 * action items list with a refresh flag.
 */
package app.zalnevia.activecompanion.user.actionItems.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.FragmentMriReportBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.PhotosAdapter
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel
import app.zalnevia.activecompanion.user.subtitles.view.VideoPlayerActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.BitmapData
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil
import app.zalnevia.activecompanion.utils.ZipFilesUtil
import app.zalnevia.activecompanion.utils.extensions.readAsRequestBody
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeInVisible
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionHelper
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionListener
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import net.lingala.zip4j.ZipFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The fragment is its own listener for the photo grid, the photo helper and three dialog
 * callbacks, so every capture, preview, delete and dialog answer comes back into the methods
 * below.
 */
class MriReportFragment : BaseFragment() , PhotosClickListener, PhotoActionListener, UserInputAlertListener.TwoButtonAction,
    UserInputAlertListener.MriDvdOptInAction, UserInputAlertListener.SuccessCallBackListener{
    /**
     * Taken from the overridden getClassNameForFragment; toString turns a null canonical name into
     * a String, so TAG is never null.
     */
    private val TAG = getClassNameForFragment().toString()
    /**
     * Each MIME type is passed both when asking for an upload URL and when uploading the matching
     * file.
     */
    private val fileMimeTypeQrCode = "image/*"
    private val fileMimeTypeMri = "application/zip"

    private val actionItemsViewModel by activityViewModels<ActionItemsViewModel>()
    private lateinit var photoActionHelper: PhotoActionHelper
    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    /**
     * Starts empty and is replaced only when the view model holds an action item; requestSupport
     * checks only for null, while submitMriReport also rejects an empty value.
     */
    private var uid : String? = ""

    /**
     * The same list instance is handed to both grids in initializeRecyclerView, so adding or
     * removing a page shows in both once each adapter is notified.
     */
    private var bitmapMriList = mutableListOf<BitmapData>()
    /**
     * A null QR bitmap means no QR code; it switches the review screen to the DVD option and lets
     * submitMriReport skip waiting for a QR upload.
     */
    private var bitmapQrCode: Bitmap? = null
    private var uriQrCode: Uri? = null
    /**
     * Exactly one of the three step flags is true at a time; the wizard starts on the MRI step.
     */
    private var currentStepMri = true
    private var currentStepQrCode = false
    private var currentStepSubmission = false
    /**
     * Set just before the delete prompt: 1 deletes the MRI page at selectedMriPosition, and any
     * other value clears the QR code in getTwoButtonAction.
     */
    private var stepIdentifier = -1
    /**
     * Index into bitmapMriList of the page waiting for delete confirmation.
     */
    private var selectedMriPosition = -1
    /**
     * Built by combineFiles at submit time; the MRI URL request and upload run only when it is
     * set.
     */
    private var zipMriFile: ZipFile? = null
    private var fileUrlQrCode:String? = null
    private var fileUrlMri: String? = null

    /**
     * Both flags are reset at the start of each submission and set by the upload observers;
     * submitMriReport waits on them.
     */
    private var fileUploadQrResponse: Boolean = false
    private var fileUploadMriResponse: Boolean = false
    /**
     * File names returned with the upload URLs and sent back in the task mutation JSON; the QR
     * name stays empty until a QR URL fetch sets it.
     */
    private var fileNameMri = ""
    private var fileNameQrCode = ""

    /**
     * 1 routes the next photo result to the MRI list, 2 to the QR code; 0 means no capture was
     * started and the result is ignored.
     */
    private var identifier = 0
    /**
     * Sent to the action items screen on every goBack; it becomes true only after a successful
     * upload mutation.
     */
    private var isUpdateRequired = false
    /**
     * Mirrors the support button state and decides whether requestSupport sends a request or a
     * cancel.
     */
    private var isSupportRequested = false

    private lateinit var binding: FragmentMriReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance in onCreate, where the activity is already attached,
        // with this fragment passed as both callback arguments.
        photoActionHelper = PhotoActionHelper(requireActivity(), this,this)
    }

    override fun getClassNameForFragment(): String? = this.javaClass.canonicalName

    /**
     * binding is assigned only here, so every later binding access depends on the view having been
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentMriReportBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.mri_report)
        binding.btRequestSupport.root.text = resources.getString(R.string.request_support)
        CustomizeTextViewUtil.underLineTextView(binding.tvWatchDemo)
        CustomizeTextViewUtil.underLineTextView(binding.layoutQrCode.tvDvdOptInInstructions)
        binding.btNext.root.makeVisible()
        binding.btPrevious.root.text = resources.getString(R.string.previous)
        // Opens the demo video in VideoPlayerActivity; the base address comes from the
        // companion.files.url system property, with a built-in default when it is unset.
        binding.tvWatchDemo.setOnClickListener {
            val intent = Intent(requireActivity(), VideoPlayerActivity::class.java)
            intent.putExtra(
                "key_bundle_string_data",
                System.getProperty("companion.files.url", "https://media.example/") + "mri_upload.mov"
            )
            startActivity(intent)
        }

        // on toolbar back button click
        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }

        // on add mri report clicked
        binding.layoutMriReport.layoutAddMriReport.setOnClickListener { scanMriReport() }

        // on add qr code clicked
        binding.layoutQrCode.layoutAddQrCode.setOnClickListener { scanQrCode() }

        // on request support clicked
        binding.btRequestSupport.root.setOnClickListener { requestSupport() }

        // on remove qr code clicked
        binding.layoutQrCode.viewRemovePhoto.setOnClickListener {
            // Marks the pending delete as the QR code so a confirmed prompt clears it instead of
            // an MRI page.
            stepIdentifier = 2
            promptDeleteAttachedPhoto()
        }

        // on next button clicked
        binding.btNext.root.setOnClickListener { selectNext() }

        // on previous button clicked
        binding.btPrevious.root.setOnClickListener { selectPrevious() }

        // on dvd opt in instructions clicked
        binding.layoutQrCode.tvDvdOptInInstructions.setOnClickListener { promptDvdInstructions() }

        // on preview qr code clicked
        binding.layoutQrCode.imgAttachQrCode.setOnClickListener { previewPhotoInDialog(bitmapQrCode) }
        // The back callback is tied to viewLifecycleOwner, so it is removed together with the
        // view.
        overrideBackAction()
        // Must run before any support tap, because it sets uid and the starting support button
        // state.
        retrievePassedActionItem()
        // On the MRI step with no pages yet, this leaves Next disabled until the first page is
        // added.
        changeButton()
        initializeNewEntry(resources.getString(R.string.add_qr_code), binding.layoutQrCode.layoutAddQrCode)
        initializeNewEntry(resources.getString(R.string.add_mri_report), binding.layoutMriReport.layoutAddMriReport)
        // Both grids share bitmapMriList; only the MRI grid shows remove buttons, while the review
        // grid is read-only.
        initializeRecyclerView(binding.layoutMriReport.recyclerviewMriReport, true)
        initializeRecyclerView(binding.layoutMriSubmission.recyclerviewAttachedMri, false)

        // The view always opens on the MRI screen, which matches the initial value of
        // currentStepMri.
        showMriUploadScreen()
    }

    /* *
    * retrieve the passed action item
    * */
    private fun retrievePassedActionItem() {
        // Without a loaded action item, uid stays empty and the button keeps the default label set
        // in onViewCreated.
        if (actionItemsViewModel.hasActionItems) {
            val requestedActionItemData = actionItemsViewModel.loadedActionItem
            uid = actionItemsViewModel.loadedActionItem.uid
            if (requestedActionItemData.supportRequested) {
                // support requested
                changeToSupportRequested()
            } else {
                // support not requested
                changeToRequestSupport()
            }
        }
    }

    /* *
    * change request support button to default button
    * */
    private fun changeToRequestSupport() {
        // Returns the support button to its grey default, and the next tap sends a new request.
        isSupportRequested = false
        binding.btRequestSupport.root.background = ResourcesCompat.getDrawable(resources, R.drawable.button_grey, null)
        binding.btRequestSupport.root.alpha = 1.0f
        binding.btRequestSupport.root.text =
            resources.getString(R.string.request_support)
    }

    /* *
    * change request support button to support requested
    * */
    private fun changeToSupportRequested() {
        // Dims and outlines the button and relabels it as cancel, so the next tap cancels the
        // request.
        isSupportRequested = true
        binding.btRequestSupport.root.background = ResourcesCompat.getDrawable(resources, R.drawable.button_white_outlined, null)
        binding.btRequestSupport.root.alpha = 0.6f
        binding.btRequestSupport.root.text =
            resources.getString(R.string.cancel_support_request)
    }

    /* *
    * allow user to navigate one step backwards
    * */
    private fun selectPrevious() {
        // Next is enabled first; returning to the QR step can disable it again inside
        // showQrCodeUploadScreen when no QR code is attached. On the MRI step no branch matches,
        // and the Previous button is hidden there anyway.
        enableNext()
        when {
            currentStepSubmission -> {
                modifyScreenParameter()
                showQrCodeUploadScreen()
                currentStepQrCode = true
            }
            currentStepQrCode -> {
                modifyScreenParameter()
                showMriUploadScreen()
                currentStepMri = true
            }
        }
    }

    /* *
    * allow user to navigate one step forward
    * */
    private fun selectNext() {
        // Next is disabled first, and each target screen decides whether to enable it again. From
        // the submission step nothing re-enables it, so it stays off while the upload runs.
        disableNext()

        // The branches are checked top to bottom and the first true flag wins;
        // modifyScreenParameter clears all flags before exactly one new flag is set, so a single
        // tap moves only one step.
        when {
            currentStepMri -> {
                modifyScreenParameter()
                showQrCodeUploadScreen()
                currentStepQrCode = true
            }

            currentStepQrCode -> {
                modifyScreenParameter()
                showSubmissionPendingScreen()
                currentStepSubmission = true
            }

            currentStepSubmission -> {
                // From the review step Next starts the upload instead of changing screens.
                uploadMriQrToAmazonS3()
            }
        }
    }

    /* *
    * show mri upload screen
    * */
    private fun showMriUploadScreen() {
        // The MRI step is the first screen, so Previous is removed from the layout rather than
        // hidden.
        binding.btPrevious.root.makeGone()
        binding.btNext.root.text = resources.getString(R.string.next)
        binding.layoutMriReport.root.makeVisible()
        binding.layoutQrCode.root.makeInVisible()
        binding.layoutMriSubmission.root.makeInVisible()
        binding.btRequestSupport.root.makeVisible()
        binding.tvWatchDemo.makeVisible()
    }

    /* *
    * show qr code upload screen
    * */
    private fun showQrCodeUploadScreen() {
        binding.btPrevious.root.makeVisible()
        binding.btNext.root.text = resources.getString(R.string.next)
        binding.layoutMriReport.root.makeInVisible()
        binding.layoutQrCode.root.makeVisible()
        binding.layoutMriSubmission.root.makeInVisible()
        binding.btRequestSupport.root.makeVisible()
        binding.tvWatchDemo.makeVisible()

        // Without a QR code the add card and DVD instructions are shown and Next is disabled; with
        // one, the thumbnail is restored and Next is enabled.
        if (bitmapQrCode == null) {
            removeQrCodeToView()
        } else {
            attachQrCodeToView()
            enableNext()
        }
    }

    /* *
    * show mri submission screen
    * */
    private fun showSubmissionPendingScreen() {
        binding.btPrevious.root.makeVisible()
        // The review screen always allows submitting, because the earlier steps already required
        // at least one page and either a QR code or the DVD opt-in.
        enableNext()
        binding.btNext.root.text = resources.getString(R.string.submit)
        binding.layoutMriReport.root.makeInVisible()
        binding.layoutQrCode.root.makeInVisible()
        binding.layoutMriSubmission.root.makeVisible()

        // With no QR code the review shows the DVD choice instead of a QR thumbnail.
        if (bitmapQrCode == null) {
            binding.layoutMriSubmission.layoutAttachedQrCode.makeGone()
            binding.layoutMriSubmission.layoutDvdOptionSelection.makeVisible()
        } else {
            binding.layoutMriSubmission.imgAttachedQrCode.setImageBitmap(bitmapQrCode)
            binding.layoutMriSubmission.layoutAttachedQrCode.makeVisible()
            binding.layoutMriSubmission.layoutDvdOptionSelection.makeGone()
        }

        //mri report images adapter
        binding.layoutMriSubmission.recyclerviewAttachedMri.adapter?.notifyDataSetChanged()
        // Support and the demo link are hidden on the review screen and shown again by the other
        // two screens.
        binding.btRequestSupport.root.makeGone()
        binding.tvWatchDemo.makeGone()
    }

    /* *
    * upload mri report and qr code
    * */
    private fun uploadMriQrToAmazonS3() {
        mriSubmission()
    }

    /* *
    * modify the current step
    * */
    private fun modifyScreenParameter() {
        // Called before each step change so the flag for the old step never stays set alongside
        // the new one.
        currentStepMri = false
        currentStepQrCode = false
        currentStepSubmission = false
    }

    /* *
    * show layout add view
    * */
    private fun initializeNewEntry(addText: String, layoutAddView: MaterialCardView) {
        // Returns early when the fragment is not attached, because requireActivity would throw.
        activity ?: return
        LayoutAddView.addCustomCardViewToLayout(
            layoutAddView,
            requireActivity(),
            addText,
            R.drawable.add_camera_icon
        )
    }

    /* *
    * initialize adapter with a grid list
    * */
    private fun initializeRecyclerView(recyclerView: RecyclerView, removeButtonVisible: Boolean) {
        // A 3-column grid holds all pages in one row, since changeAddMriButton stops adding at
        // three.
        val layoutManager = GridLayoutManager(activity, 3)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = PhotosAdapter(bitmapMriList, this, removeButtonVisible)
    }

    /* *
    * scan mri report
    * */
    private fun scanMriReport() {
        // identifier is set before the capture starts because the bitmap arrives later through
        // provideBitmapAndUri, which reads it.
        identifier = 1
        photoActionHelper.photoAction(false)
    }

    /* *
    * scan qr code
    * */
    private fun scanQrCode() {
        identifier = 2
        photoActionHelper.photoAction(true)
    }

    /* *
    * set enable button depending on the screen
    * */
    private fun changeButton() {
        // Only the MRI and QR steps set Next here; on the review step the button is left as it is.
        when {
            currentStepMri -> {
                if (bitmapMriList.isNotEmpty())
                    enableNext()
                else
                    disableNext()
            }

            currentStepQrCode -> {
                if (bitmapQrCode != null)
                    enableNext()
                else
                    disableNext()
            }
        }
    }

    /* *
    * enable the next button
    * */
    private fun enableNext() {
        binding.btNext.root.enable()
    }

    /* *
    * disable the next button
    * */
    private fun disableNext() {
        binding.btNext.root.disable()
    }

    /* *
    * perform request support action
    * */
    private fun requestSupport() {
        // uid is a mutable property, so the non-null assertions are needed even inside the null
        // check.
        if (uid != null) {
            if (isSupportRequested) {
                // cancel support request
                actionItemsViewModel.cancelRequestedSupportMutation(uid!!)
            } else {
                // support request
                actionItemsViewModel.requestSupportMutation(uid!!)
            }

        } else {
            DisplayMessage.showErrorCrossMark(requireActivity())
        }

        // The observer is registered after the mutation call and reacts to the shared
        // requestSupportResponse.
        requestSupportObserver()
    }

    /* *
    * observer  for support mutation
    * */
    private fun requestSupportObserver() {
        actionItemsViewModel.requestSupportResponse.observe(viewLifecycleOwner) { result ->
            if (result is NetworkResult.Success) {
                binding.layoutProgress.root.makeGone()
                // isSupportRequested still holds the state from before the tap. If it was true,
                // the cancel succeeded and the button returns to its default; otherwise the
                // request succeeded.
                if (result.data == true) {
                    if (isSupportRequested) {
                        changeToRequestSupport()
                        InformationAlertDialog(requireActivity()).showActionItemSupportCanceledDialog()
                    } else {
                        InformationAlertDialog(requireActivity()).showActionItemSupportDialog()
                        changeToSupportRequested()
                    }

                } else {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                }
                AppLog.i(TAG, "request support mutation success")
            } else if (result is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "request support mutation failed")
            } else if (result is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
                AppLog.i(TAG, "request support mutation loading")
            }
        }
    }

    /* *
    * check camera permission and continue the photo action
    * */
    override fun promptPermission() {
        val legacy = LegacyPermissionCheck()
        val legacyPermissionSetting = LegacyPermissionSetting(legacy, sharedPrefHelper)

        // Only a result of 1 continues to photoActionAfterPermission; any other result ends the
        // photo action here.
        when (legacyPermissionSetting.checkForCameraPermission(activity)) {
            1 -> photoActionHelper.photoActionAfterPermission()
        }
    }

    /* *
    * receive bitmap and uri from the photo action
    * */
    override fun provideBitmapAndUri(bitmap: Bitmap, uri: Uri) {
        // Example: after scanQrCode sets identifier to 2, the bitmap and URI replace the QR code.
        // After scanMriReport sets 1, they are appended as a new page.
        when (identifier) {
            1 -> addBitmapToList(bitmap, uri)
            2 -> {
                bitmapQrCode = bitmap
                uriQrCode = uri
                attachQrCodeToView()
            }
        }

        // Re-checks Next for the current step after a new photo.
        changeButton()
    }

    /* *
    * add bitmap to the view
    * */
    private fun attachQrCodeToView() {
        // Showing the QR thumbnail hides the add card and the DVD instructions, since a QR code
        // makes the DVD route unnecessary.
        binding.layoutQrCode.imgAttachQrCode.setImageBitmap(bitmapQrCode)
        binding.layoutQrCode.layoutAddQrCode.makeGone()
        binding.layoutQrCode.layoutAttachQrCode.makeVisible()
        binding.layoutQrCode.tvDvdOptInInstructions.makeGone()
    }

    /* *
    * remove qr code bitmap from the view
    * */
    private fun removeQrCodeToView() {
        // Clears the stored QR data as well as the view, so the review step and submitMriReport
        // both treat the QR code as absent.
        bitmapQrCode = null
        uriQrCode = null
        binding.layoutQrCode.layoutAddQrCode.makeVisible()
        binding.layoutQrCode.layoutAttachQrCode.makeGone()
        binding.layoutQrCode.tvDvdOptInInstructions.makeVisible()
        disableNext()
    }

    /* *
    * add bitmap to the list
    * */
    private fun addBitmapToList(bitmap: Bitmap, uri: Uri) {
        // Each page keeps its bitmap for display and its URI alongside it in the shared list.
        val bitmapData = BitmapData(bitmap, uri)
        bitmapMriList.add(bitmapData)
        updateMriReportAdapter()
    }

    /* *
    * remove bitmap from the list
    * */
    private fun removeBitmapFromList(position:Int) {
        // Nothing is removed yet; the page is deleted only after the user confirms in
        // getTwoButtonAction.
        stepIdentifier = 1
        selectedMriPosition = position
        promptDeleteAttachedPhoto()
    }

    /* *
    * update the adapter
    * */
    private fun updateMriReportAdapter() {
        // Updates the add card's visibility, refreshes the grid, then relabels the card: the
        // first-page text when the list is empty, the another-page text otherwise.
        changeAddMriButton()
        binding.layoutMriReport.recyclerviewMriReport.adapter?.notifyDataSetChanged()
        if (bitmapMriList.size == 0)
            initializeNewEntry(resources.getString(R.string.add_mri_report), binding.layoutMriReport.layoutAddMriReport)
        else
            initializeNewEntry(resources.getString(R.string.add_another_page), binding.layoutMriReport.layoutAddMriReport)
    }

    /* *
    * override on back button pressed
    * */
    private fun overrideBackAction() {
        // The callback is created enabled, so system back always goes through goBack and carries
        // the refresh flag.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            },
        )
    }

    /* *
    * go back to action items fragment
    * */
    private fun goBack() {
        // go back to action items fragment
        val bundle = Bundle()
        // The refresh flag is true only after a successful submission.
        bundle.putBoolean("key_refresh_action_item", isUpdateRequired)
        findNavController().navigate(R.id.action_from_mri_report_fragment_to_action_items_fragment,bundle)
    }

    /* *
    * preview attached mri bitmap
    * */
    override fun previewAttachedPhoto(position: Int) {
        // The position comes from the adapter and indexes the shared list directly.
        previewPhotoInDialog(bitmapMriList[position].bitmap)
    }

    /* *
    * preview attached bitmap
    * */
    private fun previewPhotoInDialog(bitmap: Bitmap?) {
        InformationAlertDialog(requireActivity()).previewPhotoDialog(bitmap, null)
    }

    /* *
    * remove selected bitmap from the list
    * */
    override fun removeAttachedPhoto(position: Int) {
        removeBitmapFromList(position)
    }

    /* *
    * change add mri button
    * */
    private fun changeAddMriButton() {
        val size = bitmapMriList.size
        // Example: with 2 pages the add card stays visible; adding a third hides it, so at most
        // three pages can be added.
        if (size < 3)
            binding.layoutMriReport.layoutAddMriReport.makeVisible()
        else
            binding.layoutMriReport.layoutAddMriReport.makeGone()

    }


    /* *
    * display alert to delete attached photo
    * */
    private fun promptDeleteAttachedPhoto() {
        val title = requireActivity().resources.getString(R.string.are_you_sure)
        val alertMessage = requireActivity().resources.getString(R.string.remove_this_photo_confirmation)
        val positiveLabel = requireActivity().resources.getString(R.string.confirm)
        val negativeLabel = requireActivity().resources.getString(R.string.cancel)

        // The answer comes back through getTwoButtonAction, which uses stepIdentifier to pick what
        // to delete.
        UserInputAlertDialog(requireActivity()).alertTwoButtonAction(this,title, alertMessage, positiveLabel, negativeLabel)
    }

    /* *
    * positive or negative action
    * */
    override fun getTwoButtonAction(positive: Boolean) {
        // A negative answer changes nothing.
        if (positive) {
            if (stepIdentifier == 1) {
                // Removes the page, then refreshes the grid and add card, then re-checks Next,
                // which becomes disabled when the last page is removed.
                bitmapMriList.removeAt(selectedMriPosition)
                updateMriReportAdapter()
                changeButton()
            } else
                removeQrCodeToView()
        }
    }


    /* *
    * show mri dvd opt in instructions
    * */
    private fun promptDvdInstructions() {
        // The dialog's positive answer arrives in getDvdOptInPositiveAction.
        UserInputAlertDialog(requireActivity()).alertMriDvdInstructionsDialog(this)
    }

    /* *
    * submit mri report
    * */
    private fun mriSubmission() {
        // The progress view stays up until an upload or mutation result hides it. Resetting both
        // flags keeps an earlier attempt's success from counting in this one.
        binding.layoutProgress.root.makeVisible()
        fileUploadMriResponse = false
        fileUploadQrResponse = false
        // Zipping runs synchronously before any URL request, so zipMriFile is ready when the MRI
        // URL arrives.
        combineFiles()

        if (zipMriFile != null) {
            fileUploadViewModel.getZipFileUploadUrl(fileMimeTypeMri)
            fileUploadMriUrlObserver()
        }

        // The QR URL request runs alongside the MRI one only when a QR code is attached.
        if (bitmapQrCode != null) {
            fileUploadViewModel.getFileUploadUrl(fileMimeTypeQrCode)
            fileUploadQrCodeUrlObserver()
        }
    }

    /* *
    * zip mri report images into one file
    * */
    private fun combineFiles() {
        val downloadsDir =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // getExternalFilesDir returns null when shared storage is unavailable, and the assertion
        // then throws. The timestamp gives each submission its own zip file.
        val pathName = "${downloadsDir!!.path}/${System.currentTimeMillis()}-mri.zip"
        val zipFile = ZipFile(pathName)
        // All pages in bitmapMriList go into the one zip file.
        zipMriFile = ZipFilesUtil.zip(zipFile, requireActivity(), bitmapMriList)
        AppLog.i(TAG, "zipFile: $zipMriFile")
    }

    /* *
    * no qr code positive action
    * */
    override fun getDvdOptInPositiveAction() {
        // Choosing the DVD discards any QR code and advances from the QR step to review, as a Next
        // tap would.
        bitmapQrCode = null
        uriQrCode = null
        selectNext()
    }

    /* *
    * fetch fileUrl from the graphql server
    * */
    private fun fileUploadMriUrlObserver() {
        // On success, both the URL and the file name must be present to continue to the upload; if
        // either is missing, the progress view is hidden and the flow stops. Error and Loading are
        // only logged.
        fileUploadViewModel.zipFileUploadUrl.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                val response = it.data
                if (response?.data?.fileUploadUrl?.url != null && response.data?.fileUploadUrl?.filename != null) {
                    fileUrlMri = response.data?.fileUploadUrl?.url
                    fileNameMri = response.data?.fileUploadUrl?.filename!!
                    uploadMriFileToAmazonS3()
                } else {
                    binding.layoutProgress.root.makeGone()
                }
                AppLog.i("FileUploadUrl", "filename url fetch success")
            } else if (it is NetworkResult.Error) {
                AppLog.e("FileUploadUrl", "filename url fetch error")
            } else if (it is NetworkResult.Loading) {
                AppLog.i("FileUploadUrl", "filename url fetch loading")
            }
        }
    }


    /* *
    * fetch fileUrl from the graphql server
    * */
    private fun fileUploadQrCodeUrlObserver() {
        // Works the same way as the MRI observer, but for the image URL; its success leads to the
        // QR image upload.
        fileUploadViewModel.fileUploadUrl.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                val response = it.data
                if (response?.data?.fileUploadUrl?.url != null && response.data?.fileUploadUrl?.filename != null) {
                    fileUrlQrCode = response.data?.fileUploadUrl?.url
                    fileNameQrCode = response.data?.fileUploadUrl?.filename!!
                    uploadQrCodeImageToAmazonS3()
                } else {
                    binding.layoutProgress.root.makeGone()
                }
                AppLog.i("FileUploadUrl", "filename url fetch success")
            } else if (it is NetworkResult.Error) {
                AppLog.e("FileUploadUrl", "filename url fetch error")
            } else if (it is NetworkResult.Loading) {
                AppLog.i("FileUploadUrl", "filename url fetch loading")
            }
        }
    }

    /* *
    * upload the mri zip file to the fetched url
    * */
    private fun uploadMriFileToAmazonS3() {
        if (fileUrlMri != null && zipMriFile != null) {
            // The zip file's contents become the request body with a multipart/form-data media
            // type; the mutable zipMriFile is checked above, which is why the assertion is used
            // here.
            val requestBody = "multipart/form-data".toMediaTypeOrNull().let {
                RequestBody.create(
                    it,
                    zipMriFile!!.file
                )
            }

            AppLog.i(TAG, "request for mri zip : $requestBody")
            fileUploadViewModel.uploadZipFile(fileMimeTypeMri, fileUrlMri!!, requestBody)
            uploadFileMriObserver()
        } else
            AppLog.i(TAG, "fileUrl or bitmap uri is null")
    }

    /* *
    * upload the qr code image to the fetched url
    * */
    private fun uploadQrCodeImageToAmazonS3() {
        if (fileUrlQrCode != null && uriQrCode != null) {
            AppLog.i(TAG, "uri: $uriQrCode")
            // The QR image is read from its content URI through the activity's ContentResolver.
            val requestBody = requireActivity().contentResolver.readAsRequestBody(uriQrCode!!)
            AppLog.i(TAG, "request for qr code : $requestBody")
            fileUploadViewModel.uploadFile(fileMimeTypeQrCode, fileUrlQrCode!!, requestBody)
            uploadFileQrCodeObserver()
        } else
            AppLog.i(TAG, "fileUrl or bitmap uri is null")
    }

    /* *
    * get upload file response observer
    * */
    private fun uploadFileMriObserver() {
        // Earlier observers on this LiveData are removed first, so a second submission does not
        // fire submitMriReport twice.
        fileUploadViewModel.zipFileUploadResource.removeObservers(viewLifecycleOwner)
        fileUploadViewModel.zipFileUploadResource.observe(viewLifecycleOwner) { result ->
            AppLog.i(TAG, "inside observer for file upload")
            @Suppress("KotlinConstantConditions")
            if (result is NetworkResult.Success) {
                fileUploadMriResponse = true
                AppLog.i(TAG, "uploaded file for mri")
                submitMriReport()
            } else if (result is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "error uploading file")
            } else if (result is NetworkResult.Loading) {
                AppLog.i(TAG, "loading operation upload")
            }

        }
    }

    /* *
    * get upload file response observer
    * */
    private fun uploadFileQrCodeObserver() {
        // Clears earlier QR upload observers for the same reason as the MRI upload.
        fileUploadViewModel.fileUploadResource.removeObservers(viewLifecycleOwner)
        fileUploadViewModel.fileUploadResource.observe(viewLifecycleOwner) { result ->
            AppLog.i(TAG, "inside observer for file upload")
            @Suppress("KotlinConstantConditions")
            if (result is NetworkResult.Success) {
                fileUploadQrResponse = true
                AppLog.i(TAG, "uploaded file for qr code")
                submitMriReport()
            } else if (result is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "error uploading file")
            } else if (result is NetworkResult.Loading) {
                AppLog.i(TAG, "loading operation upload")
            }

        }
    }

    /* *
    * submit upload task mutation with the uploaded file names
    * */
    private fun submitMriReport() {
        AppLog.i(TAG, "inside submission, fileUploadMriResponse=$fileUploadMriResponse, bitmapQrCode=$bitmapQrCode, fileUploadQrResponse=$fileUploadQrResponse")
        // Whichever upload finishes last triggers the mutation. Example: with a QR code, an MRI
        // success alone returns here with fileUploadQrResponse still false, and the later QR
        // success passes both checks. Without a QR code, the MRI success alone is enough.
        if (fileUploadMriResponse == true) {
            if (bitmapQrCode == null || fileUploadQrResponse == true){
                // Example body: {"mri_report":"<mri name>","qr_code":""} when no QR name was
                // fetched.
                val dataObject = JsonObject().apply {
                    addProperty("mri_report", fileNameMri)
                    addProperty("qr_code", fileNameQrCode)
                }
                val jsonData = dataObject.toString()
                AppLog.i(TAG, "data : $jsonData")

                // This check is stricter than in requestSupport: an empty uid also stops the
                // submission, with an error mark.
                if (uid != null && uid!!.isNotEmpty()) {
                    actionItemsViewModel.uploadTaskMutation(uid!!, jsonData)
                    actionItemsObserver()
                } else {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                }
            }
        }
    }

    /* *
    * observer for upload task mutation
    * */
    private fun actionItemsObserver() {
        // Success with true marks the task done and opens the thank-you dialog; false or an error
        // shows the cross mark. Loading keeps the progress view up.
        actionItemsViewModel.uploadTaskResponse.observe(viewLifecycleOwner) { result ->
            @Suppress("KotlinConstantConditions")
            if (result is NetworkResult.Success) {
                binding.layoutProgress.root.makeGone()
                if (result.data != null && result.data == true) {
                    DisplayMessage.showSuccessCheckMark(requireActivity())
                    // Set before the dialog so that goBack, reached from the dialog, asks the list
                    // to refresh.
                    isUpdateRequired = true
                    displaySuccessMessage()
                    AppLog.i(TAG, "upload mutation success")
                } else {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    AppLog.e(TAG, "upload mutation failed")
                }
            } else if (result is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "upload mutation failed")
            } else if (result is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
                AppLog.i(TAG, "upload mutation loading")
            }
        }
    }

    /* *
    * display success message after mri submission
    * */
    private fun displaySuccessMessage() {
        val title = resources.getString(R.string.thank_you)
        val message = resources.getString(R.string.thank_you_mri_submission)
        // The dialog's action is delivered to getSuccessAction.
        UserInputAlertDialog(requireActivity()).showSuccessMessageDialog(this, title, message, false)

    }

    /* *
    * go back to action items fragment
    * */
    override fun getSuccessAction() {
        // After a successful submission this returns to the list with the refresh flag set to
        // true.
        goBack()
    }
}
