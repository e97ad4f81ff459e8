/*
 * Builds UserDataRepository from five providers: OnBoardingDataLogic, UserDataLogic,
 * RemoteDataSource and two ApolloClient providers. create stores them, get resolves all five and
 * passes the results to newInstance, which calls the constructor directly. The two clients share
 * one type, so their position in every call decides which one the repository receives.
 */
package app.zalnevia.activecompanion.onboarding.data;

import app.zalnevia.activecompanion.api.remote.RemoteDataSource;
import app.zalnevia.activecompanion.user.data.UserDataLogic;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<OnBoardingDataLogic> onBoardingDataLogicProvider;

  private final Provider<UserDataLogic> userDataLogicProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Both Apollo fields have type ApolloClient, so the factory tells them apart only by position;
   * swapping them in any call would still compile but give the repository the wrong client.
   */
  private final Provider<ApolloClient> nonAuthApolloClientProvider;

  private final Provider<ApolloClient> apolloAuthClientProvider;

  public UserDataRepository_Factory(Provider<OnBoardingDataLogic> onBoardingDataLogicProvider,
      Provider<UserDataLogic> userDataLogicProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ApolloClient> nonAuthApolloClientProvider,
      Provider<ApolloClient> apolloAuthClientProvider) {
    this.onBoardingDataLogicProvider = onBoardingDataLogicProvider;
    this.userDataLogicProvider = userDataLogicProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.nonAuthApolloClientProvider = nonAuthApolloClientProvider;
    this.apolloAuthClientProvider = apolloAuthClientProvider;
  }

  @Override
  public UserDataRepository get() {
    // Arguments are evaluated left to right, so the non-auth client is obtained before the auth
    // client; the fourth and fifth positions must match the constructor's non-auth then auth
    // order.
    return newInstance(onBoardingDataLogicProvider.get(), userDataLogicProvider.get(), remoteDataSourceProvider.get(), nonAuthApolloClientProvider.get(), apolloAuthClientProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<OnBoardingDataLogic> onBoardingDataLogicProvider,
      Provider<UserDataLogic> userDataLogicProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ApolloClient> nonAuthApolloClientProvider,
      Provider<ApolloClient> apolloAuthClientProvider) {
    return new UserDataRepository_Factory(onBoardingDataLogicProvider, userDataLogicProvider, remoteDataSourceProvider, nonAuthApolloClientProvider, apolloAuthClientProvider);
  }

  /**
   * Takes already-resolved dependencies, so the repository can be built without providers; the
   * same positional order of the two clients applies here.
   */
  public static UserDataRepository newInstance(OnBoardingDataLogic onBoardingDataLogic,
      UserDataLogic userDataLogic, RemoteDataSource remoteDataSource,
      ApolloClient nonAuthApolloClient, ApolloClient apolloAuthClient) {
    return new UserDataRepository(onBoardingDataLogic, userDataLogic, remoteDataSource, nonAuthApolloClient, apolloAuthClient);
  }
}
