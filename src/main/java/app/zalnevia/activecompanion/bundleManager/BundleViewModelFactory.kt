package app.zalnevia.activecompanion.bundleManager

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds BundleViewModel with a SavedStateHandle filled from the given extras, so the values a
 * screen was started with are read through the view model's notifiers.
 */
class BundleViewModelFactory(owner: SavedStateRegistryOwner, extras: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return BundleViewModel(handle) as T
    }
}
