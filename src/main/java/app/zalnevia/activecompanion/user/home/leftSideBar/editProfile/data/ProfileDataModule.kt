package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ProfileDataModule {
    @Binds
    @Singleton
    abstract fun bindProfileDataLogic(profileDataLogicImpl: ProfileDataLogicImpl): ProfileDataLogic


}
