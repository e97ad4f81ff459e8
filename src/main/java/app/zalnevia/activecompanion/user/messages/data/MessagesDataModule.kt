package app.zalnevia.activecompanion.user.messages.data

import dagger.Binds
import dagger.Module

@Module
abstract class MessagesDataModule {
    /**
     * Injecting MessagesDataLogic provides MessagesDataLogicImpl.
     */
    @Binds
    abstract fun bindProfileDataLogic(messagesDataLogicImpl: MessagesDataLogicImpl): MessagesDataLogic
}
