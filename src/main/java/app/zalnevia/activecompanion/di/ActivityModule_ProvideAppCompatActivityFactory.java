/*
 * Supplies an AppCompatActivity binding by asking the Activity provider on each get() call and
 * passing that Activity to ActivityModule's provideAppCompatActivity. The static method lets a
 * caller that already holds an Activity skip the provider.
 */
package app.zalnevia.activecompanion.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(activityProvider);
  }

  // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
  // null never reaches an injection site.
  public static AppCompatActivity provideAppCompatActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppCompatActivity(activity));
  }
}
