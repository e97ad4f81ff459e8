/*
 * Dagger qualifier marking the ApolloClient bound to the authenticated GraphQL path.
 */
package app.zalnevia.activecompanion.networkClient

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloAuthUrl
