/*
 * Lets the user attach photos of a biopsy report, pack them into one zip file, upload it and
 * record the upload against the loaded action item, and also lets the user request or cancel
 * support for that item. Tapping submit runs a chain: the photos are zipped, an upload URL is
 * fetched, the zip is sent to that URL, and the returned filename is sent to the action-items
 * mutation. Each step starts the next from inside its LiveData observer. The loader stays visible
 * until a step fails or the chain ends. `bitmapList` is the same list the grid adapter draws from,
 * and `uid` and the support state come from the activity-scoped `actionItemsViewModel`.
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

import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.FragmentBiopsyBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.adapter.PhotosAdapter
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel
import app.zalnevia.activecompanion.user.subtitles.view.VideoPlayerActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.BitmapData
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil
import app.zalnevia.activecompanion.utils.ZipFilesUtil
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionHelper
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionListener
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView

import com.google.gson.JsonObject

import net.lingala.zip4j.ZipFile

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The adapter calls back through `PhotosClickListener` to preview or remove a photo.
 * `PhotoActionHelper` calls back through `PhotoActionListener` to ask for permission and to
 * deliver a captured photo. The two `UserInputAlertListener` interfaces receive the answer to the
 * delete confirmation and the close action of the success dialog.
 */
class BiopsyFragment : BaseFragment(), PhotosClickListener, PhotoActionListener,
    UserInputAlertListener.TwoButtonAction, UserInputAlertListener.SuccessCallBackListener {

    private lateinit var binding: FragmentBiopsyBinding

    // viewModels
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    /**
     * This view model is scoped to this fragment. `actionItemsViewModel` above is scoped to the
     * activity, so it carries the `loadedActionItem` chosen before navigating here.
     */
    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    private val TAG = getClassNameForFragment().toString()

    /**
     * This type is used both to request the upload URL and in the upload call, while the request
     * body itself is labelled `multipart/form-data`.
     */
    private val fileMimeType = "application/zip"
    private lateinit var photoActionHelper: PhotoActionHelper

    /**
     * Mirrors what the support button shows. It decides whether `requestSupport` requests or
     * cancels, and how `requestSupportObserver` reads a successful reply.
     */
    private var isSupportRequested: Boolean = false

    /**
     * Stays empty unless `retrievePassedActionItem` finds a loaded item. `submitBiopsy` requires
     * it to be non-empty, while `requestSupport` checks only for null.
     */
    private var uid: String? = ""

    /**
     * This same list instance is handed to `PhotosAdapter`, so changes made here show up after
     * `notifyDataSetChanged`. Assigning a new list would leave the adapter drawing the old one.
     */
    private var bitmapList: MutableList<BitmapData> = arrayListOf()
    /**
     * Holds the index of the photo awaiting delete confirmation between the tap and
     * `getTwoButtonAction`. It stays -1 until a removal is requested.
     */
    private var selectedBitmapPosition: Int = -1

    //file upload
    private var fileUrl: String? = null
    /**
     * A server-assigned name, kept only if the upload-URL reply contains one. `submitBiopsy` sends
     * it as the value of "biopsy".
     */
    private var fileName = ""
    /**
     * Built by `combineFiles` before the upload URL is requested. `uploadFileToAmazonS3` reads its
     * file as the request body.
     */
    private var zipBiopsyFile: ZipFile? = null

    /**
     * Becomes true only after the upload mutation succeeds. `goBack` passes it so the action items
     * screen knows to refresh.
     */
    private var isUpdateRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is created once per fragment instance, before the view exists, so both
        // `scanBiopsyReport` and `promptPermission` can use it later.
        photoActionHelper = PhotoActionHelper(requireActivity(), this, this)
    }

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBiopsyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.biopsy)

        binding.btRequestSupport.root.text = resources.getString(R.string.request_support)
        binding.btSubmit.root.text = resources.getString(R.string.submit)

        CustomizeTextViewUtil.underLineTextView(binding.tvWatchDemo)

        binding.tvWatchDemo.setOnClickListener {
            val intent = Intent(requireActivity(), VideoPlayerActivity::class.java)
            // The video address is built from the "companion.files.url" system property, or its
            // default when the property is unset, plus the demo file name. It is passed to the
            // player under the key it reads.
            intent.putExtra("key_bundle_string_data", System.getProperty("companion.files.url", "https://cdn.media.example/") + "biopsy_upload.mov")
            startActivity(intent)
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

        binding.layoutAddBiopsyReport.setOnClickListener {
            scanBiopsyReport()
        }

        binding.btRequestSupport.root.setOnClickListener {
            requestSupport()
        }
        // Starts the zip, upload and submit chain. `changeButton` keeps this button disabled while
        // no photo is attached.
        binding.btSubmit.root.setOnClickListener {
            uploadBiopsyFileToAmazonS3()
        }

        // `retrievePassedActionItem` sets `uid` and the support button state before the user can
        // tap anything. `changeButton` then matches the submit button to the current photo list.
        overrideBackAction()
        retrievePassedActionItem()
        changeButton()
        initializeNewEntry(resources.getString(R.string.add_biopsy_report))
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        //recycler view
        val layoutManager = GridLayoutManager(activity, 5)
        // Five columns match the five-photo limit in `changeAddPhotoButton`, so every attached
        // photo fits in one row. `showRemoveButton` lets the adapter call `removeAttachedPhoto`.
        binding.recyclerviewBiopsy.setHasFixedSize(true)
        binding.recyclerviewBiopsy.layoutManager = layoutManager
        binding.recyclerviewBiopsy.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewBiopsy.adapter =
            PhotosAdapter(bitmapList, this, showRemoveButton = true)
    }

    private fun changeButton() {
        val button = binding.btSubmit.root
        // Submit is enabled with at least one photo and disabled when the list is empty.
        if (bitmapList.isNotEmpty()) {
            button.enable()
        } else {
            button.disable()
        }
    }

    // override back action
    private fun overrideBackAction() {
        // Bound to `viewLifecycleOwner`, so the callback goes away with the view. It sends system
        // back through `goBack`, so the refresh flag travels with it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    private fun goBack() {
        // Navigates with an explicit action and a bundle, so the action items fragment always
        // receives `key_refresh_action_item`, `true` only after a successful submission.
        val bundle = Bundle()
        bundle.putBoolean("key_refresh_action_item", isUpdateRequired)
        findNavController().navigate(R.id.action_from_biopsy_fragment_to_action_items_fragment, bundle)
    }

    private fun scanBiopsyReport() {
        // The captured photo comes back through `provideBitmapAndUri`.
        photoActionHelper.photoAction(isCompressionRequired = false)
    }

    /* Retrieve the passed action item type and the necessary details */
    private fun retrievePassedActionItem() {
        // With no loaded item, `uid` stays empty and the support button keeps the request-support
        // text set in `onViewCreated`, with `isSupportRequested` still false.
        if (actionItemsViewModel.hasActionItems) {
            val actionItemDetails: ActionItemData =
                actionItemsViewModel.loadedActionItem
            uid = actionItemsViewModel.loadedActionItem.uid

            if (actionItemDetails.supportRequested) {
                changeToSupportRequested()
            } else {
                changeToRequestSupport()
            }

        }
    }

    private fun changeToRequestSupport() {
        // The flag and the button look are changed together, so the next tap and the next reply
        // are read against what the user sees.
        isSupportRequested = false
        binding.btRequestSupport.root.background =
            ResourcesCompat.getDrawable(resources, R.drawable.button_grey, null)
        binding.btRequestSupport.root.alpha = 1F
        binding.btRequestSupport.root.text = resources.getString(R.string.request_support)
    }

    private fun changeToSupportRequested() {
        isSupportRequested = true
        binding.btRequestSupport.root.background =
            ResourcesCompat.getDrawable(resources, R.drawable.button_white_outlined, null)
        binding.btRequestSupport.root.alpha = .6F
        binding.btRequestSupport.root.text = resources.getString(R.string.cancel_support_request)
    }


    private fun initializeNewEntry(addText: String) {
        // Returns early when the fragment is no longer attached to an activity, since
        // `requireActivity` would throw.
        if (activity == null) return
        LayoutAddView.addCustomCardViewToLayout(
            parentLayout = binding.layoutAddBiopsyReport, activity = requireActivity()
            , title = addText, imgResource = R.drawable.add_camera_icon
        )
    }

    /* If support is requested, cancel the request support or else if support is not
        requested, request support
        */
    private fun requestSupport() {
        // The mutation is chosen by the current state: `true` cancels an existing request and
        // `false` sends a new one.
        if (uid != null) {
            if (isSupportRequested) {
                actionItemsViewModel.cancelRequestedSupportMutation(uid!!)
            } else {
                actionItemsViewModel.requestSupportMutation(uid!!)
            }
        } else {
            DisplayMessage.showErrorCrossMark(requireActivity())
        }
        // The observer is attached after the mutation call and handles loading, success and error
        // for both kinds of request.
        requestSupportObserver()
    }

    private fun requestSupportObserver() {
        actionItemsViewModel.requestSupportResponse.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                binding.layoutProgress.root.makeGone()
                // The flag still holds the state from before the call. For example, `true` with
                // data `true` means a cancel just succeeded, so the button switches back to
                // request support. Any other data leaves the state unchanged and shows an error.
                if (it.data == true) {
                    if (isSupportRequested) {
                        changeToRequestSupport()
                        InformationAlertDialog(requireActivity())
                            .showActionItemSupportCanceledDialog()
                    } else {
                        InformationAlertDialog(requireActivity())
                            .showActionItemSupportDialog()
                        changeToSupportRequested()
                    }
                } else {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                }
                AppLog.i(TAG, "request support mutation success")
            } else if (it is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "request support mutation failed")
            } else if (it is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
                AppLog.i(TAG, "request support mutation loading")
            }
        }
    }

    override fun previewAttachedPhoto(position: Int) {
        // The adapter's position indexes straight into `bitmapList`, which it shares.
        previewPhotoInDialog(bitmapList[position].bitmap)
    }

    private fun previewPhotoInDialog(imageProfile: Bitmap) {
        // displays preview of the selected photo via dialog
        InformationAlertDialog(requireActivity()).previewPhotoDialog(imageProfile, null)
    }

    override fun removeAttachedPhoto(position: Int) {
        removeBitmapFromList(position)
    }

    override fun promptPermission() {
        val legacyPermissionSetting =
            LegacyPermissionSetting(LegacyPermissionCheck(), sharedPrefHelper)
        // The helper continues only when the check returns 1. Any other result leaves the photo
        // action unfinished.
        if (legacyPermissionSetting.checkForCameraPermission(activity) == 1) {
            photoActionHelper.photoActionAfterPermission()
        }
    }

    override fun provideBitmapAndUri(bitmap: Bitmap, uri: Uri) {
        AppLog.i(TAG, "bitmap and uri: $bitmap, $uri")
        addBitmapToList(bitmap = bitmap, uri = uri)
        // The list now holds at least one photo, so this enables submit.
        changeButton()
    }

    private fun addBitmapToList(bitmap: Bitmap, uri: Uri) {
        val bitmapData = BitmapData(bitmap, uri)
        // Appends the photo, then `updateAdapter` refreshes the grid, the add card title and the
        // card's visibility.
        bitmapList.add(bitmapData)
        updateAdapter()
    }

    private fun removeBitmapFromList(position: Int) {
        // Nothing is removed yet. The index waits here until the user confirms in the dialog.
        selectedBitmapPosition = position
        // prompt to confirm deletion of attached photo
        promptDeleteAttachedPhoto()
    }

    private fun updateAdapter() {
        // update adapter
        if (binding.recyclerviewBiopsy.adapter != null) {
            binding.recyclerviewBiopsy.adapter!!.notifyDataSetChanged()
        }
        // The add card reads `add_biopsy_report` when no photo is attached and `add_another_photo`
        // otherwise. For example, removing the only photo brings back the first title.
        if (bitmapList.size == 0) {
            initializeNewEntry(resources.getString(R.string.add_biopsy_report))
        } else {
            initializeNewEntry(resources.getString(R.string.add_another_photo))
        }
        changeAddPhotoButton()
    }

    private fun changeAddPhotoButton() {
        val count = bitmapList.size
        // For example, with 4 photos the add card stays visible, adding a fifth hides it, and
        // removing one shows it again.
        if (count < 5) {
            binding.layoutAddBiopsyReport.makeVisible()
        } else {
            binding.layoutAddBiopsyReport.makeGone()
        }
    }

    private fun promptDeleteAttachedPhoto() {
        val title = requireActivity().resources.getString(R.string.are_you_sure)
        val message = requireActivity().resources.getString(R.string.remove_this_photo_confirmation)
        val yes = requireActivity().resources.getString(R.string.confirm)
        val no = requireActivity().resources.getString(R.string.cancel)
        // The user's answer comes back through `getTwoButtonAction`, with this fragment as the
        // listener.
        UserInputAlertDialog(requireActivity())
            .alertTwoButtonAction(this, title, message, yes, no)

    }

    override fun getTwoButtonAction(isYesClicked: Boolean) {
        if (isYesClicked) {
            // Removes the entry at the index saved by `removeBitmapFromList`. Refreshing the
            // adapter and the button afterwards means removing the last photo also disables
            // submit.
            bitmapList.removeAt(selectedBitmapPosition)
            updateAdapter()
            changeButton()
        }
    }

    private fun uploadBiopsyFileToAmazonS3() {
        // The zip is built first, in the same call, so `zipBiopsyFile` exists by the time the URL
        // reply reaches `uploadFileToAmazonS3`.
        combineFiles()
        getUrlFilenameForImage()
    }

    private fun combineFiles() {
        // this is where you retrieve the file path and save it as path to zip biopsy into the file and get the zip file
        val externalFilesDirDownload =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The millisecond timestamp gives each submission its own zip name in the app's external
        // Downloads folder.
        val filePath =
            externalFilesDirDownload!!.path + "/" + System.currentTimeMillis() + "-biopsy.zip"
        // The returned zip is stored for `uploadFileToAmazonS3` to send.
        zipBiopsyFile = ZipFilesUtil.zip(ZipFile(filePath), requireActivity(), bitmapList)
        AppLog.i(TAG, "zipFile: $zipBiopsyFile")
    }

    private fun getUrlFilenameForImage() {
        // make loader visible
        binding.layoutProgress.root.makeVisible()
        fileUploadViewModel.getFileUploadUrl(mimeType = fileMimeType)
        fileUploadUrlObserver()
    }

    private fun fileUploadUrlObserver() {
        fileUploadViewModel.fileUploadUrl.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                // Without a `fileUploadUrl` object the chain stops here: the loader is hidden and
                // no message is shown. The url and the filename are then copied separately, each
                // only when present.
                if (it.data?.data?.fileUploadUrl != null) {
                    // logic after you get S3 URL
                    if (it.data?.data?.fileUploadUrl?.url != null) {
                        fileUrl = it.data.data?.fileUploadUrl?.url
                    }
                    if (it.data?.data?.fileUploadUrl?.filename != null) {
                        fileName = it.data.data?.fileUploadUrl?.filename!!
                    }
                    AppLog.i("FileUploadUrl", "filename & url : $fileName, $fileUrl")
                    // The upload starts from inside this observer, so it runs only after a
                    // successful URL reply.
                    uploadFileToAmazonS3()
                } else {
                    binding.layoutProgress.root.makeGone()
                }
                AppLog.i("FileUploadUrl", "filename url fetch success")
            } else if (it is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                AppLog.e("FileUploadUrl", "filename url fetch error")
            } else if (it is NetworkResult.Loading) {
                AppLog.i("FileUploadUrl", "filename url fetch loading")
            }
        }
    }

    private fun uploadFileToAmazonS3() {
        val imageUrlCopy = this.fileUrl
        // Copying the mutable property into a local value lets the null check smart-cast it. Both
        // the URL and the zip must exist, or the loader is hidden and nothing is sent.
        if (imageUrlCopy != null && zipBiopsyFile != null) {
            // convert the zip file to a request body
            val request: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), zipBiopsyFile!!.file)
            AppLog.i("FileUpload", "request : $request")
            fileUploadViewModel.uploadFile(fileMimeType, imageUrlCopy, request)
            uploadFileObserver()
        } else {
            binding.layoutProgress.root.makeGone()
            AppLog.i(TAG, "fileUrl or bitmap uri is null")
        }
    }

    private fun uploadFileObserver() {
        // Clearing earlier observers for this owner first keeps repeated submissions from stacking
        // handlers that would each call `submitBiopsy`.
        fileUploadViewModel.fileUploadResource.removeObservers(viewLifecycleOwner)
        fileUploadViewModel.fileUploadResource.observe(viewLifecycleOwner) {
            AppLog.i("FileUpload", "inside observer for file upload")
            if (it is NetworkResult.Success) {
                // upload files to backend
                submitBiopsy()
                AppLog.i("FileUpload", "uploaded file")
            } else if (it is NetworkResult.Error) {
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e("FileUpload", "error uploading file")
            } else if (it is NetworkResult.Loading) {
                AppLog.i("FileUpload", "loading operation upload")
            }
        }
    }

    private fun submitBiopsy() {
        val jsonValue = JsonObject()
        // For example, a returned filename "a1.zip" produces the body {"biopsy":"a1.zip"}.
        jsonValue.addProperty("biopsy", fileName)
        val data = jsonValue.toString()
        AppLog.i(TAG, "data : $data")

        // The mutation needs an item id. With a null or empty `uid`, the chain ends here with an
        // error mark.
        if (uid != null && uid!!.isNotEmpty()) {
            actionItemsViewModel.uploadTaskMutation(uid!!, data)
            actionItemsObserver()
        } else {
            binding.layoutProgress.root.makeGone()
            DisplayMessage.showErrorCrossMark(requireActivity())
        }
    }

    private fun actionItemsObserver() {
        actionItemsViewModel.uploadTaskResponse.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                // make loader gone
                binding.layoutProgress.root.makeGone()

                // Only an explicit `true` counts as success. A `null` or `false` reply shows an
                // error and leaves `isUpdateRequired` unchanged.
                if (it.data != null && it.data == true) {
                    DisplayMessage.showSuccessCheckMark(requireActivity())
                    isUpdateRequired = true
                    displaySuccessMessage()
                    AppLog.i(TAG, "upload mutation success")
                } else {
                    AppLog.e(TAG, "upload mutation failed")
                    DisplayMessage.showErrorCrossMark(requireActivity())
                }
            } else if (it is NetworkResult.Error) {
                // make loader gone
                binding.layoutProgress.root.makeGone()
                DisplayMessage.showErrorCrossMark(requireActivity())
                AppLog.e(TAG, "upload mutation failed")
            } else if (it is NetworkResult.Loading) {
                binding.layoutProgress.root.makeVisible()
                AppLog.i(TAG, "upload mutation loading")
            }
        }
    }

    private fun displaySuccessMessage() {
        // This fragment is passed as the `SuccessCallBackListener`, so closing the dialog reaches
        // `getSuccessAction`.
        UserInputAlertDialog(requireActivity()).showSuccessMessageDialog(
            this,
            resources.getString(R.string.thank_you),
            resources.getString(R.string.thank_you_biopsy_submission),
            false
        )
    }

    override fun getSuccessAction() {
        // Reached after a successful submission, so `goBack` sends `key_refresh_action_item` as
        // `true`.
        goBack()
    }
}
