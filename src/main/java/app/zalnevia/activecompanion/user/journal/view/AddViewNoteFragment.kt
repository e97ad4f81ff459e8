/*
 * Builds the screen for creating or editing one journal note with a date and an optional photo. A
 * non-empty note id in the arguments switches it to edit mode: the entry is fetched and used to
 * fill the fields, and a delete option appears in the toolbar. When saving with a newly picked
 * photo, the fragment first gets an upload URL and file name, then uploads the image bytes, and
 * only then adds or updates the note. The note text, epoch seconds and file name held in fields
 * are what the save calls send. Every successful mutation leaves through goBack.
 */
package app.zalnevia.activecompanion.user.journal.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.FragmentAddViewNoteBinding
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel
import app.zalnevia.activecompanion.user.journal.JournalViewModel
import app.zalnevia.activecompanion.user.journal.data.JournalData
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelection
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelectionListener
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.getCircularProgressBar
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.readAsRequestBody
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionHelper
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionListener
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage

import coil.load

import java.util.Calendar
import java.util.Date

/**
 * Acts as its own listener for photo picking, date selection and the two-button delete dialog, so
 * results from those helpers come back through the overrides below.
 */
class AddViewNoteFragment() : BaseFragment(), PhotoActionListener,
    DateTimeSelectionListener, DateTimeSelectionListener.GetDateTime,
    UserInputAlertListener.TwoButtonAction {

    /**
     * Falls back to the text "null" if the class has no canonical name, because toString is called
     * on the nullable result.
     */
    val TAG: String = getClassNameForFragment().toString()

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding can only be used while the view
     * exists.
     */
    private var _binding: FragmentAddViewNoteBinding? = null
    private var bitmap: Bitmap? = null
    private lateinit var photoActionHelper: PhotoActionHelper
    /**
     * A non-null value means a photo was picked in this session and must be uploaded before the
     * note is saved.
     */
    private var bitmapUri: Uri? = null
    private var selectedDateTime = ""
    /**
     * Epoch time in seconds, which is what add and update send. It stays 0 until a date is picked
     * or a stored entry is loaded.
     */
    private var selectedEpochDateTime = 0
    private var trueDateTime: Date? = null
    private val fileMimeType = "image/*"
    /**
     * Upload target returned by the upload-URL request. It is used only by the upload call that
     * follows.
     */
    private var fileUrl: String? = null
    /**
     * Empty until the upload-URL response supplies a name. The add and update calls send it as the
     * photo reference.
     */
    private var fileName: String = ""
    /**
     * Becomes true only when a note id was passed in, and decides between update and add, the
     * toolbar contents and where goBack leads.
     */
    private var existingJournal = false
    private var noteID = ""
    /**
     * True while a photo is shown, whether it was loaded from the stored entry or picked now.
     * updateJournalEntry uses it to choose between keeping and clearing the stored photo.
     */
    private var hasPhotoAttached = false

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val journalViewModel: JournalViewModel by activityViewModels()

    private val fileUploadViewModel: FileUploadViewModel by activityViewModels()

    override fun getClassNameForFragment(): String? {
        return this::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that it exists before any click on the add-photo button can call
        // it.
        photoActionHelper = PhotoActionHelper(requireActivity(), this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // If the key is present, its value must be a non-null string, or the assertion throws.
        if (arguments != null) {
            if (requireArguments().containsKey("key_bundle_user_journal_uid")) {
                noteID = requireArguments().getString("key_bundle_user_journal_uid")!!
            }
        }

        _binding = FragmentAddViewNoteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared secondary button layout is relabelled here, since it serves as the add-photo
        // button.
        binding.btSecondary.root.text = resources.getString(R.string.add_a_photo)

        // set up
        if (noteID.isNotEmpty()) {
            binding.layoutNote.isHintAnimationEnabled = false
            // Must be set before inflateToolbar and fetchJournalEntry, because both read it.
            existingJournal = true
        } else {
            // A new note starts with saving disabled until the text watcher sees non-blank text.
            // The date picker opens at once so that a date is chosen first.
            binding.btPrimary.root.disable()
            openDatePicker(automatic = true)
        }

        inflateToolbar()

        binding.etNote.addTextChangedListener(textWatcher())

        // set click listeners
        binding.btPrimary.root.setOnClickListener { onButtonSave(it as Button) }
        binding.btSecondary.root.setOnClickListener { addPhoto() }
        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
        binding.layoutUserDateTime.tvUserDateTime.setOnClickListener { openDatePicker(automatic = false) }

        //journal entry fetch method
        fetchJournalEntry()
    }

    /**
     * Does nothing for a new note. For an edit, it starts the fetch and then observes the result.
     */
    private fun fetchJournalEntry() {
        if (existingJournal) {
            journalViewModel.getJournalEntry(noteID)
            journalEntryObserver()
        }
    }

    private fun journalEntryObserver() {
        // Only a Success result changes the screen. Loading and Error are only logged.
        journalViewModel.journalEntry.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    AppLog.i(TAG, "loading/fetching journal entry")
                }

                is NetworkResult.Success -> {
                    val journal = it.data
                    populateNote(journal)
                    AppLog.i(TAG, "success fetching journal entry")
                }

                is NetworkResult.Error -> {
                    AppLog.e(TAG, "error fetching journal entry")
                }
            }
        }
    }

    /**
     * A null entry leaves the fields untouched. Copying epochDateTime means an edit that never
     * opens the date picker still saves the stored time.
     */
    private fun populateNote(data: JournalData?) {
        if (data != null) {
            binding.etNote.setText(data.note)
            binding.layoutUserDateTime.tvUserDateTime.text = data.dateTime
            selectedEpochDateTime = data.epochDateTime

            if (data.hasPhotoAttached) {
                hasPhotoAttached = true
                // The attach layout is shown before the stored image loads, so the progress
                // placeholder appears in its place until the image arrives.
                attachBitmapToView()
                binding.imgAttachPhoto.load(data.photo) {
                    placeholder(getCircularProgressBar(requireActivity()))
                }
            }
            if(data.trueDateTime != null){
                trueDateTime = data.trueDateTime
            }
        }

    }


    /**
     * Clearing the binding here stops the fragment from holding views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Edit mode shows a remove icon that opens the delete prompt. New mode hides the icon with
     * INVISIBLE, which keeps its space in the toolbar.
     */
    private fun inflateToolbar() {
        if (existingJournal) {
            binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.edit_journal)
            binding.appbarLayout.imgToolbarOptions.makeVisible()
            binding.appbarLayout.imgToolbarOptions.setImageResource(R.drawable.remove_icon)
            binding.appbarLayout.imgToolbarOptions.setOnClickListener { promptDeleteNoteDialog() }
        } else {
            binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.add_journal)
            binding.appbarLayout.imgToolbarOptions.visibility = View.INVISIBLE
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }

        overrideBackAction()
    }

    /**
     * The callback is bound to the view lifecycle and always enabled, so while this view exists
     * the system back action always goes through goBack.
     */
    private fun overrideBackAction() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            },
        )
    }

    /**
     * Since existingJournal is true exactly when noteID is non-empty, this branch applies to new
     * notes. It closes the hosting activity, while edits return to the list of notes.
     */
    private fun goBack() {
        if (!existingJournal && noteID.isEmpty()) {
            requireActivity().finish()
        } else {
            findNavController().navigate(R.id.action_addViewNoteFragment_to_viewAllNotesFragment)
        }
    }

    /**
     * The confirmation result comes back through getTwoButtonAction on this fragment.
     */
    private fun promptDeleteNoteDialog() {
        UserInputAlertDialog(requireActivity()).alertTwoButtonAction(
            this,
            requireActivity().resources.getString(R.string.delete),
            requireActivity().resources.getString(R.string.delete_note_confirmation),
            requireActivity().resources.getString(R.string.yes),
            requireActivity().resources.getString(R.string.cancel)
        )
    }

    /**
     * Choosing cancel does nothing, and the note stays as it is.
     */
    override fun getTwoButtonAction(positive: Boolean) {
        if (positive) {
            removeNote()
        }
    }

    private fun addPhoto() {
        photoActionHelper.photoAction(true)
    }

    /**
     * Only an empty text stops the save, and the typing watcher already keeps the button disabled
     * for blank text. The button is disabled here and re-enabled by each error path further on.
     */
    private fun onButtonSave(button: Button) {
        if (!TextUtils.isEmpty(binding.etNote.text)) {
            button.disable()
            binding.layoutProgress.root.makeVisible()
            // A photo picked in this session is uploaded first. The note is saved only after the
            // upload succeeds, in uploadFileObserver. Without a new photo, the note is saved at
            // once with fileName as it stands, which starts empty and is set only by the upload
            // URL response; an edit that keeps its stored photo sends null instead.
            if (bitmapUri != null) {
                getUrlFilenameForImage()
            } else {
                if (existingJournal) updateJournalEntry()
                else addJournalEntry()
            }
        } else {
            AppLog.e("Journal", "Error: Journal entry is NULL!")
        }
    }

    /**
     * Requests an upload URL for any image type and observes the reply, which continues into the
     * upload.
     */
    private fun getUrlFilenameForImage() {
        fileUploadViewModel.getFileUploadUrl(fileMimeType)
        fileUploadUrlObserver()
    }

    private fun fileUploadUrlObserver() {
        fileUploadViewModel.fileUploadUrl.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    // The url and filename are each stored only when non-null, so a missing part
                    // leaves the earlier value in place. The upload starts in every case where the
                    // response object is present.
                    it.data?.data?.fileUploadUrl?.let { uploadUrl ->
                        uploadUrl.url.let { url ->
                            if (url != null) {
                                fileUrl = url
                            }
                        }
                        uploadUrl.filename.let { name ->
                            if (name != null) {
                                fileName = name
                            }

                        }
                        uploadFileToAmazonS3()
                        AppLog.i("FileUploadUrl", "filename & url : $fileName, $fileUrl")
                    }
                    // A successful reply without an upload object is handled as an error, so the
                    // user can try to save again.
                    if (it.data?.data?.fileUploadUrl == null) {
                        DisplayMessage.showErrorCrossMark(requireActivity())
                        binding.layoutProgress.root.makeGone()
                        binding.btPrimary.root.enable()
                    }
                    AppLog.i("FileUploadUrl", "filename url fetch success")
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUploadUrl", "filename url fetch loading")
                }

                is NetworkResult.Error -> {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                    binding.btPrimary.root.enable()
                    AppLog.e("FileUploadUrl", "filename url fetch error")
                }
            }
        }
    }


    /*
       Method converts file Uri to RequestBody
       - requires fileMimeType (all images)
       - requires fileUrl
     */
    private fun uploadFileToAmazonS3() {
        AppLog.i("FileUpload", "uri: $bitmapUri")
        // If there is no uri, or the content cannot be read into a body, the method shows the
        // error mark and returns without uploading or observing.
        val requestBody = bitmapUri?.let { requireActivity().contentResolver.readAsRequestBody(it) }
            ?: run {
                DisplayMessage.showErrorCrossMark(requireActivity())
                binding.layoutProgress.root.makeGone()
                binding.btPrimary.root.enable()
                return
            }

        AppLog.i("FileUpload", "request : $requestBody")
        // fileUrl must already hold the URL from the previous step here, or the assertion throws.
        fileUploadViewModel.uploadFile(fileMimeType, fileUrl!!, requestBody)

        uploadFileObserver()
    }

    private fun uploadFileObserver() {
        // Existing observers are removed first, so repeated saves do not stack handlers that would
        // each add or update the note.
        fileUploadViewModel.fileUploadResource.removeObservers(viewLifecycleOwner)
        fileUploadViewModel.fileUploadResource.observe(viewLifecycleOwner) {
            AppLog.i("FileUpload", "inside observer for file upload")
            when (it) {
                is NetworkResult.Success -> {
                    if (existingJournal)
                        updateJournalEntry()
                    else
                        addJournalEntry()

                    AppLog.i("FileUpload", "uploaded file")
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUpload", "loading operation upload")
                }

                is NetworkResult.Error -> {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                    binding.btPrimary.root.enable()
                    AppLog.e("FileUpload", "error uploading file")
                }
            }
        }
    }

    /**
     * Deletion reuses the mutation observer, so a successful delete also shows the check mark and
     * calls goBack.
     */
    private fun removeNote() {
        binding.layoutProgress.root.makeVisible()
        journalViewModel.removeJournalEntry(noteID)

        journalMutationObserver()
    }

    private fun addJournalEntry() {
        binding.layoutProgress.root.makeVisible()

        // Sends the text, the epoch seconds and fileName. fileName is empty unless an upload in
        // this session supplied one.
        journalViewModel.addJournalEntry(
            binding.etNote.text.toString(),
            selectedEpochDateTime,
            fileName
        )

        journalMutationObserver()
    }

    private fun updateJournalEntry() {
        binding.layoutProgress.root.makeVisible()

        journalViewModel.updateJournalEntry(
            noteID,
            binding.etNote.text.toString(),
            selectedEpochDateTime,
            // No new file and the photo still attached: null keeps the stored photo, while an empty
            // name, after the photo was removed, clears it.
            if (hasPhotoAttached && fileName.isEmpty()) null else fileName
        )

        journalMutationObserver()
    }

    /**
     * A Success with a false status shows an error and re-enables saving. A Success with null data
     * only hides the progress view.
     */
    private fun journalMutationObserver() {
        journalViewModel.journalMutationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                    binding.btPrimary.root.enable()
                    AppLog.i(TAG, "mutation call error")
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUpload", "mutation call loading")
                }

                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    AppLog.i("FileUpload", "mutation call success")
                    if (it.data != null) {
                        if (it.data.status) {
                            DisplayMessage.showSuccessCheckMark(requireActivity())
                            goBack()
                        } else {
                            DisplayMessage.showErrorCrossMark(requireActivity())
                            binding.btPrimary.root.enable()
                        }
                    }
                }
            }
        }
    }

    /**
     * The current time in milliseconds is passed to the picker, and the choice comes back through
     * getSelectedDateTime. With automatic true, the picker opens without a tap, on a new note.
     */
    private fun openDatePicker(automatic: Boolean) {
        DateTimeSelection(requireContext(), requireActivity()).selectDateTime(
            automatic, this, 0, Calendar.getInstance().timeInMillis, -1
        )
    }

    /**
     * The pending photo action continues only when the camera check returns 1. Any other result
     * leaves nothing attached.
     */
    override fun promptPermission() {
        val checkPermission = LegacyPermissionCheck()
        val legacyPermission = LegacyPermissionSetting(checkPermission, sharedPrefHelper)
        if (legacyPermission.checkForCameraPermission(activity) == 1) {
            photoActionHelper.photoActionAfterPermission()
        }
    }

    /**
     * Storing the uri is what makes onButtonSave take the upload path.
     */
    override fun provideBitmapAndUri(bitmap: Bitmap, uri: Uri) {
        this.bitmap = bitmap
        hasPhotoAttached = true
        attachBitmapToView()
        bitmapUri = uri
    }

    /**
     * Hides the add-photo button, shows the attach area with the current bitmap, and wires the
     * remove control. When called from populateNote, the bitmap is still null until the loader
     * fills the image.
     */
    private fun attachBitmapToView() {
        binding.btSecondary.root.makeGone()
        binding.layoutAttachPhoto.makeVisible()
        binding.imgAttachPhoto.setImageBitmap(bitmap)

        binding.viewRemovePhoto.setOnClickListener {
            removePhotoFromView()
        }
    }

    /**
     * Only swaps visibility back, and the photo state is cleared by the caller.
     */
    private fun removeBitmapFromView() {
        binding.btSecondary.root.makeVisible()
        binding.layoutAttachPhoto.makeGone()
    }

    /**
     * With the uri cleared, a save skips the upload. With the flag false, an update sends
     * fileName, which is empty unless an earlier upload set it, to clear the stored photo.
     */
    private fun removePhotoFromView() {
        bitmap = null
        bitmapUri = null
        hasPhotoAttached = false
        binding.imgAttachPhoto.setImageBitmap(bitmap)
        removeBitmapFromView()
    }

    /**
     * Runs on every edit, so the save button follows the text: whitespace-only text disables it,
     * any other character enables it.
     */
    private fun textWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btPrimary.root.apply {
                    if (binding.etNote.text?.isBlank() != true) {
                        enable()
                    } else {
                        disable()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * The automatic flag and header value are not used. Each selection is formatted the same way.
     */
    override fun getSelectedDateTime(
        datetime: Date,
        timeInMillis: Long,
        isAutomaticSelection: Boolean,
        uniqueHeader: Int
    ) {
        formatAndDisplayDate(datetime, timeInMillis)
    }

    /**
     * Keeps the Date, a time-zone formatted string for display, and epoch seconds. Only the
     * seconds are sent when saving.
     */
    private fun formatAndDisplayDate(date: Date, timeInMillis: Long) {
        trueDateTime = date
        selectedDateTime =
            DateFormats.simpleDateFormatInTimeZone.format(date).toString()
        binding.layoutUserDateTime.tvUserDateTime.text =
            DateFormats.convertDateAndTimeToQuickLogsFormat(selectedDateTime)
        // Milliseconds become whole seconds by integer division, for example 1,700,000,000,500 ms
        // becomes 1,700,000,000.
        selectedEpochDateTime = (timeInMillis / 1000).toInt()
    }

}
