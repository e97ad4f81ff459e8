package app.zalnevia.activecompanion.user.journal.data

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class JournalDataModule {
    /**
     * One shared JournalDataLogicImpl is injected wherever JournalDataLogic is requested.
     */
    @Singleton
    @Binds
    abstract fun bindJournalDataLogic(journalDataLogic: JournalDataLogicImpl): JournalDataLogic
}
