/*
 * Builds the app's singleton networking stack. One OkHttpClient, with logging and 30-second
 * timeouts, is shared by Retrofit and by both ApolloClients, so changes to it affect REST and
 * GraphQL calls alike. Retrofit turns the ApiService interface into an implementation, while the
 * two Apollo clients differ only in path and are told apart by the ApolloAuthUrl and
 * ApolloNonAuthUrl qualifiers. Hosts come from system properties, with built-in defaults when
 * unset.
 */
package app.zalnevia.activecompanion.networkClient

import app.zalnevia.activecompanion.api.ApiService

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {

        /* Logger: request line and response status only, no headers or bodies */
        val httpLoggerInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        // Application interceptors run in the order added, so the logger sees the request after
        // the pass-through interceptor. Read and connect timeouts are 30 seconds; the write
        // timeout keeps OkHttp's default.
        return OkHttpClient.Builder()
            .addInterceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                val newBuilder = request.newBuilder().build()
                chain.proceed(newBuilder)
            }
            .addInterceptor(httpLoggerInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory {
        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings, instead of failing the call.
        return GsonConverterFactory.create(
            GsonBuilder()
                .setLenient()
                .create()
        )
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Retrofit resolves ApiService paths against this login host (setting companion.api.url).
        return Retrofit.Builder()
            .baseUrl(System.getProperty("companion.api.url", "https://login-service.prod.backend.example"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit generates the ApiService implementation once here, and every injection point
        // shares it.
        return retrofit.create(ApiService::class.java)
    }


    @Provides
    @Singleton
    @ApolloAuthUrl
    fun provideAuthApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(System.getProperty("companion.graphql.url", "https://api.prod.backend.example") + "/graphql")
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .okHttpClient(okHttpClient)
            .build()
    }


    @Provides
    @Singleton
    @ApolloNonAuthUrl
    fun provideNonAuthApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(System.getProperty("companion.graphql.url", "https://api.prod.backend.example") + "/non-auth/graphql")
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .okHttpClient(okHttpClient)
            .build()
    }
}
