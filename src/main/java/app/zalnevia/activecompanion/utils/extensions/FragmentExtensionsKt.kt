package app.zalnevia.activecompanion.utils.extensions

import androidx.fragment.app.Fragment

/**
 * Retrieves the value given found in the fragment
 * @param key-Key found in bundle
 * @param defaultValue-if not found, return this default
 */
inline fun <reified T> Fragment.getValue(
    key: String,
    defaultValue: T? = null
) = lazy { arguments?.get(key) as? T ?: defaultValue }

/**
 * Retrieves the non null value given found in the fragment
 * @param key-Key found in bundle
 * @param defaultValue- if not found, return this default
 */
inline fun <reified T> Fragment.getValueNonNull(
    key: String,
    defaultValue: T? = null
) = lazy { arguments?.get(key) as? T ?: defaultValue ?: throw IllegalArgumentException(key) }
