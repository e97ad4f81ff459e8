package app.zalnevia.activecompanion.onboarding.data

import dagger.Binds

import javax.inject.Singleton

@dagger.Module
abstract class OnBoardingDataModule {
    /**
     * One shared OnBoardingDataLogicImpl serves every OnBoardingDataLogic injection in the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindsOnBoardingDataLogic(onBoardingDataLogicImpl: OnBoardingDataLogicImpl): OnBoardingDataLogic
}
