/*
 * Makes Hilt inject MessagesDataLogicImpl for MessagesDataLogic in ViewModel-scoped graphs, such
 * as MessagesRepository's constructor.
 */
package app.zalnevia.activecompanion.user.messages.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
abstract class MessagesDataModule {
    @Binds
    abstract fun bindProfileDataLogic(messagesDataLogicImpl: MessagesDataLogicImpl): MessagesDataLogic
}
