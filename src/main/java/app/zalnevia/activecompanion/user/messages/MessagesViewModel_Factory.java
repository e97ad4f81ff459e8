/*
 * Builds MessagesViewModel instances for Dagger's object graph: the constructor stores two
 * providers, and each get() pulls a repository and a preference helper from them and hands both to
 * newInstance, which calls the view model constructor.
 */
package app.zalnevia.activecompanion.user.messages;

import app.zalnevia.activecompanion.user.messages.data.MessagesRepository;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public MessagesViewModel_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Both providers are asked again on every call, so whether the repository or helper is shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(messagesRepositoryProvider.get(), sharedPrefHelperProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new MessagesViewModel_Factory(messagesRepositoryProvider, sharedPrefHelperProvider);
  }

  // Static path for callers that already hold both dependencies and need no providers.
  public static MessagesViewModel newInstance(MessagesRepository messagesRepository,
      SharedPrefHelper sharedPrefHelper) {
    return new MessagesViewModel(messagesRepository, sharedPrefHelper);
  }
}
