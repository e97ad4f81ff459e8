/*
 * Kotlin extension helpers that switch a view's interactivity and visibility and check text
 * against email, minimum password length and phone number patterns. Each function reads or writes
 * only its receiver, so they can be called in any order.
 */
package app.zalnevia.activecompanion.utils.extensions

import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

fun View.unClickable() {
    isEnabled
    isClickable = false
    isEnabled = false
}

fun View.clickable() {
    isEnabled
    isClickable = true
    isEnabled = true
}

/**
 * Besides blocking clicks, this dims the button to 30% opacity; Kotlin picks this version over the
 * View overload when the static type is Button.
 */
fun Button.disable() {
    isEnabled
    this.alpha = 0.3f
    isClickable = false
    isEnabled = false
}

fun Button.enable() {
    isEnabled
    this.alpha = 1f
    isClickable = true
    isEnabled = true
}

fun View.enable() {
    isEnabled
    this.alpha = 1f
    isClickable = true
    isEnabled = true
}

fun View.disable() {
    isEnabled
    this.alpha = 0.3f
    isClickable = false
    isEnabled = false
}

fun View.makeVisible() {
    this.visibility
    this.visibility = View.VISIBLE
}

fun View.makeInVisible() {
    this.visibility
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility
    this.visibility = View.GONE
}

/**
 * Empty text returns false before the platform email pattern is tried; the EditText and Editable
 * versions below follow the same rule.
 */
fun TextView.isValidEmail(): Boolean
{
    return !TextUtils.isEmpty(this.text) && Patterns.EMAIL_ADDRESS.matcher(this.text).matches()
}

/**
 * Counts every character, spaces included, so eight spaces pass.
 */
fun EditText.checkPasswordRequirements(): Boolean
{
    return text.length >= 8;
}

fun EditText.isValidEmail(): Boolean
{
    return !TextUtils.isEmpty(this.text) && Patterns.EMAIL_ADDRESS.matcher(this.text).matches()
}

fun Editable.isValidEmail(): Boolean
{
    return !TextUtils.isEmpty(this.toString()) && Patterns.EMAIL_ADDRESS.matcher(this.toString()).matches()
}

/**
 * Accepts an optional 1-3 digit country code with an optional plus, then 3-3-4 digits split by
 * spaces, dots, dashes or brackets, and an optional extension; for example "+1 (555) 123-4567 x89"
 * and "5551234567" both match.
 */
fun TextView.checkPhoneNumberValid(): Boolean
{
    val pattern: Pattern = Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$", Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(text)
    return matcher.matches()
}

fun EditText.checkPhoneNumberValid(): Boolean
{
    val pattern: Pattern = Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$", Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(text)
    return matcher.matches()
}

fun Editable.checkPhoneNumberValid(): Boolean
{
    val pattern: Pattern = Pattern.compile("^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$", Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = pattern.matcher(this.toString())
    return matcher.matches()
}

fun EditText.string():String
{
    return this.text.toString();
}
