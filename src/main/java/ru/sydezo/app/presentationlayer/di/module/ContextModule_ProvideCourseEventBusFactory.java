/*
 * Exposes the CourseEventBus from ContextModule to the dependency graph. The factory has no
 * inputs, so create() hands out one shared factory, and get() forwards to the module on every
 * call.
 */
package ru.sydezo.app.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sydezo.app.core.common.bus.CourseEventBus;

public final class ContextModule_ProvideCourseEventBusFactory implements Factory<CourseEventBus> {
  @Override
  public CourseEventBus get() {
    return provideCourseEventBus();
  }

  public static ContextModule_ProvideCourseEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseEventBus provideCourseEventBus() {
    // A null bus from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideCourseEventBus());
  }

  private static final class InstanceHolder {
    private static final ContextModule_ProvideCourseEventBusFactory INSTANCE = new ContextModule_ProvideCourseEventBusFactory();
  }
}
