/*
 * Base application class that builds the app-wide singleton component on first use and injects the
 * application's own fields once. ApplicationComponentManager holds the component, which is built
 * from a supplier that wraps this application as the context module. onCreate injects the fields
 * before the platform's onCreate runs.
 */
package app.zalnevia.activecompanion.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanionApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that a second call, for example from a subclass, does not inject
   * the fields again.
   */
  private boolean injected = false;

  /**
   * The singleton component is built on first use from the application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCompanionApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CompanionApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before any subclass code that
    // follows its own super.onCreate call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a call made during injection returns at once.
      injected = true;
      ((CompanionApp_GeneratedInjector) generatedComponent()).injectCompanionApp(UnsafeCasts.<CompanionApp>unsafeCast(this));
    }
  }
}
