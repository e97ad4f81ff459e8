/*
 * Runs a form screen that adds a new contact or edits the one held in the shared
 * ContactsViewModel, with an optional photo. The form opens in edit mode when hasLoadedContact is
 * set, filling its fields from loadedContact; otherwise the contact type comes from the navigation
 * arguments. Saving with a newly picked image runs a chain of observers: fetch an upload URL,
 * upload the image, then add or update the contact, then navigate back on success. The photo state
 * in bitmapUri, isPhotoAttached, fileName and fileUrl decides which path runs and what photo value
 * is sent.
 */
package app.zalnevia.activecompanion.user.contacts.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentAddContactBinding
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.readAsRequestBody
import app.zalnevia.activecompanion.utils.extensions.string
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionHelper
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionListener
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import coil.load
import coil.transform.CircleCropTransformation
import okhttp3.RequestBody

class AddContactFragment : BaseFragment(), PhotoActionListener {

  override fun getClassNameForFragment(): String {
    return javaClass.canonicalName
  }

  private var _binding: FragmentAddContactBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; calling it outside that window throws a
   * NullPointerException.
   */
  private fun getBinding() = _binding!!

  private lateinit var photoActionHelper: PhotoActionHelper
  private var bitmapUri: Uri? = null
  private var bitmap: Bitmap? = null
  private val contactsViewModel: ContactsViewModel by activityViewModels()

  private val fileUploadViewModel: FileUploadViewModel by activityViewModels()
  /**
   * Stays empty until initialize sets it, either from the loaded contact or from the navigation
   * argument. Branches compare it with "DOCTOR", "HOSPITAL", "PHARMACY" and "OTHER".
   */
  private var contactType = ""
  /**
   * Sent both when asking for an upload URL and when uploading, so the two requests describe the
   * same content type.
   */
  private val fileMimeType = "image/*"
  /**
   * Set only by a successful upload-URL response and read with !! in uploadFileToAmazonS3.
   */
  private var fileUrl: String? = null
  /**
   * Empty until an upload URL arrives. It is then the stored photo name passed to saveContact or
   * updateContact.
   */
  private var fileName = ""

  /**
   * Evaluated once, when the fragment instance is constructed.
   */
  val TAG = getClassNameForFragment()

  /**
   * Set to true by attachPhotoToView and false by removePhoto. It decides whether the add/remove
   * icon adds or removes, and whether an update keeps the stored photo.
   */
  private var isPhotoAttached: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Built once per fragment instance, with this fragment as its PhotoActionListener, so picked
    // images come back through provideBitmapAndUri.
    photoActionHelper = PhotoActionHelper(requireActivity(), this, this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentAddContactBinding.inflate(inflater, container, false)
    return getBinding().root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // initialize runs before any TextWatcher is attached, so the setText calls that prefill an
    // edited contact do not trigger checkFields.
    val binding = initialize(getBinding())

    // The callback is bound to the view lifecycle, so it is removed when this view is destroyed.
    overrideBackAction()

    // One icon both adds and removes: with a photo attached a tap clears it, without one a tap
    // opens the photo action.
    binding.imgAddRemove.setOnClickListener {
      if (isPhotoAttached)
        removePhoto()
      else
        addPhoto()
    }

    binding.imgContact.setOnClickListener {
      addPhoto()
    }

    // Each of the five watchers re-runs checkFields after every edit, so the primary button tracks
    // the required fields.
    binding.etContactName.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(p0: Editable?) {
        checkFields()
      }
    })

    binding.etContactDescription.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(p0: Editable?) {
        checkFields()
      }
    })

    binding.etContactAddress.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(p0: Editable?) {
        checkFields()
      }
    })

    binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(p0: Editable?) {
        checkFields()
      }
    })

    binding.etContactEmail.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(p0: Editable?) {
        checkFields()
      }
    })

    binding.apply {
      btCancel.root.setOnClickListener {
        goBack()
      }

      // The note field stays hidden until this button is pressed. The button then hides itself, so
      // it can reveal the note only once.
      btSecondary.root.setOnClickListener {
        it.makeGone()
        layoutContactNote.makeVisible()
      }
      btPrimary.root.setOnClickListener {
        layoutProgress.root.makeVisible()
        // A newly picked photo is uploaded first: fetch an upload URL and file name, send the
        // image, then save or update. Without a new photo the contact is saved at once with
        // whatever fileName currently holds, or null for an update that keeps the stored photo.
        if (bitmapUri != null) {
          //call upload image file to cloud
          getUrlFilenameForImage()
        }else {
          if (contactsViewModel.hasLoadedContact)
            updateContact()
          else
            saveContact()
        }
      }
    }
  }

  private fun saveContact() {
    // Every type except "OTHER" is saved as primary; for example, "DOCTOR" gives true and "OTHER"
    // gives false.
    val isPrimary = contactType != "OTHER"
    contactsViewModel.addContactEntry(
      getBinding().etContactName.string(),
      getBinding().etContactDescription.string(),
      getBinding().etContactAddress.string(),
      getBinding().etPhoneNumber.string(),
      getBinding().etContactEmail.string(),
      fileName,
      getBinding().etNote.string(),
      contactType,
      isPrimary)
    // The result observer is registered right after the request is started, once per save.
    contactMutationObserver()
  }

  private fun updateContact() {
    // uid and the primary flag come from the loaded contact, so an edit keeps the record's
    // identity and primary status. Only the form fields and the photo change.
    val existing = contactsViewModel.loadedContact
    contactsViewModel.updateContactEntry(
      existing.uid,
      getBinding().etContactName.string(),
      getBinding().etContactDescription.string(),
      getBinding().etContactAddress.string(),
      getBinding().etPhoneNumber.string(),
      getBinding().etContactEmail.string(),
      // No new file and the photo still attached: null keeps the stored photo, while an empty
      // name, after the photo was removed, clears it.
      if (isPhotoAttached && fileName.isEmpty()) null else fileName,
      getBinding().etNote.string(),
      contactType,
      existing.primary)
    contactMutationObserver()
  }

  private fun contactMutationObserver() {
    // Error hides the progress overlay and shows a cross. Success hides it, then navigates back
    // only when data.status is true. A false status shows a cross and leaves the user on the form,
    // and null data does nothing further.
    contactsViewModel.contactMutationResponse.observe(viewLifecycleOwner){ response->
      when(response){
        is NetworkResult.Error -> {
          DisplayMessage.showErrorCrossMark(requireActivity())
          getBinding().layoutProgress.root.makeGone()
          AppLog.i(TAG, "mutation call error")
        }
        is NetworkResult.Loading -> {
          getBinding().layoutProgress.root.makeVisible()
          AppLog.i("FileUpload", "mutation call loading")
        }
        is NetworkResult.Success -> {
          getBinding().layoutProgress.root.makeGone()
          AppLog.i("FileUpload", "mutation call success")
          if (response.data != null) {
            if (response.data.status) {
              DisplayMessage.showSuccessCheckMark(requireActivity())
              goBack()
            } else {
              DisplayMessage.showErrorCrossMark(requireActivity())
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so the destroyed view is not retained. Any later getBinding() call
    // throws.
    _binding = null
  }

  private fun overrideBackAction() {
    // The enabled callback sends the system back gesture through goBack, so it navigates to the
    // contacts screen and clears edit mode instead of simply popping.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
      override fun handleOnBackPressed() {
        goBack()
      }
    })
  }

  private fun goBack(){
    // hasLoadedContact is cleared after navigating, so the next time this screen opens it starts
    // in add mode unless a contact is loaded again.
    findNavController().navigate(R.id.action_addContactFragment_to_contactsFragment)
    contactsViewModel.hasLoadedContact = false
  }

  private fun checkFields() {
    // Description is required only for "OTHER" and "DOCTOR". For example, a "HOSPITAL" contact
    // with name, address, email and phone filled enables the button even with an empty
    // description, which is hidden for that type.
    val isEnabled = if (contactType == "OTHER" || contactType == "DOCTOR") {
      !getBinding().etContactName.text.isBlank() &&
        !getBinding().etContactAddress.text.isBlank() &&
        !getBinding().etContactEmail.text.isBlank() &&
        !getBinding().etPhoneNumber.text.isBlank() &&
        !getBinding().etContactDescription.text.isBlank()
    } else {
      !getBinding().etContactName.text.isBlank() &&
        !getBinding().etContactAddress.text.isBlank() &&
        !getBinding().etContactEmail.text.isBlank() &&
        !getBinding().etPhoneNumber.text.isBlank()
    }
    if (isEnabled) {
      getBinding().btPrimary.root.enable()
    } else {
      getBinding().btPrimary.root.disable()
    }
  }

  private fun initialize(initialBinding: FragmentAddContactBinding): FragmentAddContactBinding {
    // The navArgs delegate is lazy, so the arguments are read only in the add-mode branch below.
    val args by navArgs<AddContactFragmentArgs>()

    // Starts disabled so an empty add form cannot be submitted before any field changes.
    initialBinding.btPrimary.root.disable()

    if (contactsViewModel.hasLoadedContact){
      initialBinding.apply {
        // Hint animation is turned off while fields are filled in code and turned back on at the
        // end of this branch, so the labels do not animate during prefill.
        layoutContactName.isHintAnimationEnabled = false
        layoutContactAddress.isHintAnimationEnabled = false
        layoutContactNote.isHintAnimationEnabled = false
        layoutContactDescription.isHintAnimationEnabled = false
        layoutContactEmail.isHintAnimationEnabled = false
        layoutContactPhone.isHintAnimationEnabled = false
      }
      val contact = contactsViewModel.loadedContact
      // contactType is taken from the stored contact rather than the navigation argument while
      // editing.
      contactType = contact.type.toString()
      initialBinding.etContactName.setText(contact.name)
      initialBinding.etContactDescription.setText(contact.description)
      initialBinding.etContactAddress.setText(contact.address)
      initialBinding.etPhoneNumber.setText(contact.phone)
      initialBinding.etContactEmail.setText(contact.email)

      // A contact with a saved note shows the note field at once and hides the "add note" button.
      if (!contact.note.isNullOrBlank()){
        getBinding().btSecondary.root.makeGone()
        getBinding().layoutContactNote.makeVisible()
        initialBinding.etNote.setText(contact.note)
      }

      // A stored photo is shown through attachPhotoToView while bitmapUri stays null. Saving
      // without picking a new image therefore skips the upload.
      if (contact.photo.isNullOrBlank()) {
        removePhoto()
      }else{
        attachPhotoToView(null, contact.photo)
      }
      // Enabled directly because the watchers that would call checkFields are not attached yet.
      getBinding().btPrimary.root.enable()
      getBinding().layoutContactName.isHintAnimationEnabled = true
      getBinding().layoutContactAddress.isHintAnimationEnabled = true
      getBinding().layoutContactNote.isHintAnimationEnabled = true
      getBinding().layoutContactDescription.isHintAnimationEnabled = true
      getBinding().layoutContactEmail.isHintAnimationEnabled = true
      getBinding().layoutContactPhone.isHintAnimationEnabled = true

    }else{
      contactType = args.contactType
      // A fresh ContactData carrying the chosen type replaces any earlier loaded contact in the
      // shared view model.
      contactsViewModel.loadedContact = ContactData()
      contactsViewModel.loadedContact.type = contactType
    }

    // A type matching none of these cases keeps the layout's default title. Hospital and pharmacy
    // also hide the description field, which checkFields does not require for them.
    when (contactType) {
      "DOCTOR" -> initialBinding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.add_primary_doctor)
      "HOSPITAL" -> {
        initialBinding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.add_treatment_hospital)
        initialBinding.layoutContactDescription.makeGone()
      }
      "PHARMACY" -> {
        initialBinding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.add_pharmacy)
        initialBinding.layoutContactDescription.makeGone()
      }
      "OTHER" -> initialBinding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.add_contact)
    }
    initialBinding.btSecondary.root.text = resources.getString(R.string.add_note)

    initialBinding.appbarLayout.imgToolbarBack.setOnClickListener {
      goBack()
    }
    return initialBinding
  }

  private fun addPhoto() {
    // The helper reports a chosen image back through provideBitmapAndUri.
    photoActionHelper.photoAction(true)
  }

  /**
   * When a bitmap is given it is loaded, and photo is ignored. Either way the image is
   * circle-cropped and the add/remove icon switches to the delete icon.
   */
  private fun attachPhotoToView(bitmap: Bitmap?, photo: String?) {
    isPhotoAttached = true
    if(bitmap != null) {
      getBinding().imgContact.load(bitmap) {
        transformations(CircleCropTransformation())
      }
    }else{
      getBinding().imgContact.load(photo) {
        transformations(CircleCropTransformation())
      }
    }

    getBinding().imgAddRemove.setBackgroundResource(R.drawable.delete_icon_white)
  }

  /**
   * Reads the camera permission state through LegacyPermissionSetting. Only a result of 1
   * continues the photo action; any other value does nothing here.
   */
  override fun promptPermission() {
    val permissionCheck = LegacyPermissionCheck()
    val permissionSetting =
      LegacyPermissionSetting(permissionCheck, sharedPrefHelper)
    val result =
      permissionSetting.checkForCameraPermission(activity)
    if (result == 1) {
      photoActionHelper.photoActionAfterPermission()
    }
  }

  /**
   * Storing the uri is what makes the primary button take the upload path instead of saving
   * directly.
   */
  override fun provideBitmapAndUri(bitmap: Bitmap, uri: Uri) {
    this.bitmap = bitmap
    attachPhotoToView(bitmap, null)
    bitmapUri = uri
  }

  /**
   * Clearing bitmapUri means the next save skips the upload. The placeholder image and edit icon
   * are restored.
   */
  private fun removePhoto() {
    bitmapUri = null
    isPhotoAttached = false
    getBinding().imgContact.setImageResource(R.drawable.personal_contact_icon)
    getBinding().imgAddRemove.setBackgroundResource(R.drawable.edit_pop_up)
  }

  //file upload
  private fun getUrlFilenameForImage(){
    // Starts the upload-URL request; the observer registered next continues the chain when it
    // answers.
    fileUploadViewModel.getFileUploadUrl(fileMimeType)
    fileUploadUrlObserver()
  }

  private fun fileUploadUrlObserver(){
    fileUploadViewModel.fileUploadUrl.observe(viewLifecycleOwner) { response ->
      when(response){
        is NetworkResult.Error -> {
          DisplayMessage.showErrorCrossMark(requireActivity())
          getBinding().layoutProgress.root.makeGone()
          AppLog.e("FileUploadUrl", "filename url fetch error")
        }
        is NetworkResult.Loading -> {
          getBinding().layoutProgress.root.makeVisible()
          AppLog.i("FileUploadUrl", "filename url fetch loading")
        }
        is NetworkResult.Success -> {
          // The url and filename are each copied only when present, so a missing one keeps its
          // earlier value. The upload then starts. A missing fileUploadUrl shows an error and
          // hides the progress overlay instead.
          val fetchedUrl = response.data?.data?.fileUploadUrl
          fetchedUrl?.let {
            it.url?.let { fileUrl = it }
            it.filename?.let { fileName = it }
            AppLog.i("FileUploadUrl", "filename & url : $fileName, $fileUrl")
            uploadFileToAmazonS3()
          }
          if (fetchedUrl == null) {
            DisplayMessage.showErrorCrossMark(requireActivity())
            getBinding().layoutProgress.root.makeGone()
          }
          AppLog.i("FileUploadUrl", "filename url fetch success")
        }
      }
    }
  }

  /**
   * Reads the picked image through the content resolver into a request body.
   */
  private fun uploadFileToAmazonS3() {
    AppLog.i("FileUpload", "uri: $bitmapUri")
    var requestBody: RequestBody? = null
    bitmapUri?.let {
      requestBody = requireActivity().contentResolver.readAsRequestBody(it)
    }
    // The upload is sent only if the read produced a body; a null uri or a failed read ends in an
    // error mark.
    if (requestBody != null){
      AppLog.i("FileUpload", "request : $requestBody")
      fileUploadViewModel.uploadFile(fileMimeType, fileUrl!!, requestBody!!)
      uploadFileObserver()
    } else {
      DisplayMessage.showErrorCrossMark(requireActivity())
      getBinding().layoutProgress.root.makeGone()
    }
  }

  private fun uploadFileObserver(){
    // Clears earlier observers registered by this view lifecycle, so a repeated save does not run
    // saveContact or updateContact more than once per emission.
    fileUploadViewModel.fileUploadResource.removeObservers(viewLifecycleOwner)
    fileUploadViewModel.fileUploadResource.observe(viewLifecycleOwner){ response ->
      AppLog.i("FileUpload", "inside observer for file upload")
      when(response){
        is NetworkResult.Error -> {
          DisplayMessage.showErrorCrossMark(requireActivity())
          getBinding().layoutProgress.root.makeGone()
          AppLog.e("FileUpload", "error uploading file")
        }
        is NetworkResult.Loading -> {
          getBinding().layoutProgress.root.makeVisible()
          AppLog.i("FileUpload", "loading operation upload")
        }
        is NetworkResult.Success -> {
          // After a successful upload, fileName holds the new name, and the same add-or-update
          // choice as the primary button is made.
          if (contactsViewModel.hasLoadedContact)
            updateContact()
          else
            saveContact()
          AppLog.i("FileUpload", "uploaded file")
        }
      }
    }
  }
}
