/*
 * Builds CourseProgramChangePlaceViewModel objects for Dagger. The constructor or the static
 * create stores four providers. Each get call reads one value from every provider and passes them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the four dependencies are already at hand.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.AppEventBus;
import ru.sydezo.app.core.domain.usecase.course.ChangeCourseProgramPlaceUseCase;
import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class CourseProgramChangePlaceViewModel_Factory implements Factory<CourseProgramChangePlaceViewModel> {
  /**
   * There is one provider per constructor parameter of the view model. Adding a dependency means a
   * new field plus matching edits in the constructor, create, get and newInstance.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ChangeCourseProgramPlaceUseCase> changeCourseProgramPlaceUseCaseProvider;

  public CourseProgramChangePlaceViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<StringProvider> stringProvider,
      Provider<ChangeCourseProgramPlaceUseCase> changeCourseProgramPlaceUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.stringProvider = stringProvider;
    this.changeCourseProgramPlaceUseCaseProvider = changeCourseProgramPlaceUseCaseProvider;
  }

  @Override
  public CourseProgramChangePlaceViewModel get() {
    // The providers are read on every call, so each get builds a new view model. Whether the
    // router, bus, strings and use case are shared between those view models depends on how their
    // providers are bound.
    return newInstance(routerProvider.get(), appEventBusProvider.get(), stringProvider.get(), changeCourseProgramPlaceUseCaseProvider.get());
  }

  public static CourseProgramChangePlaceViewModel_Factory create(
      Provider<Router> routerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<StringProvider> stringProvider,
      Provider<ChangeCourseProgramPlaceUseCase> changeCourseProgramPlaceUseCaseProvider) {
    return new CourseProgramChangePlaceViewModel_Factory(routerProvider, appEventBusProvider, stringProvider, changeCourseProgramPlaceUseCaseProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: router, event bus, string provider, use
   * case.
   */
  public static CourseProgramChangePlaceViewModel newInstance(Router router,
      AppEventBus appEventBus, StringProvider stringProvider,
      ChangeCourseProgramPlaceUseCase changeCourseProgramPlaceUseCase) {
    return new CourseProgramChangePlaceViewModel(router, appEventBus, stringProvider, changeCourseProgramPlaceUseCase);
  }
}
