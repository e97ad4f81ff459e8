/*
 * Builds JournalViewModel instances for Dagger from three providers: the shared preference helper,
 * the journal repository and a SavedStateHandle. create stores the providers, get reads each one
 * at call time, and newInstance hands the values to the view model constructor. The argument order
 * of newInstance must match the constructor's order, since all three are passed positionally.
 */
package app.zalnevia.activecompanion.user.journal;

import androidx.lifecycle.SavedStateHandle;

import app.zalnevia.activecompanion.user.journal.data.JournalRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JournalViewModel_Factory implements Factory<JournalViewModel> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<JournalRepository> journalRepositoryProvider;

  // Read on each get, so a view model built later receives whatever handle the provider supplies
  // at that moment rather than one fixed when the factory was created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public JournalViewModel_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JournalViewModel get() {
    return newInstance(sharedPrefHelperProvider.get(), journalRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static JournalViewModel_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JournalViewModel_Factory(sharedPrefHelperProvider, journalRepositoryProvider, savedStateHandleProvider);
  }

  // Usable without providers when the dependencies are already at hand.
  public static JournalViewModel newInstance(SharedPrefHelper sharedPrefHelper,
      JournalRepository journalRepository, SavedStateHandle savedStateHandle) {
    return new JournalViewModel(sharedPrefHelper, journalRepository, savedStateHandle);
  }
}
