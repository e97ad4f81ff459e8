/*
 * Builds ActionItemsRepository from an ActionItemDataLogic provider and an ApolloClient provider.
 * The factory only stores the providers and resolves them inside get(), so each get() asks both
 * providers again and constructs a new repository. newInstance skips the providers for callers
 * that already hold both dependencies.
 */
package app.zalnevia.activecompanion.user.actionItems.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionItemsRepository_Factory implements Factory<ActionItemsRepository> {
  private final Provider<ActionItemDataLogic> actionItemDataLogicProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public ActionItemsRepository_Factory(Provider<ActionItemDataLogic> actionItemDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.actionItemDataLogicProvider = actionItemDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ActionItemsRepository get() {
    // The argument order must match the repository constructor: data logic first, then the Apollo
    // client.
    return newInstance(actionItemDataLogicProvider.get(), apolloClientProvider.get());
  }

  public static ActionItemsRepository_Factory create(
      Provider<ActionItemDataLogic> actionItemDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new ActionItemsRepository_Factory(actionItemDataLogicProvider, apolloClientProvider);
  }

  public static ActionItemsRepository newInstance(ActionItemDataLogic actionItemDataLogic,
      ApolloClient apolloClient) {
    return new ActionItemsRepository(actionItemDataLogic, apolloClient);
  }
}
