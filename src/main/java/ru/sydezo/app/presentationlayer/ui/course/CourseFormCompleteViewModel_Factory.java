/*
 * Builds CourseFormCompleteViewModel instances for Dagger from five providers: a navigation
 * Router, a course-activation use case, a storage repository, a course event bus and a string
 * provider. The constructor only stores the providers. Each get() call asks every provider for a
 * value in constructor order and hands the values to newInstance, which calls the view model
 * constructor directly. create is the static entry point that wraps a set of providers in a new
 * factory.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.CourseEventBus;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.main.ActivateCourseUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class CourseFormCompleteViewModel_Factory implements Factory<CourseFormCompleteViewModel> {
  /**
   * Held as providers rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ActivateCourseUseCase> activateCourseUseCaseProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<CourseEventBus> courseEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public CourseFormCompleteViewModel_Factory(Provider<Router> routerProvider,
      Provider<ActivateCourseUseCase> activateCourseUseCaseProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<CourseEventBus> courseEventBusProvider,
      Provider<StringProvider> stringProvider) {
    this.routerProvider = routerProvider;
    this.activateCourseUseCaseProvider = activateCourseUseCaseProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.courseEventBusProvider = courseEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CourseFormCompleteViewModel get() {
    // All five providers are asked again on every call, so whether two view models share a
    // dependency depends only on each provider's scope, not on this factory.
    return newInstance(routerProvider.get(), activateCourseUseCaseProvider.get(), storageRepositoryProvider.get(), courseEventBusProvider.get(), stringProvider.get());
  }

  public static CourseFormCompleteViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ActivateCourseUseCase> activateCourseUseCaseProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<CourseEventBus> courseEventBusProvider,
      Provider<StringProvider> stringProvider) {
    // Returns a distinct factory on each call; nothing is cached here, unlike the key-module
    // factories, which share one instance.
    return new CourseFormCompleteViewModel_Factory(routerProvider, activateCourseUseCaseProvider, storageRepositoryProvider, courseEventBusProvider, stringProvider);
  }

  public static CourseFormCompleteViewModel newInstance(Router router,
      ActivateCourseUseCase activateCourseUseCase, StorageRepository storageRepository,
      CourseEventBus courseEventBus, StringProvider stringProvider) {
    // Static, so callers that already hold resolved dependencies can build the view model without
    // wrapping them in providers.
    return new CourseFormCompleteViewModel(router, activateCourseUseCase, storageRepository, courseEventBus, stringProvider);
  }
}
