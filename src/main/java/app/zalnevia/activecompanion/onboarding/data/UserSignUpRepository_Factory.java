/*
 * Builds UserSignUpRepository from an OnBoardingDataLogic provider and two ApolloClient providers.
 * create stores the providers, get resolves them and passes the values to newInstance, which calls
 * the constructor in the same order.
 */
package app.zalnevia.activecompanion.onboarding.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSignUpRepository_Factory implements Factory<UserSignUpRepository> {
  private final Provider<OnBoardingDataLogic> onBoardingDataLogicProvider;

  /**
   * apolloClientProvider and nonAuthApolloClientProvider share one type and differ only by
   * position: second is apolloClient, third is nonAuthApolloClient. This order is the reverse of
   * UserDataRepository_Factory, where the non-auth client comes first.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApolloClient> nonAuthApolloClientProvider;

  public UserSignUpRepository_Factory(Provider<OnBoardingDataLogic> onBoardingDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> nonAuthApolloClientProvider) {
    this.onBoardingDataLogicProvider = onBoardingDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.nonAuthApolloClientProvider = nonAuthApolloClientProvider;
  }

  @Override
  public UserSignUpRepository get() {
    // Each call resolves all three providers and returns a new repository.
    return newInstance(onBoardingDataLogicProvider.get(), apolloClientProvider.get(), nonAuthApolloClientProvider.get());
  }

  public static UserSignUpRepository_Factory create(
      Provider<OnBoardingDataLogic> onBoardingDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ApolloClient> nonAuthApolloClientProvider) {
    return new UserSignUpRepository_Factory(onBoardingDataLogicProvider, apolloClientProvider, nonAuthApolloClientProvider);
  }

  public static UserSignUpRepository newInstance(OnBoardingDataLogic onBoardingDataLogic,
      ApolloClient apolloClient, ApolloClient nonAuthApolloClient) {
    return new UserSignUpRepository(onBoardingDataLogic, apolloClient, nonAuthApolloClient);
  }
}
