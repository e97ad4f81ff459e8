/*
 * Tells Hilt to supply OnBoardingDataLogicImpl wherever OnBoardingDataLogic is injected, keeping
 * one instance in the application-wide singleton component.
 */
package app.zalnevia.activecompanion.onboarding.data

import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@dagger.Module
abstract class OnBoardingDataModule {
    @Binds
    @Singleton
    abstract fun bindsOnBoardingDataLogic(onBoardingDataLogicImpl: OnBoardingDataLogicImpl): OnBoardingDataLogic
}
