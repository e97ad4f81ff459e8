package app.zalnevia.activecompanion.user.contacts.data

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ContactDataLogicModule {
    /**
     * A single ContactDataLogicImpl instance backs every ContactDataLogic injection in the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindContactDataLogic(
        contactDataLogicImpl: ContactDataLogicImpl
    ): ContactDataLogic
}
