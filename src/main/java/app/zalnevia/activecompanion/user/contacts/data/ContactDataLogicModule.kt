/*
 * Tells Hilt to supply ContactDataLogicImpl wherever ContactDataLogic is injected, as one instance
 * for the whole app.
 */
package app.zalnevia.activecompanion.user.contacts.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ContactDataLogicModule {
    @Binds
    @Singleton
    abstract fun bindContactDataLogic(
        contactDataLogicImpl: ContactDataLogicImpl
    ): ContactDataLogic
}
