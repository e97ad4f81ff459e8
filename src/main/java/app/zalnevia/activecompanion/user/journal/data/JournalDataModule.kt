/*
 * Binds JournalDataLogic to JournalDataLogicImpl in the singleton component, so every injection of
 * the interface gets one shared instance.
 */
package app.zalnevia.activecompanion.user.journal.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class JournalDataModule {
    @Singleton
    @Binds
    abstract fun bindJournalDataLogic(journalDataLogic: JournalDataLogicImpl): JournalDataLogic
}
