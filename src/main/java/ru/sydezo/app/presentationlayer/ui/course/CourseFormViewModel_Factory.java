/*
 * Builds CourseFormViewModel instances for Dagger from seven providers: a main menu controller, a
 * navigation Router, image utilities, a storage repository, profile-initialisation and
 * course-detail use cases, and a string provider. The constructor only stores the providers. get()
 * resolves all seven in declaration order and passes them to newInstance, which invokes the view
 * model constructor. create builds a new factory around the given providers. Adding or reordering
 * a view model dependency means changing the fields, both constructors, get, create and
 * newInstance together.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.main.GetCourseDetailUseCase;
import ru.sydezo.app.core.domain.usecase.profile.InitProfileUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.ui.main.MainMenuController;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class CourseFormViewModel_Factory implements Factory<CourseFormViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when a view model is
   * requested.
   */
  private final Provider<MainMenuController> mainMenuControllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<InitProfileUseCase> initProfileUseCaseProvider;

  private final Provider<GetCourseDetailUseCase> getCourseDetailUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public CourseFormViewModel_Factory(Provider<MainMenuController> mainMenuControllerProvider,
      Provider<Router> routerProvider, Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<GetCourseDetailUseCase> getCourseDetailUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.mainMenuControllerProvider = mainMenuControllerProvider;
    this.routerProvider = routerProvider;
    // The same ImagesUtils type is also injected into the imagesUtils field of CourseFormFragment.
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.initProfileUseCaseProvider = initProfileUseCaseProvider;
    this.getCourseDetailUseCaseProvider = getCourseDetailUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CourseFormViewModel get() {
    // Every provider is asked on each call, so whether two view models share an ImagesUtils or a
    // controller depends only on that provider's scope.
    return newInstance(mainMenuControllerProvider.get(), routerProvider.get(), imagesUtilsProvider.get(), storageRepositoryProvider.get(), initProfileUseCaseProvider.get(), getCourseDetailUseCaseProvider.get(), stringProvider.get());
  }

  public static CourseFormViewModel_Factory create(
      Provider<MainMenuController> mainMenuControllerProvider, Provider<Router> routerProvider,
      Provider<ImagesUtils> imagesUtilsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<InitProfileUseCase> initProfileUseCaseProvider,
      Provider<GetCourseDetailUseCase> getCourseDetailUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    // No caching: each create call returns a separate factory object wrapping the given providers.
    return new CourseFormViewModel_Factory(mainMenuControllerProvider, routerProvider, imagesUtilsProvider, storageRepositoryProvider, initProfileUseCaseProvider, getCourseDetailUseCaseProvider, stringProvider);
  }

  public static CourseFormViewModel newInstance(MainMenuController mainMenuController,
      Router router, ImagesUtils imagesUtils, StorageRepository storageRepository,
      InitProfileUseCase initProfileUseCase, GetCourseDetailUseCase getCourseDetailUseCase,
      StringProvider stringProvider) {
    // Calls the constructor directly with already resolved arguments, bypassing the providers
    // entirely.
    return new CourseFormViewModel(mainMenuController, router, imagesUtils, storageRepository, initProfileUseCase, getCourseDetailUseCase, stringProvider);
  }
}
