/*
 * Exposes values kept in the injected SavedStateHandle as read-only LiveData, so they survive
 * configuration changes and process recreation. Each private field is bound to one handle key, and
 * its public notifier only narrows the type. This class has no setter, so a value shows up only
 * when the same key is set on the handle.
 */
package app.zalnevia.activecompanion.bundleManager

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import javax.inject.Inject

class BundleViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel(),
    LifecycleObserver {

    /**
     * Each key must exactly match the one used when writing to the handle; with a different key
     * the LiveData value stays null. Stored types must fit in a Bundle, so UserData and the
     * ActionItemData list have to be parcelable or serializable.
     */
    private val stringData =
        savedStateHandle.getLiveData<String>("key_bundle_string_data")
    private val integerData = savedStateHandle.getLiveData<Int>("key_bundle_integer_data")
    private val booleanData =
        savedStateHandle.getLiveData<Boolean>("key_bundle_boolean_data")
    private val userData =
        savedStateHandle.getLiveData<UserData>("key_bundle_user_registration_data")
    private val journalData =
         savedStateHandle.getLiveData<String>("key_journal_start_destination")
    private val actionItemsData =
        savedStateHandle.getLiveData<List<ActionItemData>>("key_action_items_data")

   /**
    * Notifiers' Method
    */

    val stringDataNotifier: LiveData<String> get() = stringData

    val integerDataNotifier: LiveData<Int> get() = integerData

    val booleanDataNotifier: LiveData<Boolean> get() = booleanData

    val userDataNotifier: LiveData<UserData> get() = userData

    val journalDataNotifier: LiveData<String> get() = journalData

    val actionItemsDataNotifier: LiveData<List<ActionItemData>> get() = actionItemsData
}
