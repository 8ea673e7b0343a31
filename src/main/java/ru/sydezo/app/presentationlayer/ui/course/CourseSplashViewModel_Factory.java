/*
 * Builds CourseSplashViewModel instances for Dagger from two providers, a course event bus and a
 * navigation Router. The constructor stores them. get() resolves both in that order and passes
 * them to newInstance, which calls the view model constructor. create wraps the providers in a new
 * factory.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.CourseEventBus;

public final class CourseSplashViewModel_Factory implements Factory<CourseSplashViewModel> {
  private final Provider<CourseEventBus> courseEventBusProvider;

  private final Provider<Router> routerProvider;

  public CourseSplashViewModel_Factory(Provider<CourseEventBus> courseEventBusProvider,
      Provider<Router> routerProvider) {
    this.courseEventBusProvider = courseEventBusProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CourseSplashViewModel get() {
    // Both providers are asked again on each call, so sharing follows their scope.
    return newInstance(courseEventBusProvider.get(), routerProvider.get());
  }

  public static CourseSplashViewModel_Factory create(
      Provider<CourseEventBus> courseEventBusProvider, Provider<Router> routerProvider) {
    return new CourseSplashViewModel_Factory(courseEventBusProvider, routerProvider);
  }

  public static CourseSplashViewModel newInstance(CourseEventBus courseEventBus, Router router) {
    // Static, for building the view model from already resolved values.
    return new CourseSplashViewModel(courseEventBus, router);
  }
}
