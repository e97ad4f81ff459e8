package app.zalnevia.activecompanion.user.actionItems.data

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ActionItemDataModule {
    @Binds
    @Singleton
    abstract fun bindActionItemDataLogic(actionItemDataLogicImpl: ActionItemDataLogicImpl): ActionItemDataLogic
}
