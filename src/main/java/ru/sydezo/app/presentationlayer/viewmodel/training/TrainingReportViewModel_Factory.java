/*
 * Creates TrainingReportViewModel instances for Dagger from providers of a router, a
 * StringProvider, a TrainingReportInteractor and ImagesUtils. get pulls one value from each
 * provider per call and passes them to newInstance, which invokes the constructor directly. create
 * is the static way to build the factory.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.domainlayer.interactor.training.TrainingReportInteractor;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class TrainingReportViewModel_Factory implements Factory<TrainingReportViewModel> {
  private final Provider<Router> routerProvider;

  /**
   * This field is named without the Provider suffix, but it is a Provider of StringProvider,
   * unwrapped by get on each call.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TrainingReportInteractor> interactorProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public TrainingReportViewModel_Factory(Provider<Router> routerProvider,
      Provider<StringProvider> stringProvider,
      Provider<TrainingReportInteractor> interactorProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.interactorProvider = interactorProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public TrainingReportViewModel get() {
    return newInstance(routerProvider.get(), stringProvider.get(), interactorProvider.get(), imagesUtilsProvider.get());
  }

  public static TrainingReportViewModel_Factory create(Provider<Router> routerProvider,
      Provider<StringProvider> stringProvider,
      Provider<TrainingReportInteractor> interactorProvider,
      Provider<ImagesUtils> imagesUtilsProvider) {
    return new TrainingReportViewModel_Factory(routerProvider, stringProvider, interactorProvider, imagesUtilsProvider);
  }

  /**
   * The parameter order matches both the view model constructor and the order in which get reads
   * the providers.
   */
  public static TrainingReportViewModel newInstance(Router router, StringProvider stringProvider,
      TrainingReportInteractor interactor, ImagesUtils imagesUtils) {
    return new TrainingReportViewModel(router, stringProvider, interactor, imagesUtils);
  }
}
