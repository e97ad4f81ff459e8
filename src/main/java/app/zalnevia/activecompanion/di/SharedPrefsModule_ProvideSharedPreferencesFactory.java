/*
 * Dagger factory that supplies the SharedPreferences binding. get takes a Context from its
 * provider and passes it to the static provideSharedPreferences. That method delegates to the
 * SharedPrefsModule object and checks the result, so callers without a Provider can use the same
 * path.
 */
package app.zalnevia.activecompanion.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPrefsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null is never
    // injected where a SharedPreferences is expected.
    return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideSharedPreferences(context));
  }
}
