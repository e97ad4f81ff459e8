/*
 * Edits the user's profile on one screen. The form is filled from a ProfileData passed in the
 * arguments. Each picker or dialog writes its choice into this fragment's fields and into the
 * matching row's text. The primary button builds an UpdateProfileInput from those fields and the
 * text boxes and sends it through the activity-scoped EditProfileViewModel. When a new photo has
 * been picked, saving becomes a chain: fetch an upload URL and filename from FileUploadViewModel,
 * upload the image to that URL, and save the profile only after the upload succeeds. The fragment
 * implements every listener interface itself, so dialogs and helpers call back into it, and both
 * toolbar back and system back use the same navigation action.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.mivonor.type.Gender
import app.mivonor.type.HeightInput
import app.mivonor.type.HeightUnit
import app.mivonor.type.UpdateProfileInput
import app.mivonor.type.WeighUnit
import app.mivonor.type.WeightInput
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.pickerDialog.PickerDialog
import app.zalnevia.activecompanion.customDialog.pickerDialog.PickerListener
import app.zalnevia.activecompanion.databinding.AdapterCountriesBinding
import app.zalnevia.activecompanion.databinding.FragmentEditProfileBinding
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country.CountryAlertDialog
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country.CountryAlertListener
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country.adapter.CountryAdapter
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.EthnicityArrays
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.deleteAccount.DeleteAccountListener
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity.EthnicityAlertDialog
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity.EthnicityAlertListener
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity.adapter.EthnicityAdapter
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.exportData.ExportDataListener
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import app.zalnevia.activecompanion.utils.dateFormatter.TimeConversionUtil
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelection
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelectionListener
import app.zalnevia.activecompanion.utils.extensions.disableViewsTemporarily
import app.zalnevia.activecompanion.utils.extensions.logOut
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.readAsRequestBody
import app.zalnevia.activecompanion.utils.extensions.toHeightImperial
import app.zalnevia.activecompanion.utils.extensions.toHeightMetric
import app.zalnevia.activecompanion.utils.extensions.toLocalizedEthnicity
import app.zalnevia.activecompanion.utils.extensions.toLocalizedGender
import app.zalnevia.activecompanion.utils.extensions.toWeightImperial
import app.zalnevia.activecompanion.utils.extensions.toWeightMetric
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionHelper
import app.zalnevia.activecompanion.utils.photoAction.PhotoActionListener
import app.zalnevia.activecompanion.utils.profileAction.ProfileActionHelper
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import coil.load
import coil.transform.CircleCropTransformation
import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * The fragment is the listener for the date, gender, height, weight, ethnicity, country, photo,
 * export and delete-account flows, which is why the helpers, dialogs and adapters below are handed
 * this.
 */
class EditProfileFragment : BaseFragment(),
    DateTimeSelectionListener.GetDateOnly,
    PickerListener.ChooseGenderListener,
    PickerListener.ChooseHeightListener,
    PickerListener.ChooseWeightListener,
    EthnicityAlertListener.EthnicitySelection,
    CountryAlertListener.CountrySelection,
    PhotoActionListener,
    ExportDataListener,
    DeleteAccountListener {

    /**
     * Backing reference for the view binding. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Non-null accessor; reading it outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their LiveData outlives this fragment's
     * view; observers are tied to viewLifecycleOwner.
     */
    private val editProfileViewModel: EditProfileViewModel by activityViewModels()
    private val fileUploadViewModel: FileUploadViewModel by activityViewModels()

    /**
     * Created in onCreate because they need the activity and this fragment as their listener.
     */
    private lateinit var profileActionHelper: ProfileActionHelper
    private lateinit var photoActionHelper: PhotoActionHelper

    /**
     * If the class has no canonical name, toString on the null result gives the text "null".
     */
    private val TAG = getClassNameForFragment().toString()

    /**
     * Selections made inside the ethnicity and country dialogs. saveSelectedEthnicity and
     * saveSelectedCountry copy them into the fields that are sent; until then they only mark the
     * dialog rows.
     */
    private var tempEthnicity: String? = null
    private var tempEthnicityDefault: String? = null
    private var tempCountry: String? = null
    /**
     * Values read by generateProfileInputObject. Each stays null until it is loaded from
     * ProfileData or picked. The "Default" fields hold the raw value sent to the server, while the
     * row text may show a localized label.
     */
    private var userBirthDate: String? = null
    private var userGenderDefault: Gender? = null
    private var userEthnicityDefault: String? = null
    private var userCountryDefault: String? = null
    private var userHeightValue: Double? = null
    private var userHeightUnit: HeightUnit? = null
    private var userWeightValue: Double? = null
    private var userWeightUnit: WeighUnit? = null

    /**
     * bitmapUri is non-null only while a newly picked photo is waiting to be uploaded; the primary
     * button checks it to choose between the upload chain and a plain save.
     */
    private var bitmap: Bitmap? = null
    private var bitmapUri: Uri? = null

    /**
     * Decides whether tapping imgAddRemove removes the photo or opens the photo picker.
     */
    private var isPhotoAttached: Boolean = false
    /**
     * Sent as the photo field. It is null at start, "" after removePhoto, and the server-given
     * filename after the upload-URL response.
     */
    private var fileName: String? = null
    /**
     * Upload destination taken from the upload-URL response and used by uploadFileToAmazonS3.
     */
    private var fileUrl: String? = null
    /**
     * The same MIME type is used to request the upload URL and to upload the file.
     */
    private val fileMimeType = "image/*"

    /**
     * The last checked ethnicity row icon, kept so the next pick can uncheck it.
     */
    private lateinit var ethnicityRadioButton: ImageView
    /**
     * The binding of the last checked country row, kept for the same single-choice marking.
     */
    private lateinit var countryAdapter: AdapterCountriesBinding

    /**
     * Left uninitialized when no profile data is passed; fetchUserProfileDetails checks
     * isInitialized before using it.
     */
    private lateinit var profileData: ProfileData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // Only a bundle that contains the key is read. The !! throws if that entry holds null.
        if (arguments != null && requireArguments().containsKey("key_profile_data")) {
            profileData =
                requireArguments().getParcelable<ProfileData>("key_profile_data")!!
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before the view exists, so both helpers are ready before any click
        // listener can use them.
        photoActionHelper = PhotoActionHelper(requireActivity(), this, this)
        profileActionHelper =
            ProfileActionHelper(requireActivity(), this, this, this)
    }

    override fun getClassNameForFragment(): String? {
        return this@EditProfileFragment.javaClass.canonicalName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        // Routes the system back button to goBack as well.
        overrideBackAction()

        // Order matters: populateProfileDetails runs before initializeEntries attaches the text
        // watchers, so the setText calls that fill the form leave hint animation disabled until
        // the user first edits a field.
        fetchUserProfileDetails()
        initializeEntries()
        initializeToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold views after they are
        // destroyed.
        _binding = null
    }

    private fun fetchUserProfileDetails() {
        // With no profile passed, the form starts empty and every value field stays null.
        if (this::profileData.isInitialized) {
            populateProfileDetails(profileData)
        }
    }

    private fun initializeToolbar() {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.edit_profile)
        binding.appbarLayout.imgMenu.setOnClickListener {
            // The menu is handled by ProfileActionHelper; this fragment was passed to it as its
            // listeners.
            profileActionHelper.profileOptionAction()
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
    }

    private fun initializeEntries() {

        // populateProfileDetails turns hint animation off for prefilled fields, so their labels
        // appear already in place. The first edit turns it back on.
        binding.etFirstName.doAfterTextChanged {
            if (!binding.inputLayoutFirstName.isHintAnimationEnabled) {
                binding.inputLayoutFirstName.isHintAnimationEnabled = true
            }
        }

        binding.etLastName.doAfterTextChanged {
            if (!binding.inputLayoutLastName.isHintAnimationEnabled) {
                binding.inputLayoutLastName.isHintAnimationEnabled = true
            }
        }

        binding.etEmail.doAfterTextChanged {
            if (!binding.inputLayoutEmail.isHintAnimationEnabled) {
                binding.inputLayoutEmail.isHintAnimationEnabled = true
            }
        }

        // The six rows reuse one entry layout, so only their titles are set here.
        binding.layoutProfileEntryBirthdate.tvProfileEntryTitle.text =
            resources.getString(R.string.date_of_birth)
        binding.layoutProfileEntryGender.tvProfileEntryTitle.text =
            resources.getString(R.string.gender)
        binding.layoutProfileEntryHeight.tvProfileEntryTitle.text =
            resources.getString(R.string.height)
        binding.layoutProfileEntryWeight.tvProfileEntryTitle.text =
            resources.getString(R.string.weight)
        binding.layoutProfileEntryEthnicity.tvProfileEntryTitle.text =
            resources.getString(R.string.ethnicity)
        binding.layoutProfileEntryCountry.tvProfileEntryTitle.text =
            resources.getString(R.string.country)

        binding.layoutProfileEntryBirthdate.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()

            openDatePicker()
        }
        binding.layoutProfileEntryGender.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()

            chooseGender()
        }
        binding.layoutProfileEntryHeight.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()

            chooseHeight()
        }
        binding.layoutProfileEntryWeight.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()

            chooseWeight()
        }
        binding.layoutProfileEntryEthnicity.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()
            chooseEthnicity()
        }
        binding.layoutProfileEntryCountry.root.setOnClickListener {
            requireActivity().disableViewsTemporarily()
            chooseCountry()
        }

        binding.imgAddRemove.setOnClickListener {
            // isPhotoAttached is set by attachPhotoToView and cleared by removePhoto.
            if (isPhotoAttached) {
                removePhoto()
            } else {
                addPhoto()
            }
        }

        binding.imgUser.setOnClickListener {
            addPhoto()
        }

        binding.btPrimary.root.setOnClickListener {
            // The progress overlay stays up until a Success or Error branch in one of the
            // observers hides it.
            binding.layoutProgress.root.makeVisible()
            // A newly picked photo is uploaded first; the profile is saved after the upload succeeds
            if (bitmapUri != null) {
                getUrlFilenameForImage()
            } else {
                saveUserProfile()
            }
        }

        binding.btCancel.root.setOnClickListener {
            goBack()
        }
    }

    private fun saveUserProfile() {
        // The input is built when saveUserProfile runs. In the photo path, that happens after the
        // upload-URL response has already set fileName.
        val updateProfileInput = generateProfileInputObject()
        editProfileViewModel.saveUserProfile(updateProfileInput)

        // The observer is attached right after the request; LiveData delivers the current value
        // and later updates to it.
        saveUserProfileObserver()
    }

    private fun saveUserProfileObserver() {
        // Success and Error both hide the progress overlay; Loading shows it again.
        editProfileViewModel.saveProfileResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showSuccessCheckMark(requireActivity())
                }
                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showToastMessage(
                        requireActivity(),
                        resources.getString(R.string.network_error)
                    )
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                }
            }
        }
    }

    /**
     * Every field is wrapped in Optional.Present, so a null value goes to the server as an
     * explicit null rather than being left out. Photo carries fileName, which is set by an
     * upload-URL response and emptied by removing the photo: null keeps the stored photo, an
     * empty name clears it.
     */
    private fun generateProfileInputObject(): UpdateProfileInput {
        // Text boxes are sent as their current string, so an empty first name is sent as "" rather
        // than null.
        val updateProfileInput = UpdateProfileInput(
            email = Optional.Present(binding.etEmail.text.toString()),
            first_name = Optional.Present(binding.etFirstName.text.toString()),
            last_name = Optional.Present(binding.etLastName.text.toString()),
            gender = Optional.Present(userGenderDefault),
            ethnicity = Optional.Present(userEthnicityDefault),
            birthdate = Optional.Present(userBirthDate),
            height = Optional.Present(
                HeightInput(
                    height = Optional.Present(userHeightValue),
                    unit = Optional.Present(userHeightUnit)
                )
            ),
            weight = Optional.Present(
                WeightInput(
                    weight = Optional.Present(userWeightValue),
                    unit = Optional.Present(userWeightUnit)
                )
            ),
            country = Optional.Present(userCountryDefault),
            photo = Optional.Present(fileName)
        )
        return updateProfileInput
    }

    /**
     * Copies the loaded profile into both the raw fields and the row labels. A blank or missing
     * value leaves that field null and its row untouched. Gender is matched by uppercasing the
     * stored string, so "male" and "MALE" are treated alike. A value matching neither rawValue
     * still shows its localized label but leaves userGenderDefault null.
     */
    private fun populateProfileDetails(data: ProfileData?) {
        if (!data?.first_name.isNullOrBlank()) {
            binding.inputLayoutFirstName.isHintAnimationEnabled = false
            binding.etFirstName.setText(data?.first_name)
        }
        if (!data?.last_name.isNullOrBlank()) {
            binding.inputLayoutLastName.isHintAnimationEnabled = false
            binding.etLastName.setText(data?.last_name)
        }
        if (!data?.email.isNullOrBlank()) {
            binding.inputLayoutEmail.isHintAnimationEnabled = false
            binding.etEmail.setText(data?.email)
        }
        if (!data?.birthdate.isNullOrBlank()) {
            userBirthDate = data?.birthdate
            binding.layoutProfileEntryBirthdate.tvProfileEntry.text = data?.birthdate
        }
        AppLog.i(TAG, "gender : ${data?.gender}")
        if (!data?.gender.isNullOrBlank()) {
            // The !! holds because the isNullOrBlank check above has passed.
            when (data?.gender!!.uppercase()) {
                Gender.MALE.rawValue -> {
                    userGenderDefault = Gender.MALE
                }
                Gender.FEMALE.rawValue -> {
                    userGenderDefault = Gender.FEMALE
                }
            }
            binding.layoutProfileEntryGender.tvProfileEntry.text =
                data.gender.toLocalizedGender()
        }

        if (data?.height != null) {
            userHeightValue = data.height!!.height
            // The unit is matched on the uppercased enum name. If the unit matches neither IN nor
            // CM, the height value is kept but the unit stays null and the row text is not set.
            when (data.height!!.unit?.name?.uppercase()) {
                HeightUnit.IN.rawValue -> {
                    userHeightUnit = HeightUnit.IN
                    binding.layoutProfileEntryHeight.tvProfileEntry.text =
                        userHeightValue!!.toHeightImperial()
                }
                HeightUnit.CM.rawValue -> {
                    userHeightUnit = HeightUnit.CM
                    binding.layoutProfileEntryHeight.tvProfileEntry.text =
                        userHeightValue!!.toHeightMetric()
                }
            }
        }

        if (data?.weight != null) {
            userWeightValue = data.weight!!.weight
            // Same rule as height: a unit matching neither LBS nor KG keeps the value but leaves
            // the unit null and the row text unset.
            when (data.weight!!.unit?.name?.uppercase()) {
                WeighUnit.LBS.rawValue -> {
                    userWeightUnit = WeighUnit.LBS
                    binding.layoutProfileEntryWeight.tvProfileEntry.text =
                        userWeightValue!!.toWeightImperial()
                }
                WeighUnit.KG.rawValue -> {
                    userWeightUnit = WeighUnit.KG
                    binding.layoutProfileEntryWeight.tvProfileEntry.text =
                        userWeightValue!!.toWeightMetric()
                }
            }
        }

        // Only null and empty strings are skipped here; a string of spaces passes isNotEmpty and
        // is shown.
        if (data?.ethnicity != null && data.ethnicity!!.isNotEmpty()) {
            userEthnicityDefault = data.ethnicity
            binding.layoutProfileEntryEthnicity.tvProfileEntry.text =
                userEthnicityDefault!!.toLocalizedEthnicity()
        }
        if (data?.country != null && data.country!!.isNotEmpty()) {
            userCountryDefault = data.country
            binding.layoutProfileEntryCountry.tvProfileEntry.text = userCountryDefault
        }

        // With a stored photo, fileName stays null, so a save without a new pick keeps the
        // server's photo. Without one, removePhoto sets fileName to "", and a save sends that
        // empty name.
        if (!data?.photo.isNullOrBlank()) {
            attachPhotoToView(null, data?.photo)
        } else {
            removePhoto()
        }
    }

    private fun openDatePicker() {
        // The latest selectable date comes from this util, and 0L is passed as the lower bound;
        // the picked date returns through getSelectedDate.
        val maxDate = TimeConversionUtil.getTimeInMillisAboveEighteenYears()
        val dateTimeSelection =
            DateTimeSelection(requireContext(), requireActivity())
        dateTimeSelection.selectDate(false, this, true, 0L, maxDate, null)
    }

    private fun chooseGender() {
        // A new dialog is built on each tap, and the result comes back through getGender,
        // getHeight or getWeight on this fragment.
        val pickerDialog = PickerDialog(requireActivity())
        pickerDialog.chooseGender(this)
    }

    private fun chooseHeight() {
        val pickerDialog = PickerDialog(requireActivity())
        pickerDialog.chooseHeight(this)
    }

    private fun chooseWeight() {
        val pickerDialog = PickerDialog(requireActivity())
        pickerDialog.chooseWeight(this)
    }

    private fun chooseEthnicity() {
        val ethnicityAlertDialog = EthnicityAlertDialog(requireActivity())
        ethnicityAlertDialog.openEthnicitySelectionDialog(this)
    }

    private fun chooseCountry() {
        val countryAlertDialog = CountryAlertDialog(requireActivity())
        countryAlertDialog.openCountrySelectionDialog(this)
    }

    /**
     * Navigates forward through an action instead of popping the back stack. The flag asks the
     * destination to show the left navigation menu.
     */
    private fun goBack() {
        val bundle = Bundle()
        bundle.putBoolean("key_show_left_navigation_menu", true)
        findNavController().navigate(
            R.id.action_edit_profile_to_user_fragment,
            bundle
        )
    }

    private fun overrideBackAction() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    /**
     * Only the date is used; timeInMillis and isAutomaticSelection are ignored.
     */
    override fun getSelectedDate(date: Date, timeInMillis: Long, isAutomaticSelection: Boolean) {
        formatAndDisplayDate(date)
    }

    private fun formatAndDisplayDate(date: Date) {
        // The birthdate is stored in the display format, and this same string is sent to the
        // server. A birthdate loaded from ProfileData is shown and sent unchanged.
        val formatter = DateFormats.simpleDisplayDateFormat
        val formattedDate = formatter.format(date)

        userBirthDate = formattedDate
        binding.layoutProfileEntryBirthdate.tvProfileEntry.text = userBirthDate
    }

    /**
     * genderDefault is the raw value and gender is the label shown in the row. If genderDefault
     * matches neither rawValue, the previous userGenderDefault stays in place while the label
     * still changes.
     */
    override fun getGender(gender: String, genderDefault: String) {
        when (genderDefault) {
            Gender.MALE.rawValue -> {
                userGenderDefault = Gender.MALE
            }
            Gender.FEMALE.rawValue -> {
                userGenderDefault = Gender.FEMALE
            }
        }
        binding.layoutProfileEntryGender.tvProfileEntry.text = gender
    }

    override fun getHeight(
        valueHeight: Double,
        unitHeightDefault: String,
        displayHeight: String
    ) {
        // The value is always replaced. The unit changes only when the picker's string equals the
        // IN or CM rawValue; otherwise the earlier unit stays.
        userHeightValue = valueHeight
        if (unitHeightDefault == HeightUnit.IN.rawValue) {
            userHeightUnit = HeightUnit.IN
        } else if (unitHeightDefault == HeightUnit.CM.rawValue) {
            userHeightUnit = HeightUnit.CM
        }
        binding.layoutProfileEntryHeight.tvProfileEntry.text = displayHeight
    }

    override fun getWeight(
        valueWeight: Double,
        unitWeightDefault: String,
        displayWeight: String
    ) {
        // Same pattern as getHeight, using the LBS and KG raw values.
        userWeightValue = valueWeight
        if (unitWeightDefault == WeighUnit.LBS.rawValue) {
            userWeightUnit = WeighUnit.LBS
        } else if (unitWeightDefault == WeighUnit.KG.rawValue) {
            userWeightUnit = WeighUnit.KG
        }
        binding.layoutProfileEntryWeight.tvProfileEntry.text = displayWeight
    }

    /**
     * Emulates a radio group across recycled rows by unchecking the previously marked icon before
     * marking this one. position indexes two parallel arrays, display names and raw values, so it
     * must be within their bounds.
     */
    override fun getEthnicity(position: Int, radioButton: ImageView) {
        if (this::ethnicityRadioButton.isInitialized) {
            ethnicityRadioButton.setImageResource(R.drawable.unchecked_circle)
        }
        radioButton.setImageResource(R.drawable.radio_button)
        ethnicityRadioButton = radioButton
        tempEthnicity = EthnicityArrays().ethnicities[position]
        tempEthnicityDefault = EthnicityArrays().ethnicitiesDefault[position]
    }

    /**
     * Commits the dialog choice. If no row has been tapped since the fragment was created, both
     * temporary values are null, so the ethnicity becomes null and the row text is cleared. The
     * temporary values are not reset, so a later dialog starts from the last tap.
     */
    override fun saveSelectedEthnicity() {
        userEthnicityDefault = tempEthnicityDefault
        binding.layoutProfileEntryEthnicity.tvProfileEntry.text = tempEthnicity
    }

    override fun getEthnicitiesRecyclerView(rvEthnicities: RecyclerView) {
        // The adapter receives this fragment, which implements getEthnicity for the rows.
        rvEthnicities.adapter = EthnicityAdapter(this)
    }

    /**
     * Same single-choice marking as getEthnicity, but the whole row binding is kept instead of
     * just the icon.
     */
    override fun getCountry(country: String, countryBinding: AdapterCountriesBinding) {
        if (this::countryAdapter.isInitialized) {
            countryAdapter.imgSelectCountry.setImageResource(R.drawable.unchecked_circle)
        }
        countryAdapter = countryBinding
        countryAdapter.imgSelectCountry.setImageResource(R.drawable.radio_button)
        tempCountry = country
    }

    override fun saveSelectedCountry() {
        // Same commit rule as ethnicity: with no tap, the country becomes null.
        userCountryDefault = tempCountry
        binding.layoutProfileEntryCountry.tvProfileEntry.text = userCountryDefault
    }

    override fun getCountriesRecyclerView(rvCountries: RecyclerView) {
        rvCountries.adapter = CountryAdapter(this)
    }

    private fun addPhoto() {
        // The picked image comes back through provideBitmapAndUri, and permission prompts come
        // back through promptPermission.
        photoActionHelper.photoAction(true)
    }

    /**
     * Prefers a freshly picked bitmap. Otherwise Coil loads the photo string, shows the contact
     * icon as a placeholder, and crops the image to a circle. Marking isPhotoAttached makes the
     * next tap on imgAddRemove remove the photo.
     */
    private fun attachPhotoToView(bitmap: Bitmap?, photo: String?) {
        isPhotoAttached = true
        binding.imgAddRemove.setBackgroundResource(R.drawable.delete_icon_white)
        binding.imgUser.scaleType = ImageView.ScaleType.CENTER_CROP
        if (bitmap != null) {
            binding.imgUser.load(bitmap) {
                transformations(CircleCropTransformation())
            }
        } else {
            binding.imgUser.load(photo) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.personal_contact_icon)
            }
        }

    }

    /**
     * Drops any pending upload and sets fileName to "", so the next save sends an empty photo
     * name; the view returns to the default icon.
     */
    private fun removePhoto() {
        bitmapUri = null
        fileName = ""
        isPhotoAttached = false
        binding.imgUser.setImageResource(R.drawable.personal_contact_icon)
        binding.imgAddRemove.setBackgroundResource(R.drawable.edit_pop_up)
    }

    override fun promptPermission() {
        val legacyPermissionCheck = LegacyPermissionCheck()
        val legacyPermissionSetting = LegacyPermissionSetting(
            legacyPermissionCheck,
            sharedPrefHelper
        )
        // The photo flow continues only when the check returns 1; any other result does nothing
        // here.
        val result = legacyPermissionSetting.checkForCameraPermission(activity)
        if (result == 1) {
            photoActionHelper.photoActionAfterPermission()
        }
    }

    /**
     * The bitmap is only displayed; the uri is what uploadFileToAmazonS3 later reads and uploads.
     */
    override fun provideBitmapAndUri(bitmap: Bitmap, uri: Uri) {
        this.bitmap = bitmap
        attachPhotoToView(bitmap, null)
        bitmapUri = uri
    }

    override fun exportData() {
    }

    override fun deleteAccount() {
        // Logs the user out with the shared preferences helper; no server request is made here.
        logOut(requireActivity(), sharedPrefHelper)
    }

    private fun getUrlFilenameForImage() {
        // First step of the photo chain; fileUploadUrlObserver continues it when the response
        // arrives.
        fileUploadViewModel.getFileUploadUrl(fileMimeType)
        fileUploadUrlObserver()
    }

    private fun fileUploadUrlObserver() {
        fileUploadViewModel.fileUploadUrl.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // A missing url or filename in the response leaves the earlier fileUrl or
                    // fileName in place.
                    val fileUploadUrl =
                        response.data?.data?.fileUploadUrl
                    fileUploadUrl?.let {
                        if (fileUploadUrl.url != null) {
                            fileUrl = fileUploadUrl.url
                        }
                        if (fileUploadUrl.filename != null) {
                            fileName = fileUploadUrl.filename
                        }
                        uploadFileToAmazonS3()
                        AppLog.i("FileUploadUrl", "filename & url : $fileName, $fileUrl")
                    }
                    // Without any upload data, the chain stops here with an error mark, and the
                    // profile is not saved.
                    if (fileUploadUrl == null) {
                        DisplayMessage.showErrorCrossMark(requireActivity())
                        binding.layoutProgress.root.makeGone()
                    }
                    AppLog.i("FileUploadUrl", "filename url fetch success")
                }
                is NetworkResult.Error -> {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                    AppLog.e("FileUploadUrl", "filename url fetch error")

                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUploadUrl", "filename url fetch loading")

                }
            }
        }
    }

    private fun uploadFileToAmazonS3() {
        AppLog.i("FileUpload", "uri: $bitmapUri")
        // The image bytes are read through the content resolver from the picked uri. If there is
        // no uri or reading yields null, the progress overlay is hidden and the profile is not
        // saved.
        val request = bitmapUri?.let {
            requireActivity().contentResolver.readAsRequestBody(it)
        }
        if (request != null) {
            AppLog.i("FileUpload", "request : $request")
            fileUploadViewModel.uploadFile(fileMimeType, fileUrl!!, request)
            uploadFileObserver()
        } else {
            binding.layoutProgress.root.makeGone()
        }
    }

    private fun uploadFileObserver() {
        // Earlier observers are removed first, so one upload success triggers saveUserProfile only
        // once.
        fileUploadViewModel.fileUploadResource.removeObservers(viewLifecycleOwner)
        fileUploadViewModel.fileUploadResource.observe(viewLifecycleOwner) { response ->
            AppLog.i("FileUpload", "inside observer for file upload")
            when (response) {
                is NetworkResult.Success -> {
                    AppLog.i("FileUpload", "uploaded file")
                    // Last step of the chain. fileName now holds the server filename, and
                    // generateProfileInputObject sends it as the photo.
                    saveUserProfile()
                }
                is NetworkResult.Error -> {
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    binding.layoutProgress.root.makeGone()
                    AppLog.e("FileUpload", "error uploading file")
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUpload", "loading operation upload")
                }
            }
        }
    }
}
