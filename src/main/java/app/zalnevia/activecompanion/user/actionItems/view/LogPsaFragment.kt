package app.zalnevia.activecompanion.user.actionItems.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.customDialog.pickerDialog.PickerDialog
import app.zalnevia.activecompanion.customDialog.pickerDialog.PickerListener
import app.zalnevia.activecompanion.databinding.FragmentLogPsaBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelection
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelectionListener
import app.zalnevia.activecompanion.utils.extensions.disableViewsTemporarily
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.unClickable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * Fragment that is responsible for logging user's psa values to the cloud
 */
class LogPsaFragment : BaseFragment(), DateTimeSelectionListener.GetDateOnly, PickerListener.PsaLevelListener {

    private lateinit var binding: FragmentLogPsaBinding
    private val actionItemsViewModel by activityViewModels<ActionItemsViewModel>()
    /**
     * canonicalName can be null, which turns the tag into the text "null".
     */
    private val TAG = getClassNameForFragment().toString()

    //keep remember whether the support is requested
    private var isSupportRequested: Boolean = false

    //date and time to store in cloud as epoch
    private var dateOfTestEpoch: Int = 0

    // keep the test date and time in string format
    private var dateOfTest: String = ""

    //keep the psa test result value
    private var valuePsaLevel: Float = 0f

    //store the uid of the action item object
    private var uid: String? = ""

    //keep remember to calling the server again to refresh the action items
    private var isUpdateRequired: Boolean = false

    override fun getClassNameForFragment(): String? {
        return this::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogPsaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.psa_test_results)
        binding.btRequestSupport.root.text = resources.getString(R.string.request_support)
        binding.btSubmit.root.text = resources.getString(R.string.submit)


        binding.layoutDateOfTest.setOnClickListener {
            requireActivity().disableViewsTemporarily()
            openDatePicker()
        }

        binding.layoutPsaLevel.setOnClickListener {
            requireActivity().disableViewsTemporarily()
            selectLevel()
        }

        binding.btRequestSupport.root.setOnClickListener {
            requestSupport()
        }

        binding.btSubmit.root.setOnClickListener {
            submitPsaValue()
        }

        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }

        //handle physical back press of a device
        overrideBackAction()

        //pull the loaded action item from the view model
        retrievePassedActionItem()

        //enable or disable the submit button
        changeButton()
    }

    override fun onResume() {
        super.onResume()

        //request support result observer
        requestSupportObserver()

    }

    //pull the loaded action item from the view model
    private fun retrievePassedActionItem() {
        if (actionItemsViewModel.hasActionItems) {
            val actionItem = actionItemsViewModel.loadedActionItem

            uid = actionItemsViewModel.loadedActionItem.uid
            val isSubmitted = actionItem.isSubmitted

            // Stored values are shown only for items that were already submitted.
            if (isSubmitted) {
                binding.tvPsaLevel.text = actionItem.psaTest?.psaLevel
                binding.tvDateOfTest.text = actionItem.psaTest?.dateOfTest
            }
            AppLog.i(TAG, "identifier : " + actionItemsViewModel.loadedActionItem.identifier)

            // A non-editable item locks both buttons and both pickers, whatever the support state.
            if (!actionItem.editable) {
                binding.btRequestSupport.root.disable()
                binding.btSubmit.root.disable()
                binding.layoutPsaLevel.unClickable()
                binding.layoutDateOfTest.unClickable()
            }

            // The button state starts from the server's flag, and isSupportRequested follows it.
            if (actionItem.supportRequested) {
                changeToSupportRequested()
            } else {
                changeToRequestSupport()
            }
        }
    }

    //change the request support button to default state
    private fun changeToRequestSupport() {
        isSupportRequested = false
        binding.btRequestSupport.root.background =
            ResourcesCompat.getDrawable(resources, R.drawable.button_grey, null)
        binding.btRequestSupport.root.alpha = 1f
        binding.btRequestSupport.root.text = resources.getString(R.string.request_support)
    }

    // change the request support button to selected state
    private fun changeToSupportRequested() {
        isSupportRequested = true
        binding.btRequestSupport.root.background =
            ResourcesCompat.getDrawable(resources, R.drawable.button_white_outlined, null)
        binding.btRequestSupport.root.alpha = 0.6f
        binding.btRequestSupport.root.text = resources.getString(R.string.cancel_support_request)
    }

    //enable or disable the submit button based on the input data status
    private fun changeButton() {
        // Zero means "not chosen yet" for both fields, so a level of exactly 0.0 keeps submit
        // disabled. Values shown for an already submitted item do not set these fields, so the
        // level and date must be picked again before submitting.
        if (valuePsaLevel != 0f && dateOfTestEpoch != 0) {
            binding.btSubmit.root.enable()
        } else {
            binding.btSubmit.root.disable()
        }
    }

    //method to execute the mutation - responsible for updating the server with the new data
    private fun submitPsaValue() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("date", dateOfTestEpoch)
        // The level is sent as the label text, unit included (for example "4.3 " plus the unit
        // string), not as the number in valuePsaLevel.
        jsonObject.addProperty("level", binding.tvPsaLevel.text.toString())

        val value = jsonObject.toString()
        AppLog.i(TAG, "data : $value")
        AppLog.i(TAG, "uid : $uid")

        // A null or empty uid sends nothing and shows no message.
        uid?.let {
            if (it.isNotEmpty()) {
                actionItemsViewModel.uploadTaskMutation(it, value)
                // The observer is attached after the mutation starts, once for each tap on submit.
                actionItemsObserver()
            }
        }

    }

    //method responsible for observing the live data variable to handle the progress bar and also responsible for the upload status to the server
    private fun actionItemsObserver() {
        actionItemsViewModel.uploadTaskResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()

                    // Data is a nullable flag. Only an explicit true counts as success; null or
                    // false shows the error mark.
                    if (response.data != null && response.data == true) {
                        // This must be set before goBack() so the bundle tells the list screen to
                        // reload.
                        isUpdateRequired = true
                        DisplayMessage.showSuccessCheckMark(requireActivity())
                        goBack()
                        AppLog.i(TAG, "upload mutation success")
                    } else {
                        DisplayMessage.showErrorCrossMark(requireActivity())
                        AppLog.e(TAG, "upload mutation failed")
                    }
                }

                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    DisplayMessage.showErrorCrossMark(requireActivity())
                    AppLog.e(TAG, "upload mutation failed")
                }

                is NetworkResult.Loading -> {
                    //show progressbar
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i(TAG, "upload mutation loading")
                }
            }
        })
    }

    //method to execute the mutation - responsible for informing the server that the support request has been made or cancelled.
    private fun requestSupport() {
        if (uid != null) {
            if (isSupportRequested) {
                // uid was checked for null just above. The mutation sent depends on the current
                // button state: cancel if support is already requested, request otherwise.
                actionItemsViewModel.cancelRequestedSupportMutation(uid!!)
            } else {
                actionItemsViewModel.requestSupportMutation(uid!!)
            }
        } else {
            DisplayMessage.showErrorCrossMark(requireActivity())
        }
        // The observer is attached even when uid is null and no request was made.
        requestSupportObserver()
    }

    //method responsible for observing the live data variable to handle the progress bar and also responsible for the request support status to the server
    private fun requestSupportObserver() {
        // The view model is shared with the activity, and observing LiveData delivers its latest
        // stored value at once. A response from an earlier request can therefore reach this block
        // when it is attached in onResume.
        actionItemsViewModel.requestSupportResponse.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        binding.layoutProgress.root.makeGone()

                        if (response.data == true) {
                            // isSupportRequested still holds the state from before the mutation,
                            // because the changeTo calls below flip it. So true here means a
                            // cancel just succeeded.
                            if (isSupportRequested) {
                                changeToRequestSupport()
                                InformationAlertDialog(requireActivity()).showActionItemSupportCanceledDialog()
                            } else {
                                InformationAlertDialog(requireActivity()).showActionItemSupportDialog()
                                changeToSupportRequested()
                            }
                        } else
                            DisplayMessage.showErrorCrossMark(requireActivity())

                        AppLog.i(TAG, "request support mutation success")
                    }

                    is NetworkResult.Error -> {
                        binding.layoutProgress.root.makeGone()
                        DisplayMessage.showErrorCrossMark(requireActivity())
                        AppLog.e(TAG, "request support mutation failed")
                    }

                    is NetworkResult.Loading -> {
                        //show progressbar
                        binding.layoutProgress.root.makeVisible()
                        AppLog.i(TAG, "request support mutation loading")
                    }
                }
            })
    }

    //method to open the date picker
    private fun openDatePicker() {
        val cal = Calendar.getInstance()
        // Today is the latest selectable date.
        val maximumDate = cal.timeInMillis

        val dateTimeSelection = DateTimeSelection(activity,activity)

        // With no earlier selection the picker opens on the current date; 0L sets no earliest date.
        val previousSelectedDate = null

        dateTimeSelection.selectDate(
            false,
            this,
            false,
            0L,
            maximumDate,
            previousSelectedDate
        )
    }

    //only called from the date picker - callback from the date picker
    override fun getSelectedDate(date: Date, timeInMillis: Long, isAutomaticSelection: Boolean) {
        // The picker gives milliseconds and the server gets whole seconds: 1,700,000,000,123 ms is
        // stored as 1,700,000,000.
        dateOfTestEpoch = (timeInMillis / 1000).toInt()
        formatAndDisplayDate(date)
    }

    //format the date to later display in the UI
    private fun formatAndDisplayDate(selectedDate: Date) {
        dateOfTest = DateFormats.simpleDateFormatWithYearMonthDay.format(selectedDate)
        binding.tvDateOfTest.text = dateOfTest
        //handle the submit button
        changeButton()
    }

    //open the picker for psa level test choose
    private fun selectLevel() {
        PickerDialog(requireActivity()).choosePsaLevel(this)
    }

    //value to display in the UI - callback from the picker
    override fun getPsaLevel(firstValue: String, secondValue: String) {
        AppLog.i(requireActivity().localClassName, "firstValue, secondValue of psa level : $firstValue, $secondValue")

        val value1 = BigDecimal(firstValue)
        val value2 = BigDecimal(".${secondValue}")
        // The two picker strings are joined as whole part and decimal digits, then rounded up to
        // one place: "4" and "25" give 4.25, stored as 4.3; "0" and "05" give 0.05, stored as 0.1.
        valuePsaLevel = value1.add(value2).setScale(1, RoundingMode.UP).toFloat()
        binding.tvPsaLevel.text  = String.format("%s %s", valuePsaLevel, resources.getString(R.string.psa_level_unit))

        //handle the submit button
        changeButton()
    }

    //method as a part of the callback to handle the back press of the device
    private fun overrideBackAction() {
        // Every device back press goes through goBack(), so the refresh flag always reaches the
        // list screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //handle the back device back press button
                    goBack()
                }
            }
        )
    }

    //responsible for handling all the back press from the screen including the app bar, device or phone back
    private fun goBack() {

        //navigate back to the action items screen
        val bundle = Bundle()
        // This is true only after an upload succeeded in this visit; otherwise the list screen is
        // told not to reload.
        bundle.putBoolean("key_refresh_action_item", isUpdateRequired)

        findNavController().navigate(
            R.id.action_from_psa_fragment_to_action_items_fragment,
            bundle
        )
    }

}
