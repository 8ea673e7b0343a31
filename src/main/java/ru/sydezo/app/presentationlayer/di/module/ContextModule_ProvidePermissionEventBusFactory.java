/*
 * Exposes the PermissionEventBus from ContextModule to the dependency graph through a factory with
 * no inputs. create() therefore returns one shared instance instead of allocating a new factory.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sydezo.app.core.common.bus.PermissionEventBus;

public final class ContextModule_ProvidePermissionEventBusFactory implements Factory<PermissionEventBus> {
  @Override
  public PermissionEventBus get() {
    return providePermissionEventBus();
  }

  public static ContextModule_ProvidePermissionEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionEventBus providePermissionEventBus() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.providePermissionEventBus());
  }

  private static final class InstanceHolder {
    private static final ContextModule_ProvidePermissionEventBusFactory INSTANCE = new ContextModule_ProvidePermissionEventBusFactory();
  }
}
