/*
 * Tells Hilt to supply ActionItemDataLogicImpl wherever ActionItemDataLogic is injected, as one
 * instance shared across the singleton component.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ActionItemDataModule {
    @Binds
    @Singleton
    abstract fun bindActionItemDataLogic(actionItemDataLogicImpl: ActionItemDataLogicImpl): ActionItemDataLogic
}
