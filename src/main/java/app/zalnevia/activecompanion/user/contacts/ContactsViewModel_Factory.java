/*
 * Builds ContactsViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * SharedPrefHelper and a ContactsRepository. The providers are stored at construction and asked
 * for values only inside get(), so each get() resolves its dependencies anew and returns a new
 * view model.
 */
package app.zalnevia.activecompanion.user.contacts;

import androidx.lifecycle.SavedStateHandle;

import app.zalnevia.activecompanion.user.contacts.data.ContactsRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ContactsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Arguments are fetched in constructor order, and each provider's get() runs once per call.
    return newInstance(savedStateHandleProvider.get(), sharedPrefHelperProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the same three providers without resolving
   * them.
   */
  public static ContactsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ContactsViewModel_Factory(savedStateHandleProvider, sharedPrefHelperProvider, contactsRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies they already hold, bypassing the
   * providers.
   */
  public static ContactsViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefHelper sharedPrefHelper, ContactsRepository contactsRepository) {
    return new ContactsViewModel(savedStateHandle, sharedPrefHelper, contactsRepository);
  }
}
