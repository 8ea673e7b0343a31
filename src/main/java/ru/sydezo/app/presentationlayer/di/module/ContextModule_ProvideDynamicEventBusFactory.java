/*
 * Exposes the DynamicEventBus from ContextModule to the dependency graph. It needs no
 * dependencies, so create() always returns the same factory, and get() simply delegates to the
 * module.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sydezo.app.core.common.bus.DynamicEventBus;

public final class ContextModule_ProvideDynamicEventBusFactory implements Factory<DynamicEventBus> {
  @Override
  public DynamicEventBus get() {
    return provideDynamicEventBus();
  }

  public static ContextModule_ProvideDynamicEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicEventBus provideDynamicEventBus() {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideDynamicEventBus());
  }

  /**
   * Holds the single factory that create() returns, built the first time create() touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final ContextModule_ProvideDynamicEventBusFactory INSTANCE = new ContextModule_ProvideDynamicEventBusFactory();
  }
}
