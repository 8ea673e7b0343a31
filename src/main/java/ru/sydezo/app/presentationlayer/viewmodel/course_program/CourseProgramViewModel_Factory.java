/*
 * Builds CourseProgramViewModel objects for Dagger from eleven providers covering navigation,
 * training control and mapping, images, analytics, storage and training repositories, the event
 * bus, strings and two detail use cases. The constructor or create stores the providers without
 * reading them. Each get call then reads every provider once and forwards the values to
 * newInstance, which calls the view model constructor. The four signatures list the dependencies
 * in the same order, and that order must match the view model constructor.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.app_analytics.AppAnalytics;
import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.controller.TrainingController;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.repository.TrainingRepository;
import ru.sydezo.app.core.domain.usecase.course.GetCourseProgramDetailUseCase;
import ru.sydezo.app.core.domain.usecase.workout.GetWorkoutProgramDetailUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.mapper.training.TrainingStartMapper;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class CourseProgramViewModel_Factory implements Factory<CourseProgramViewModel> {
  /**
   * There is one provider per constructor parameter of the view model, kept so get can resolve
   * them late. Adding or removing a dependency means changing the fields, the constructor, create,
   * get and newInstance together, keeping the same position in each.
   */
  private final Provider<Router> routerProvider;

  private final Provider<TrainingController> trainingControllerProvider;

  private final Provider<TrainingStartMapper> trainingStartMapperProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<GetWorkoutProgramDetailUseCase> getWorkoutProgramDetailUseCaseProvider;

  private final Provider<GetCourseProgramDetailUseCase> getCourseProgramDetailUseCaseProvider;

  private final Provider<TrainingRepository> trainingRepositoryProvider;

  /**
   * Only providers are taken here, so building the factory creates none of the dependencies. Each
   * dependency is resolved inside get.
   */
  public CourseProgramViewModel_Factory(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider,
      Provider<TrainingStartMapper> trainingStartMapperProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<StringProvider> stringProvider,
      Provider<GetWorkoutProgramDetailUseCase> getWorkoutProgramDetailUseCaseProvider,
      Provider<GetCourseProgramDetailUseCase> getCourseProgramDetailUseCaseProvider,
      Provider<TrainingRepository> trainingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.trainingControllerProvider = trainingControllerProvider;
    this.trainingStartMapperProvider = trainingStartMapperProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.stringProvider = stringProvider;
    this.getWorkoutProgramDetailUseCaseProvider = getWorkoutProgramDetailUseCaseProvider;
    this.getCourseProgramDetailUseCaseProvider = getCourseProgramDetailUseCaseProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  @Override
  public CourseProgramViewModel get() {
    // The providers are read left to right in constructor order, and a new view model is made on
    // every call. If any provider throws, the exception leaves get and no view model is built.
    // Sharing of the dependencies between calls depends on each provider's binding.
    return newInstance(routerProvider.get(), trainingControllerProvider.get(), trainingStartMapperProvider.get(), imagesUtilsProvider.get(), appAnalyticsProvider.get(), storageRepositoryProvider.get(), appEventBusProvider.get(), stringProvider.get(), getWorkoutProgramDetailUseCaseProvider.get(), getCourseProgramDetailUseCaseProvider.get(), trainingRepositoryProvider.get());
  }

  /**
   * This does the same as the constructor, offered as a static entry point for callers that wire
   * factories by method.
   */
  public static CourseProgramViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TrainingController> trainingControllerProvider,
      Provider<TrainingStartMapper> trainingStartMapperProvider,
      Provider<ImagesUtils> imagesUtilsProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<StringProvider> stringProvider,
      Provider<GetWorkoutProgramDetailUseCase> getWorkoutProgramDetailUseCaseProvider,
      Provider<GetCourseProgramDetailUseCase> getCourseProgramDetailUseCaseProvider,
      Provider<TrainingRepository> trainingRepositoryProvider) {
    return new CourseProgramViewModel_Factory(routerProvider, trainingControllerProvider, trainingStartMapperProvider, imagesUtilsProvider, appAnalyticsProvider, storageRepositoryProvider, appEventBusProvider, stringProvider, getWorkoutProgramDetailUseCaseProvider, getCourseProgramDetailUseCaseProvider, trainingRepositoryProvider);
  }

  /**
   * Parameters follow the view model constructor order exactly, from router through
   * trainingRepository. Each position has its own declared type, so a reorder here must be matched
   * in the constructor call below.
   */
  public static CourseProgramViewModel newInstance(Router router,
      TrainingController trainingController, TrainingStartMapper trainingStartMapper,
      ImagesUtils imagesUtils, AppAnalytics appAnalytics, StorageRepository storageRepository,
      AppEventBus appEventBus, StringProvider stringProvider,
      GetWorkoutProgramDetailUseCase getWorkoutProgramDetailUseCase,
      GetCourseProgramDetailUseCase getCourseProgramDetailUseCase,
      TrainingRepository trainingRepository) {
    return new CourseProgramViewModel(router, trainingController, trainingStartMapper, imagesUtils, appAnalytics, storageRepository, appEventBus, stringProvider, getWorkoutProgramDetailUseCase, getCourseProgramDetailUseCase, trainingRepository);
  }
}
