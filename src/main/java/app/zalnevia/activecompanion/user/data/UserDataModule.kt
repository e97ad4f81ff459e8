/*
 * Hilt module in the singleton component that supplies UserDataLogicImpl wherever UserDataLogic is
 * injected, as one shared instance.
 */
package app.zalnevia.activecompanion.user.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class UserDataModule {
    @Singleton
    @Binds
    abstract fun bindUserDataLogic(userDataLogicImpl: UserDataLogicImpl): UserDataLogic
}
