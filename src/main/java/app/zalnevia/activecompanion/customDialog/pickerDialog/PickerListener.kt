/*
 * Declares the callback interfaces that picker dialogs call to hand back a chosen PSA level,
 * weight, height or gender, each result passed as plain values and strings.
 */
package app.zalnevia.activecompanion.customDialog.pickerDialog

interface PickerListener {
    interface PsaLevelListener {
        fun getPsaLevel(firstValue: String, secondValue: String)
    }

    interface ChooseWeightListener {
        fun getWeight(valueWeight: Double, unitWeightDefault: String, displayWeight: String)
    }

    interface ChooseHeightListener {
        fun getHeight(valueHeight: Double, unitHeightDefault: String, displayHeight: String)
    }

    interface ChooseGenderListener {
        fun getGender(gender: String, genderDefault: String)
    }
}
