/*
 * Extension helpers that read and write app data and turn stored values into display text. Journal
 * entries are kept in SharedPrefHelper as one JSON string, which Gson parses into a list sorted
 * newest first. ContactData is serialized to JSON the same way. A SharedPreferences int is exposed
 * as a Flow through a change listener that is registered while the flow is collected. The other
 * helpers check email and phone strings, format heights and weights with localized units, and map
 * stored ethnicity, gender and language codes to localized strings or drawable ids.
 */
package app.zalnevia.activecompanion.utils.extensions

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Patterns
import app.mivonor.type.Gender
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.user.journal.data.JournalData
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.sign
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SharedPrefHelper.getJournalEntriesList(): ArrayList<JournalData> {

    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds JournalData
    // objects instead of untyped maps.
    val listType: Type = object : TypeToken<ArrayList<JournalData?>?>() {}.type

    // A null or empty stored string gives an empty list and never reaches Gson.
    val entries = if (this.getJournalEntries().isNullOrEmpty()) {
        ArrayList<JournalData>()
    } else {
        Gson().fromJson<ArrayList<JournalData>>(this.getJournalEntries(), listType)
    }

    // Sorts the parsed list in place by trueDateTime, newest first.
    entries.sortByDescending { it.trueDateTime }

    return entries
}

/**
 * Returns a [Flow] of the value stored under the given key in [SharedPreferences]
 */
private fun <T, D> SharedPreferences.sharedPreferenceFlow(
    targetKey: String, defValue: D, getter: (String, D) -> T
): Flow<T> = callbackFlow {

    // The listener hears changes to every key, so it forwards only changes to targetKey.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == targetKey) {
            // If the key that changed is our key - send the new value to the flow
            trySendBlocking(getter(targetKey, defValue))
        }
    }
    // Register the listener and emit the first value
    registerOnSharedPreferenceChangeListener(listener)
    // Sends the current value right away, so collectors get a value before any change happens.
    trySendBlocking(getter(targetKey, defValue))
    // Unregister the listener if this coroutine is cancelled
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

@Suppress("UNCHECKED_CAST")
fun ContactData.toJson() : String
{
    // Gson serializes with the explicit token type rather than the runtime class.
    val listType: Type = object : TypeToken<ContactData?>() {}.type
    return Gson().toJson(this,listType)

}

/**
 * Passes getInt as the getter. Each collector of the flow registers its own listener.
 */
fun SharedPreferences.intFlow(key: String, defValue: Int) =
    sharedPreferenceFlow(key, defValue, this::getInt)


/**
 * Method to validate email id
 */
fun String.isValidEmail(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Method to validate phone number
 */
fun String.checkPhoneNumberValid(): Boolean {

    val pattern: Pattern
    // Accepts an optional 1–3 digit country code with an optional plus, then 3, 3 and 4 digits
    // split by optional dashes, dots, spaces or parentheses, and an optional x extension. For
    // example, "+1 (555) 123-4567 x89" matches.
    val PHONE_PATTERN =
        "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*\$"

    pattern = Pattern.compile(PHONE_PATTERN, Pattern.CASE_INSENSITIVE)

    val matcher: Matcher = pattern.matcher(this)

    return matcher.matches()
}


/**
 * This method helps to convert into title case eg: [fullname], if in lower case user types: john doe, then application can auto convert into John doe
 */
fun String.convertToTitleCase() :String
{
    // Lowercases everything first, so only the first letter ends up upper case. "JOHN DOE" becomes
    // "John doe".
    var temp = this.lowercase(Locale.ROOT)
    if(temp.isNotEmpty())
    {
        temp = temp[0].toString().uppercase(Locale.ROOT) + temp.substring(1)

    }

    return temp


}

fun Double.toHeightImperial() : String
{
    // The receiver is in inches. 70.0 gives 5.83 feet, shown as 5, with a remainder of 10, so the
    // result is "5 ft 10 in". A negative remainder has 12 added, so -5 inches gives 7.
    val feet = this / 12
    var feetInInches = this % 12
    if (feetInInches != 0.0 && feetInInches.sign != 12.0.sign) {
        feetInInches += 12
    }
    return "${feet.toInt()} ${Strings.getStringResource(R.string.feet_unit)} ${feetInInches.toInt()} " +
            "${Strings.getStringResource(R.string.inch_unit)}"
}

fun Double.toHeightMetric() : String
{
    // The receiver is in centimeters. 175.0 gives 1 meter and 75 centimeters.
    val meter = this / 100
    var centiMeter = this % 100
    if (centiMeter != 0.0 && centiMeter.sign != 100.0.sign) {
        centiMeter += 100
    }
    return "${meter.toInt()} ${Strings.getStringResource(R.string.meter_unit)} " +
            "${centiMeter.toInt()} ${Strings.getStringResource(R.string.centimeter_unit)}"
}

fun Double.toWeightImperial() : String
{
    // The Double is printed unchanged, so 150.0 shows as "150.0" before the unit.
    return "$this ${Strings.getStringResource(R.string.pounds_unit)}"
}

fun Double.toWeightMetric() : String
{
    return "$this ${Strings.getStringResource(R.string.kilograms_unit)}"
}

fun String.toLocalizedEthnicity() :String
{
    var ethnicity = this
    // Returning early matters because an empty string is contained in every label and would
    // otherwise map to the first one.
    if (ethnicity.isEmpty()) return ethnicity
    // Each check tests whether the receiver is a substring of a label, and the first match wins.
    // "American" maps to black_african before the Native American check is reached. Values that
    // match no label are returned unchanged.
    if("White/Caucasian".contains(ethnicity))
    {
        ethnicity = Strings.getStringResource(R.string.white_caucasian)
    }else{
        if ("Hispanic/Latino".contains(ethnicity))
        {
            ethnicity = Strings.getStringResource(R.string.hispanic)
        }else{
            if ("Black/African American".contains(ethnicity))
            {
                ethnicity = Strings.getStringResource(R.string.black_african)
            }else{
                if ("Native American/American Indian".contains(ethnicity))
                {
                    ethnicity = Strings.getStringResource(R.string.indian)
                
                }else{
                    if ("Asian/Pacific Islander".contains(ethnicity))
                    {
                        ethnicity = Strings.getStringResource(R.string.asian)
                    
                    }else if("Other".contains(ethnicity))
                    {
                        ethnicity = Strings.getStringResource(R.string.other)
                    }
                    else if("MultiEthnic".contains(ethnicity))
                    {
                        ethnicity = Strings.getStringResource(R.string.multiethnic)
                    }
                    else if("Refuse to Answer".contains(ethnicity))
                    {
                        ethnicity = Strings.getStringResource(R.string.refuse_to_answer)
                    }
                }

            }

        }
    }

    return ethnicity

}
fun String.toLocalizedGender() :String
{
    var gender = this
    // The comparison ignores case. Values other than the two Gender raw values are returned
    // unchanged.
    if(gender.equals(Gender.FEMALE.rawValue,true))
    {
        gender = Strings.getStringResource(R.string.female)
    }else{
        if(gender.equals(Gender.MALE.rawValue,true))
        {
            gender = Strings.getStringResource(R.string.male)
        }

    }

    return gender

}

fun String.toLanguageNames() :String
{
    var language = this
    // Only "en" and "de" are mapped, ignoring case. Other codes are returned as given.
    if(language.equals("en",true))
    {
        language = Strings.getStringResource(R.string.english)
    }else{
        if(language.equals("de",true))
        {
            language = Strings.getStringResource(R.string.german)
        }
    }
    return language
}

fun String.languageImages() : Int
{
    if(this.equals("en",true))
    {
        return R.drawable.english
    }else{
        if(this.equals("de",true))
        {
            return R.drawable.german
        }
    }
    // Returns -1 when the code has no flag drawable.
    return -1
}

fun List<JournalData>.sortByMostRecent() :List<JournalData>
{
    // Returns a new list sorted by epochDateTime and leaves the receiver unchanged.
    return this.sortedByDescending{ it.epochDateTime }
}
