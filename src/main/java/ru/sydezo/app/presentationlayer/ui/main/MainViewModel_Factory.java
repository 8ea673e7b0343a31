/*
 * Builds MainViewModel instances for dependency injection. The constructor or create stores nine
 * providers. Each get call asks every provider for a value and hands the nine values to
 * newInstance, which calls the MainViewModel constructor. Nothing is cached, so each get yields a
 * new view model, and whether the router, repository, buses and helpers are shared between view
 * models depends on how each provider was bound. Callers that already hold the values can call
 * newInstance directly and skip the providers.
 */
package ru.sydezo.app.presentationlayer.ui.main;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.CourseEventBus;
import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.main.GetMainCoursesUseCase;
import ru.sydezo.app.core.domain.usecase.main.UnfreezeCourseUseCase;
import ru.sydezo.app.core.ui.util.base.DatesUtil;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds the provider for one MainViewModel constructor parameter; the fields are
   * final, set once, and their order mirrors the parameter order of newInstance.
   */
  private final Provider<Router> routerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider;

  private final Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<CourseEventBus> courseEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  public MainViewModel_Factory(Provider<Router> routerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider,
      Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<CourseEventBus> courseEventBusProvider, Provider<StringProvider> stringProvider) {
    // The providers are stored without checks, so a null provider only fails later, with a
    // NullPointerException when get runs.
    this.routerProvider = routerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.datesUtilProvider = datesUtilProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.unfreezeCourseUseCaseProvider = unfreezeCourseUseCaseProvider;
    this.getMainCoursesUseCaseProvider = getMainCoursesUseCaseProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.courseEventBusProvider = courseEventBusProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in a fixed order,
    // router first and stringProvider last; if one provider throws, the rest are not called and no
    // view model is built.
    return newInstance(routerProvider.get(), storageRepositoryProvider.get(), datesUtilProvider.get(), imagesUtilsProvider.get(), unfreezeCourseUseCaseProvider.get(), getMainCoursesUseCaseProvider.get(), navigationEventBusProvider.get(), courseEventBusProvider.get(), stringProvider.get());
  }

  /**
   * Static shortcut with the same parameters as the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static MainViewModel_Factory create(Provider<Router> routerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<UnfreezeCourseUseCase> unfreezeCourseUseCaseProvider,
      Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<CourseEventBus> courseEventBusProvider, Provider<StringProvider> stringProvider) {
    return new MainViewModel_Factory(routerProvider, storageRepositoryProvider, datesUtilProvider, imagesUtilsProvider, unfreezeCourseUseCaseProvider, getMainCoursesUseCaseProvider, navigationEventBusProvider, courseEventBusProvider, stringProvider);
  }

  /**
   * Follows the parameter order of the MainViewModel constructor; adding or reordering a
   * constructor parameter means matching changes here, in get, in create and in the fields.
   */
  public static MainViewModel newInstance(Router router, StorageRepository storageRepository,
      DatesUtil datesUtil, ImagesUtils imagesUtils,
      UnfreezeCourseUseCase unfreezeCourseUseCase, GetMainCoursesUseCase getMainCoursesUseCase,
      NavigationEventBus navigationEventBus, CourseEventBus courseEventBus,
      StringProvider stringProvider) {
    return new MainViewModel(router, storageRepository, datesUtil, imagesUtils, unfreezeCourseUseCase, getMainCoursesUseCase, navigationEventBus, courseEventBus, stringProvider);
  }
}
