/*
 * Builds bottom-positioned dialogs on the given activity for picking gender, height, weight or a
 * PSA level, and hands the choice to a PickerListener callback. Each choose method inflates its
 * own binding and gets its dialog from CustomAlertDialogObject. Local variables captured by click,
 * text and value listeners hold the pending selection, and Save passes them to the listener and
 * dismisses the dialog. The height and weight dialogs keep Save disabled until a unit is tapped
 * and the input is filled, rechecking on every text change and unit tap. Focusing one of their
 * inputs runs refocusPosition.
 */
package app.zalnevia.activecompanion.customDialog.pickerDialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.mivonor.type.Gender
import app.mivonor.type.HeightUnit
import app.mivonor.type.WeighUnit
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogProperties
import app.zalnevia.activecompanion.databinding.DialogPsaLevelBinding
import app.zalnevia.activecompanion.databinding.DialogSelectionGenderBinding
import app.zalnevia.activecompanion.databinding.DialogSelectionHeightBinding
import app.zalnevia.activecompanion.databinding.DialogSelectionWeightBinding
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable

/**
 * The activity supplies the inflater for every binding, is passed to each dialog factory call, and
 * provides the default display used by refocusPosition.
 */
class PickerDialog(var activity: Activity){

    /**
     * Save starts disabled and is enabled by the first tap on either option. The listener then
     * receives the localized label and the raw Gender value, e.g. the male string resource and
     * Gender.MALE.rawValue.
     */
    fun chooseGender(listener: PickerListener.ChooseGenderListener) {
        val binding = DialogSelectionGenderBinding.inflate(LayoutInflater.from(activity))
        val mainDialog = CustomAlertDialogObject.getBottomRepositionedDialog(activity, binding)
        // gender holds the text shown to the user and genderDefault holds the raw enum value. Both
        // stay empty until a row is tapped, which is also what enables Save.
        var gender = ""
        var genderDefault = ""
        binding.btSave.root.disable()
        // Swaps the two radio images and records the choice. A string matching neither raw value
        // changes nothing and leaves Save as it was.
        fun selectGender(genderSelection: String) {
            if (genderSelection == Gender.MALE.rawValue) {
                binding.imgFemale.setImageResource(R.drawable.unchecked_circle)
                binding.imgMale.setImageResource(R.drawable.radio_button)
                gender = Strings.getStringResource(R.string.male)
                genderDefault = genderSelection
                binding.btSave.root.enable()
            }
            if (genderSelection == Gender.FEMALE.rawValue) {
                binding.imgFemale.setImageResource(R.drawable.radio_button)
                binding.imgMale.setImageResource(R.drawable.unchecked_circle)
                gender = Strings.getStringResource(R.string.female)
                genderDefault = genderSelection
                binding.btSave.root.enable()
            }

        }
        binding.layoutMale.setOnClickListener { selectGender(Gender.MALE.rawValue) }
        binding.layoutFemale.setOnClickListener { selectGender(Gender.FEMALE.rawValue) }
        binding.btSave.root.setOnClickListener {
            listener.getGender(gender, genderDefault)
            mainDialog.dismiss()
        }
        binding.btCancel.root.setOnClickListener { mainDialog.dismiss() }
        // Dismissing by cancel, like the Cancel button, never calls the listener.
        mainDialog.setOnCancelListener { mainDialog.dismiss() }
    }

    /**
     * The listener receives the total height in the smaller unit, the unit's raw value and a
     * readable label.
     */
    fun chooseHeight(listener: PickerListener.ChooseHeightListener) {
        val binding = DialogSelectionHeightBinding.inflate(LayoutInflater.from(activity))
        val mainDialog = CustomAlertDialogObject.getBottomRepositionedDialog(activity, binding)
        var heightSelected = ""
        // This holds "imperial", "metric" or empty. Empty means no unit has been tapped, and
        // checkHeightFields keeps Save disabled while it is blank.
        var heightUnitStandard = ""
        binding.layoutHeightButtonSave.root.disable()
        // Called after a unit tap. It switches the input hints and radio images, rebuilds the
        // label from the current text, and rechecks Save. The Save handler rebuilds the label
        // again, so later edits still reach the listener.
        fun selectHeight() {
            if (heightUnitStandard == "imperial") {
                binding.layoutHeightInputOne.hint = Strings.getStringResource(R.string.enter_feet)
                binding.layoutHeightInputTwo.hint = Strings.getStringResource(R.string.enter_inch)
                binding.imgMeterCentimeter.setImageResource(R.drawable.unchecked_circle)
                binding.imgFeetInch.setImageResource(R.drawable.radio_button)
                heightSelected = binding.etHeightInputOne.text.toString() + " " + Strings.getStringResource(R.string.feet_unit) + " " + binding.etHeightInputTwo.text.toString() + " " + Strings.getStringResource(R.string.inch_unit)
                checkHeightFields(binding, heightUnitStandard)
            }
            if(heightUnitStandard == "metric") {
                binding.layoutHeightInputOne.hint = Strings.getStringResource(R.string.enter_meter)
                binding.layoutHeightInputTwo.hint = Strings.getStringResource(R.string.enter_centimeter)
                binding.imgMeterCentimeter.setImageResource(R.drawable.radio_button)
                binding.imgFeetInch.setImageResource(R.drawable.unchecked_circle)
                heightSelected = binding.etHeightInputOne.text.toString() + " "  + Strings.getStringResource(R.string.meter_unit) + " " + binding.etHeightInputTwo.text.toString() + " " + Strings.getStringResource(R.string.centimeter_unit)
                checkHeightFields(binding, heightUnitStandard)
            }

        }

        // Both watchers read heightUnitStandard at the moment of each change, because it is a
        // captured var. A unit tapped after typing is therefore seen by later checks.
        binding.etHeightInputOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkHeightFields(binding, heightUnitStandard)
            }
        })
        binding.etHeightInputTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkHeightFields(binding, heightUnitStandard)
            }
        })
        binding.layoutFeetInch.setOnClickListener {
            heightUnitStandard = "imperial"
            selectHeight()
        }
        binding.layoutMeterCentimeter.setOnClickListener {
            heightUnitStandard = "metric"
            selectHeight()
        }

        binding.layoutHeightButtonSave.root.setOnClickListener {
            // Save goes on when either field has text. Since checkHeightFields only enables the
            // button when the first field is non-blank, the first field normally has text here.
            if (binding.etHeightInputOne.text.toString().isNotEmpty() || binding.etHeightInputTwo.text.toString().isNotEmpty()){
                // This stays empty if no unit was chosen. The arithmetic below then falls to the
                // metric branch, because it only tests for IN.
                var heightUnitMeasureServer = ""
                if (heightUnitStandard == "imperial") {
                    heightUnitMeasureServer = HeightUnit.IN.rawValue
                    heightSelected =
                        binding.etHeightInputOne.text.toString() + " " + Strings.getStringResource(R.string.feet_unit) + " " +
                                binding.etHeightInputTwo.text.toString() + " " + Strings.getStringResource(R.string.inch_unit)
                }

                if (heightUnitStandard == "metric") {
                    heightUnitMeasureServer = HeightUnit.CM.rawValue
                    heightSelected =
                        binding.etHeightInputOne.text.toString() + " " + Strings.getStringResource(R.string.meter_unit) + " " +
                                binding.etHeightInputTwo.text.toString() + " " + Strings.getStringResource(R.string.centimeter_unit)
                }

                // Total height in the smaller unit: inches for imperial, centimeters otherwise
                val height = if (binding.etHeightInputOne.text.toString().isNotEmpty() && binding.etHeightInputTwo.text.toString().isNotEmpty()) {
                    // Both fields are filled, so the larger unit is converted and added to the
                    // smaller one. Imperial 5 and 11 gives 5*12+11 = 71 inches; metric 1 and 75
                    // gives 1*100+75 = 175 cm. Commas become dots so that "1,5" parses as 1.5.
                    if (heightUnitMeasureServer == HeightUnit.IN.rawValue) {
                        (binding.etHeightInputOne.text.toString().replace(',', '.').toDouble() * 12) + binding.etHeightInputTwo.text.toString().replace(',','.').toDouble() } else {
                        (binding.etHeightInputOne.text.toString().replace(',', '.').toDouble() * 100) + binding.etHeightInputTwo.text.toString().replace(',','.').toDouble()
                    }
                } else {
                    // Only one field is filled. The first field alone is scaled, so 6 feet becomes
                    // 72 inches and 1,8 meters becomes 180 cm.
                    if(binding.etHeightInputOne.text.toString().isNotEmpty()){
                        if(heightUnitMeasureServer == HeightUnit.IN.rawValue) {
                            binding.etHeightInputOne.text.toString().replace(',', '.').toDouble() * 12
                        } else {
                            (binding.etHeightInputOne.text.toString().replace(',','.').toDouble()) * 100
                        }
                    } else {
                        // The second field alone is already in inches or centimeters and passes
                        // through unchanged.
                        binding.etHeightInputTwo.text.toString().replace(',', '.').toDouble()
                    }
                }

                // The unit argument is HeightUnit.IN or HeightUnit.CM's raw value, matching the
                // unit the number was converted to.
                listener.getHeight(height, heightUnitMeasureServer, heightSelected)
                mainDialog.dismiss()
            }
        }
        binding.layoutHeightButtonCancel.root.setOnClickListener { mainDialog.dismiss() }
        mainDialog.setOnCancelListener { mainDialog.dismiss() }
        // Both inputs get the same focus handling, so whichever field the user taps triggers the
        // dialog adjustment.
        refocusPosition(binding.etHeightInputOne, mainDialog, binding.root)
        refocusPosition(binding.etHeightInputTwo, mainDialog, binding.root)
    }

    /**
     * The second input is not required. For example, "5" feet with an empty inch field and
     * imperial chosen enables Save.
     */
    private fun checkHeightFields(binding: DialogSelectionHeightBinding, heightUnitStandard: String) {
        if(binding.etHeightInputOne.text.isNotBlank() && heightUnitStandard.isNotBlank()){
            binding.layoutHeightButtonSave.root.enable()
        } else {
            binding.layoutHeightButtonSave.root.disable()
        }
    }

    /**
     * The flow matches chooseHeight with a single input. The number is sent as entered, with no
     * conversion, together with LBS or KG.
     */
    fun chooseWeight(listener: PickerListener.ChooseWeightListener) {
        val binding = DialogSelectionWeightBinding.inflate(LayoutInflater.from(activity))
        val mainDialog = CustomAlertDialogObject.getBottomRepositionedDialog(activity, binding)
        var weightUnitStandard = ""
        var weightSelected = ""
        binding.layoutWeightButtonSave.root.disable()
        fun selectWeight() {
            if (weightUnitStandard == "imperial") {
                binding.imgKilogramsSelection.setImageResource(R.drawable.unchecked_circle)
                binding.imgPoundsSelection.setImageResource(R.drawable.radio_button)
                weightSelected = binding.etWeightInput.text.toString() + " " + Strings.getStringResource(R.string.pounds_unit)
                checkWeightFields(weightUnitStandard, binding)
            }
            if(weightUnitStandard == "metric") {
                binding.imgKilogramsSelection.setImageResource(R.drawable.radio_button)
                binding.imgPoundsSelection.setImageResource(R.drawable.unchecked_circle)
                weightSelected =  binding.etWeightInput.text.toString() + " " + Strings.getStringResource(R.string.kilograms_unit)
                checkWeightFields(weightUnitStandard, binding)
            }
        }

        binding.etWeightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
               checkWeightFields(weightUnitStandard, binding)
            }
        })
        binding.layoutPounds.setOnClickListener {
            weightUnitStandard = "imperial"
            selectWeight()
        }
        binding.layoutKilograms.setOnClickListener {
            weightUnitStandard = "metric"
            selectWeight()
        }
        binding.layoutWeightButtonSave.root.setOnClickListener {
            // With "72,5" and metric chosen, the listener receives 72.5, WeighUnit.KG.rawValue and
            // the label "72,5" plus the kilograms unit string.
            if (binding.etWeightInput.text.toString().isNotBlank()) {
                var weightUnitMeasureServer = ""
                if (weightUnitStandard == "imperial") {
                    weightUnitMeasureServer = WeighUnit.LBS.rawValue
                    weightSelected = binding.etWeightInput.text.toString() + " " + Strings.getStringResource(R.string.pounds_unit)
                }
                if (weightUnitStandard == "metric") {
                    weightUnitMeasureServer = WeighUnit.KG.rawValue
                    weightSelected = binding.etWeightInput.text.toString() + " " + Strings.getStringResource(R.string.kilograms_unit)
                }
                listener.getWeight(
                    binding.etWeightInput.text.toString().replace(',', '.').toDouble(),
                    weightUnitMeasureServer,
                    weightSelected
                )
                mainDialog.dismiss()
            }
        }
        binding.layoutWeightButtonCancel.root.setOnClickListener { mainDialog.dismiss() }
        refocusPosition(binding.etWeightInput, mainDialog, binding.root)
    }

    /**
     * Enables Save only when a unit has been tapped and the input contains non-whitespace text.
     * Otherwise it disables Save.
     */
    private fun checkWeightFields(weightUnitStandard: String, binding: DialogSelectionWeightBinding) {
        if(weightUnitStandard.isNotBlank() && binding.etWeightInput.text.isNotBlank()){
            binding.layoutWeightButtonSave.root.enable()
        } else {
            binding.layoutWeightButtonSave.root.disable()
        }
    }

    /**
     * The display is read once when the listener is attached. Each time the field gains focus, the
     * dialog, display and root layout go to unRepositionIntoBottom and then show() is called.
     * Losing focus does nothing.
     */
    private fun refocusPosition(edittext: EditText, mainDialog: Dialog, layout: View) {
        val display: Display = activity.windowManager.defaultDisplay
        edittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CustomAlertDialogProperties.unRepositionIntoBottom(mainDialog, display, layout)
                mainDialog.show()
            }
        }
    }

    /**
     * The two pickers form a whole part 0–30 and a tenths digit. The listener receives the picker
     * indices as strings, so choosing 4 and ".7" yields "4" and "7". If neither picker reports a
     * settled change, both stay "0".
     */
    fun choosePsaLevel(listener: PickerListener.PsaLevelListener) {
        val binding = DialogPsaLevelBinding.inflate(LayoutInflater.from(activity))
        val mainDialog = CustomAlertDialogObject.getBottomRepositionedDialog(activity, binding)
        var psaLevelFirst = "0"
        var psaLevelSecond = "0"
        val displayedValues1 = getFirstPickerDisplayedValues()
        val displayedValues2 = getSecondPickerDisplayedValues()
        binding.firstPickerPsaLevel.minValue = 0
        // NumberPicker needs displayedValues to cover minValue..maxValue. With 31 labels, maxValue
        // is 30 and index i shows label i.
        binding.firstPickerPsaLevel.maxValue = displayedValues1.size - 1
        binding.firstPickerPsaLevel.displayedValues = displayedValues1
        // Wrapping lets scrolling past 30 return to 0, and past ".9" return to ".0".
        binding.firstPickerPsaLevel.wrapSelectorWheel = true
        binding.secondPickerPsaLevel.minValue = 0
        binding.secondPickerPsaLevel.maxValue = displayedValues2.size - 1
        binding.secondPickerPsaLevel.displayedValues = displayedValues2
        binding.secondPickerPsaLevel.wrapSelectorWheel = true

        // Values are only taken once the picker has settled on the new value
        binding.firstPickerPsaLevel.setOnValueChangedListener { picker, _, selectedVal ->
            Handler(Looper.getMainLooper()).postDelayed({
                // The callback fires for every value passed while scrolling. After 200 ms, only a
                // value the picker still shows is kept. In a fling 3→4→5, the delayed checks for 3
                // and 4 find the picker on 5 and are skipped.
                if (selectedVal == picker.value) {
                    psaLevelFirst = binding.firstPickerPsaLevel.value.toString()
                }
            }, 200)
        }
        // Same settle check as the first picker, storing the tenths index 0–9.
        binding.secondPickerPsaLevel.setOnValueChangedListener { picker, _, selectedVal ->
            Handler(Looper.getMainLooper()).postDelayed({
                if (selectedVal == picker.value) {
                    psaLevelSecond = binding.secondPickerPsaLevel.value.toString()
                }
            }, 200)
        }
        // Sends whatever values last settled, without checking them.
        binding.btSave.root.setOnClickListener {
            listener.getPsaLevel(psaLevelFirst, psaLevelSecond)
            mainDialog.dismiss()
        }
        binding.btCancel.root.setOnClickListener { mainDialog.dismiss() }
        mainDialog.setOnCancelListener { mainDialog.dismiss() }
    }

    /**
     * Returns the 31 labels "0" through "30", each equal to its own index.
     */
    private fun getFirstPickerDisplayedValues(): Array<String> {
        val array = Array(31) { "" }
        for (iii in array.indices) {
            array[iii] = iii.toString()
        }
        return array
    }

    /**
     * Returns ten labels whose index equals the tenths digit shown, which is why the raw picker
     * value serves as that digit.
     */
    private fun getSecondPickerDisplayedValues(): Array<String> {
        return arrayOf(
            ".0",
            ".1",
            ".2",
            ".3",
            ".4",
            ".5",
            ".6",
            ".7",
            ".8",
            ".9"
        )
    }

}
