/*
 * Hilt binding that lets activity-scoped code inject the current Activity as an AppCompatActivity,
 * by casting the Activity that Hilt already provides.
 */
package app.zalnevia.activecompanion.di

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object ActivityModule {

    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity {
        // Every activity that pulls this binding must extend AppCompatActivity; any other Activity
        // makes this cast throw ClassCastException at injection time.
        return activity as AppCompatActivity
    }
}
