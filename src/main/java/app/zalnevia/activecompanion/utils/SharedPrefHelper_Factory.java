/*
 * Builds SharedPrefHelper instances for Dagger. get takes a SharedPreferences from the stored
 * provider on each call and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance can be called directly when preferences are already
 * at hand.
 */
package app.zalnevia.activecompanion.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefHelper_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefHelper newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefHelper(sharedPreferences);
  }
}
