/*
 * Dagger qualifier marking the ApolloClient bound to the non-authenticated GraphQL path.
 */
package app.zalnevia.activecompanion.networkClient

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloNonAuthUrl
