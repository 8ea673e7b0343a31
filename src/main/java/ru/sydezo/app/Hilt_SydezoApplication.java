/*
 * Ties the application to its Dagger singleton component. The component manager holds a supplier
 * that builds the component around an ApplicationContextModule wrapping this application.
 * componentManager and generatedComponent both expose that one manager to Hilt's lookups, and
 * onCreate casts the component to the SydezoApplication injector.
 */
package ru.sydezo.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SydezoApplication: owns the singleton component, built on first use, and injects the
 * application in onCreate before its own onCreate runs.
 */
public abstract class Hilt_SydezoApplication extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so repeated calls to hiltInternalInject inject at most once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // ApplicationContextModule gives the object graph this application as its Context.
          return DaggerSydezoApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_SydezoApplication.this))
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
    // Injecting before super.onCreate means a subclass that calls super first already sees its
    // injected fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SydezoApplication_GeneratedInjector) generatedComponent()).injectSydezoApplication(
          UnsafeCasts.<SydezoApplication>unsafeCast(this));
    }
  }
}
