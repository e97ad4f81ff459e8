/*
 * Exposes the application Context as an unqualified singleton Context binding, so classes can
 * inject a plain Context and receive the application-wide one, never an activity.
 */
package app.zalnevia.activecompanion.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

    @Singleton
    @Provides
    fun provideApplicationContext(@ApplicationContext context: Context): Context {
        return context
    }

}
