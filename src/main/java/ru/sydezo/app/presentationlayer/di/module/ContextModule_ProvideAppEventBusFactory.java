/*
 * Exposes the AppEventBus from ContextModule to the dependency graph; the factory has no inputs,
 * so one shared factory instance serves every request.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sydezo.app.core.common.bus.AppEventBus;

public final class ContextModule_ProvideAppEventBusFactory implements Factory<AppEventBus> {
  @Override
  public AppEventBus get() {
    return provideAppEventBus();
  }

  public static ContextModule_ProvideAppEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppEventBus provideAppEventBus() {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideAppEventBus());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, thread-safely, on first access to this class.
   */
  private static final class InstanceHolder {
    private static final ContextModule_ProvideAppEventBusFactory INSTANCE = new ContextModule_ProvideAppEventBusFactory();
  }
}
