/*
 * Builds CourseFreezeViewModel instances for Dagger from five providers: a course event bus, a
 * navigation Router, a use case that fetches freeze data, a use case that freezes a course, and a
 * string provider. The constructor only stores the providers. Each get() asks every provider for a
 * value in constructor order and passes the values to newInstance, which calls the view model
 * constructor directly. create wraps a set of providers in a new factory.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.CourseEventBus;
import ru.sydezo.app.core.domain.usecase.main.FreezeCourseUseCase;
import ru.sydezo.app.core.domain.usecase.main.GetCourseFreezeUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class CourseFreezeViewModel_Factory implements Factory<CourseFreezeViewModel> {
  /**
   * Kept as providers so no dependency is resolved before a view model is requested.
   */
  private final Provider<CourseEventBus> courseEventBusProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetCourseFreezeUseCase> getCourseFreezeUseCaseProvider;

  private final Provider<FreezeCourseUseCase> freezeCourseUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public CourseFreezeViewModel_Factory(Provider<CourseEventBus> courseEventBusProvider,
      Provider<Router> routerProvider,
      Provider<GetCourseFreezeUseCase> getCourseFreezeUseCaseProvider,
      Provider<FreezeCourseUseCase> freezeCourseUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.courseEventBusProvider = courseEventBusProvider;
    this.routerProvider = routerProvider;
    this.getCourseFreezeUseCaseProvider = getCourseFreezeUseCaseProvider;
    this.freezeCourseUseCaseProvider = freezeCourseUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CourseFreezeViewModel get() {
    // All five providers are queried on every call, so sharing of the event bus or use cases
    // between view models follows each provider's scope.
    return newInstance(courseEventBusProvider.get(), routerProvider.get(), getCourseFreezeUseCaseProvider.get(), freezeCourseUseCaseProvider.get(), stringProvider.get());
  }

  public static CourseFreezeViewModel_Factory create(
      Provider<CourseEventBus> courseEventBusProvider, Provider<Router> routerProvider,
      Provider<GetCourseFreezeUseCase> getCourseFreezeUseCaseProvider,
      Provider<FreezeCourseUseCase> freezeCourseUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    // Returns a new factory each time and caches nothing.
    return new CourseFreezeViewModel_Factory(courseEventBusProvider, routerProvider, getCourseFreezeUseCaseProvider, freezeCourseUseCaseProvider, stringProvider);
  }

  public static CourseFreezeViewModel newInstance(CourseEventBus courseEventBus, Router router,
      GetCourseFreezeUseCase getCourseFreezeUseCase, FreezeCourseUseCase freezeCourseUseCase,
      StringProvider stringProvider) {
    // Static, so tests or other callers can build the view model from resolved values without
    // providers.
    return new CourseFreezeViewModel(courseEventBus, router, getCourseFreezeUseCase, freezeCourseUseCase, stringProvider);
  }
}
