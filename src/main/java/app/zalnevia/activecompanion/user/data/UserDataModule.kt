package app.zalnevia.activecompanion.user.data

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserDataModule {
    @Singleton
    @Binds
    abstract fun bindUserDataLogic(userDataLogicImpl: UserDataLogicImpl): UserDataLogic
}
