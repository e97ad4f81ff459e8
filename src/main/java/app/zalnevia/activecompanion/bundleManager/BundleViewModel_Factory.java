/*
 * Builds BundleViewModel instances for dependency injection: get() takes a SavedStateHandle from
 * the provider stored at construction and passes it to newInstance, which just calls the view
 * model's constructor.
 */
package app.zalnevia.activecompanion.bundleManager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleViewModel_Factory implements Factory<BundleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BundleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BundleViewModel get() {
    // A SavedStateHandle is requested on each call, and newInstance always constructs anew, so
    // every get() returns a distinct view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BundleViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BundleViewModel_Factory(savedStateHandleProvider);
  }

  public static BundleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BundleViewModel(savedStateHandle);
  }
}
