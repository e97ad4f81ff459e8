/*
 * Builds ActionItemsViewModel instances for Dagger from two providers, one for
 * ActionItemsRepository and one for SharedPrefHelper. The factory stores the providers and
 * resolves them only in get(), then passes both values to newInstance, which calls the constructor
 * directly. create() is the static way to build the factory from the two providers.
 */
package app.zalnevia.activecompanion.user.actionItems;

import app.zalnevia.activecompanion.user.actionItems.data.ActionItemsRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionItemsViewModel_Factory implements Factory<ActionItemsViewModel> {
  private final Provider<ActionItemsRepository> actionItemsRepositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public ActionItemsViewModel_Factory(
      Provider<ActionItemsRepository> actionItemsRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.actionItemsRepositoryProvider = actionItemsRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public ActionItemsViewModel get() {
    // Each call queries both providers again; whether they return shared or new objects depends on
    // how the providers are scoped. The order matches the constructor: repository first, then the
    // prefs helper.
    return newInstance(actionItemsRepositoryProvider.get(), sharedPrefHelperProvider.get());
  }

  public static ActionItemsViewModel_Factory create(
      Provider<ActionItemsRepository> actionItemsRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new ActionItemsViewModel_Factory(actionItemsRepositoryProvider, sharedPrefHelperProvider);
  }

  /**
   * Skips the providers, so it suits callers that already hold both dependencies.
   */
  public static ActionItemsViewModel newInstance(ActionItemsRepository actionItemsRepository,
      SharedPrefHelper sharedPrefHelper) {
    return new ActionItemsViewModel(actionItemsRepository, sharedPrefHelper);
  }
}
