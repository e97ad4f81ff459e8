/*
 * Supplies the ApolloClient used for calls that need no authentication, by taking an OkHttpClient
 * from its provider and passing it to NetworkModule.INSTANCE.provideNonAuthApolloClient. Both get
 * and the static method share that single path.
 */
package app.zalnevia.activecompanion.networkClient;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNonAuthApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNonAuthApolloClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // The OkHttpClient is resolved anew on each get; this factory itself caches nothing.
    return provideNonAuthApolloClient(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNonAuthApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNonAuthApolloClientFactory(okHttpClientProvider);
  }

  public static ApolloClient provideNonAuthApolloClient(OkHttpClient okHttpClient) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNonAuthApolloClient(okHttpClient));
  }
}
