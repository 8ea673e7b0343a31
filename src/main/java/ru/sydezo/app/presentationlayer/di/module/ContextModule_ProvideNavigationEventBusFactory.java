/*
 * Exposes the NavigationEventBus from ContextModule to the dependency graph. It takes no inputs,
 * so one factory instance, held in InstanceHolder, is shared by all callers of create().
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sydezo.app.core.common.bus.NavigationEventBus;

public final class ContextModule_ProvideNavigationEventBusFactory implements Factory<NavigationEventBus> {
  @Override
  public NavigationEventBus get() {
    return provideNavigationEventBus();
  }

  public static ContextModule_ProvideNavigationEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationEventBus provideNavigationEventBus() {
    // Each call asks the module again; this factory caches nothing, so any sharing of the bus
    // itself is up to ContextModule.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideNavigationEventBus());
  }

  private static final class InstanceHolder {
    private static final ContextModule_ProvideNavigationEventBusFactory INSTANCE = new ContextModule_ProvideNavigationEventBusFactory();
  }
}
