package app.zalnevia.activecompanion.utils.extensions

import androidx.fragment.app.Fragment

/**
 * Retrieves the value given found in the fragment
 * @param lable-Key found in bundle
 * @param defaultvalue-if not found, return this default
 */
inline fun <reified T> Fragment.getValue(
    lable: String,
    defaultvalue: T? = null
) = lazy { arguments?.get(lable) as? T ?: defaultvalue }

/**
 * Retrieves the non null value given found in the fragment
 * @param lable-Key found in bundle
 * @param defaultvalue- if not found, return this default
 */
inline fun <reified T> Fragment.getValueNonNull(
    lable: String,
    defaultvalue: T? = null
) = lazy { arguments?.get(lable) as? T ?: defaultvalue ?: throw IllegalArgumentException(lable) }
