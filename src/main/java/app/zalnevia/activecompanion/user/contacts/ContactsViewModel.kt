/*
 * Exposes contact loading, creation, update and deletion to the UI through LiveData, running each
 * repository call in viewModelScope. Every request reads the auth token from SharedPrefHelper at
 * call time, passes it to ContactsRepository, and posts the outcome wrapped in NetworkResult. The
 * full-list query feeds allContactQuery, while create, update and delete all report through the
 * one contactMutationResponse stream, so observers cannot tell which operation a result came from
 * except by its ContactResponse. contactsResource is a separate list holder that callers fill and
 * clear directly.
 */
package app.zalnevia.activecompanion.user.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.mivonor.ContactsQuery
import app.mivonor.FileUploadUrlMutation
import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.user.contacts.data.ContactResponse
import app.zalnevia.activecompanion.user.contacts.data.ContactsRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val sharedPrefHelper: SharedPrefHelper,
    private val contactsRepository: ContactsRepository
) : ViewModel() {
    /**
     * Flag paired with loadedContact. This class never sets either one, and reading loadedContact
     * before it is assigned throws UninitializedPropertyAccessException, so check the flag first.
     */
    var hasLoadedContact = false
    lateinit var loadedContact: ContactData

    /**
     * Holds the contact list the UI shows. Only postContacts, clearContacts and removeContactEntry
     * write it, independently of allContactQuery.
     */
    private val _contactsResource = MutableLiveData<List<ContactsQuery.Contact>>()

    val contactsResource: LiveData<List<ContactsQuery.Contact>>
        get() = _contactsResource

    fun postContacts(contacts: List<ContactsQuery.Contact>) {
        _contactsResource.postValue(contacts)
    }

    fun clearContacts() {
        // Posts an empty list rather than null, so observers receive a list they can iterate.
        _contactsResource.postValue(mutableListOf())
    }

    // LiveData to communicate with UI
    private val _contactMutationResponse: SingleLiveEvent<NetworkResult<ContactResponse>> by lazy {
        SingleLiveEvent()
    }
    val contactMutationResponse: LiveData<NetworkResult<ContactResponse>>
        get() = _contactMutationResponse

    private val _allContactQuery: SingleLiveEvent<NetworkResult<ApolloResponse<ContactsQuery.Data>>> by lazy {
        SingleLiveEvent()
    }
    val allContactQuery: LiveData<NetworkResult<ApolloResponse<ContactsQuery.Data>>>
        get() = _allContactQuery

     private val _fileUploadUrl = MutableLiveData<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>()
    val fileUploadUrl: LiveData<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>
        get() = _fileUploadUrl

    fun getContactEntries() = viewModelScope.launch {
        // Loading is posted first so observers can show progress. Add, update and delete post no
        // Loading state.
        _allContactQuery.postValue(NetworkResult.Loading())

        try {
            val response = contactsRepository.queryGetAllContacts(sharedPrefHelper.getAuthToken())
            _allContactQuery.postValue(NetworkResult.Success(response))
        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", "$exception")

            _allContactQuery.postValue(NetworkResult.Error(message = "Error"))
        }
    }

    fun addContactEntry(
        name: String,
        description: String,
        address: String,
        phone: String,
        email: String,
        photo: String,
        note: String,
        type: String,
        primary: Boolean
    ) = viewModelScope.launch {
        try {
            val response = contactsRepository.mutationCreateContact(
                sharedPrefHelper.getAuthToken(),
                name,
                description,
                address,
                phone,
                email,
                photo,
                note,
                type,
                primary
            )

            // The repository turns the raw mutation response into a ContactResponse before it is
            // wrapped as Success.
            val status = contactsRepository.determineStatusForNewEntry(response)
            _contactMutationResponse.postValue(NetworkResult.Success(status))
        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", "$exception")
            _contactMutationResponse.postValue(NetworkResult.Error(message = "Error"))
        }
    }

    fun removeContactEntry(contactID: String) = viewModelScope.launch {
        // This is set with value rather than postValue because viewModelScope starts on the main
        // thread. The list is emptied before the delete runs and stays empty whatever the outcome.
        _contactsResource.value = mutableListOf()
        try {
            val response = contactsRepository.mutationDeleteContact(
                sharedPrefHelper.getAuthToken(),
                contactID
            )

            val status = contactsRepository.determineStatusForDeleteEntry(response)
            _contactMutationResponse.postValue(NetworkResult.Success(status))

        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", "$exception")

            _contactMutationResponse.postValue(NetworkResult.Error(message = "Error"))
        }
    }

    fun updateContactEntry(
        contactID: String,
        name: String,
        description: String,
        address: String,
        phone: String,
        email: String,
        photo: String?,
        note: String,
        type: String,
        primary: Boolean
    ) = viewModelScope.launch {
        try {
            val response = contactsRepository.mutationUpdateContact(
                sharedPrefHelper.getAuthToken(),
                contactID,
                name,
                description,
                address,
                phone,
                email,
                photo,
                note,
                type,
                primary
            )

            val status = contactsRepository.determineStatusForUpdateEntry(response)
            _contactMutationResponse.postValue(NetworkResult.Success(status))

        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", "$exception")

            _contactMutationResponse.postValue(NetworkResult.Error(message = "Error"))
        }
    }

}
