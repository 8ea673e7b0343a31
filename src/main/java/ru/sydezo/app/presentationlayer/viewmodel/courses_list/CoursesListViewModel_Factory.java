/*
 * Builds a CoursesListViewModel from ten dependencies, each held as a Provider so that nothing is
 * resolved until a view model is actually requested. The static create method wraps the providers
 * into a factory, get pulls one value from every provider, and newInstance passes the ten values
 * straight to the view model constructor. No state is kept between calls except the provider
 * references fixed at construction.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.CourseEventBus;
import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.course.GetCourseListUseCase;
import ru.sydezo.app.core.domain.usecase.main.UnfreezeCourseUseCase;
import ru.sydezo.app.core.ui.util.base.DatesUtil;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.domainlayer.interactor.tutorial.TutorialInteractor;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

/**
 * Implements Factory, so a dependency graph can hand this object anywhere a Provider of the view
 * model is expected, and each get call builds a new view model.
 */
public final class CoursesListViewModel_Factory implements Factory<CoursesListViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<CourseEventBus> courseEventBusProvider;

  private final Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider;

  private final Provider<GetCourseListUseCase> getCourseListUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory is cheap and cannot
   * fail because a dependency is missing or broken.
   */
  public CoursesListViewModel_Factory(Provider<Router> routerProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<StringProvider> stringProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<CourseEventBus> courseEventBusProvider,
      Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider,
      Provider<GetCourseListUseCase> getCourseListUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.stringProvider = stringProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.datesUtilProvider = datesUtilProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.courseEventBusProvider = courseEventBusProvider;
    this.unfreezeCourseUseCaseProvider = unfreezeCourseUseCaseProvider;
    this.getCourseListUseCaseProvider = getCourseListUseCaseProvider;
  }

  @Override
  public CoursesListViewModel get() {
    // Calls every provider exactly once per view model, in parameter order. Whether two view
    // models share, for example, the same Router depends on how that provider is scoped, not on
    // this code. An exception from any provider stops the call before the view model exists.
    return newInstance(routerProvider.get(), tutorialInteractorProvider.get(), navigationEventBusProvider.get(), stringProvider.get(), storageRepositoryProvider.get(), datesUtilProvider.get(), imagesUtilsProvider.get(), courseEventBusProvider.get(), unfreezeCourseUseCaseProvider.get(), getCourseListUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call rather
   * than a cached one.
   */
  public static CoursesListViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<StringProvider> stringProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<CourseEventBus> courseEventBusProvider,
      Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider,
      Provider<GetCourseListUseCase> getCourseListUseCaseProvider) {
    return new CoursesListViewModel_Factory(routerProvider, tutorialInteractorProvider, navigationEventBusProvider, stringProvider, storageRepositoryProvider, datesUtilProvider, imagesUtilsProvider, courseEventBusProvider, unfreezeCourseUseCaseProvider, getCourseListUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers. The argument order must
   * stay in step with the view model constructor, so adding a dependency means changing this list,
   * create, the constructor and get together.
   */
  public static CoursesListViewModel newInstance(Router router,
      TutorialInteractor tutorialInteractor, NavigationEventBus navigationEventBus,
      StringProvider stringProvider, StorageRepository storageRepository, DatesUtil datesUtil,
      ImagesUtils imagesUtils, CourseEventBus courseEventBus,
      UnfreezeCourseUseCase unfreezeCourseUseCase, GetCourseListUseCase getCourseListUseCase) {
    return new CoursesListViewModel(router, tutorialInteractor, navigationEventBus, stringProvider, storageRepository, datesUtil, imagesUtils, courseEventBus, unfreezeCourseUseCase, getCourseListUseCase);
  }
}
