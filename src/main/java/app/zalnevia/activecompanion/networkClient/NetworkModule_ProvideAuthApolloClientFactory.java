/*
 * Supplies the ApolloClient used for authenticated calls by taking an OkHttpClient from its
 * provider and handing it to NetworkModule.INSTANCE.provideAuthApolloClient. Both get and the
 * static provideAuthApolloClient route through that one module method.
 */
package app.zalnevia.activecompanion.networkClient;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // The provider is asked for an OkHttpClient on every get, so any reuse of the client is left
    // to that provider.
    return provideAuthApolloClient(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthApolloClientFactory(okHttpClientProvider);
  }

  public static ApolloClient provideAuthApolloClient(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApolloClient(okHttpClient));
  }
}
