/*
 * Hilt binds ProfileDataLogicImpl as the single app-wide ProfileDataLogic, so every injection of
 * the interface gets one shared instance.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ProfileDataModule {
    @Binds
    @Singleton
    abstract fun bindProfileDataLogic(profileDataLogicImpl: ProfileDataLogicImpl): ProfileDataLogic


}
