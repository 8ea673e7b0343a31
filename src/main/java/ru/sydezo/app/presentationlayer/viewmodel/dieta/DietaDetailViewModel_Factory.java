/*
 * Builds a DietaDetailViewModel in two stages: three dependencies go through the constructor, then
 * the date and image helpers are written into its fields with the static methods of
 * DietaDetailViewModel_MembersInjector. create wraps the five providers, get runs both stages, and
 * newInstance covers only the constructor stage.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.NutritionRepository;
import ru.sydezo.app.core.ui.util.base.DatesUtil;
import ru.sydezo.app.core.ui.util.base.StringProvider;
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils;

public final class DietaDetailViewModel_Factory implements Factory<DietaDetailViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NutritionRepository> nutritionRepositoryProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  private final Provider<ImagesUtils> imagesUtilsProvider;

  public DietaDetailViewModel_Factory(Provider<Router> routerProvider,
      Provider<StringProvider> stringProvider,
      Provider<NutritionRepository> nutritionRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider) {
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.nutritionRepositoryProvider = nutritionRepositoryProvider;
    this.datesUtilProvider = datesUtilProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public DietaDetailViewModel get() {
    // The two helper fields receive their injected values only after the constructor returns, so
    // code in the constructor cannot rely on those values.
    DietaDetailViewModel instance = newInstance(routerProvider.get(), stringProvider.get(), nutritionRepositoryProvider.get());
    // Field injection runs on every get call, pulling one value from each helper provider for this
    // instance only.
    DietaDetailViewModel_MembersInjector.injectDatesUtil(instance, datesUtilProvider.get());
    DietaDetailViewModel_MembersInjector.injectImagesUtils(instance, imagesUtilsProvider.get());
    return instance;
  }

  public static DietaDetailViewModel_Factory create(Provider<Router> routerProvider,
      Provider<StringProvider> stringProvider,
      Provider<NutritionRepository> nutritionRepositoryProvider,
      Provider<DatesUtil> datesUtilProvider, Provider<ImagesUtils> imagesUtilsProvider) {
    return new DietaDetailViewModel_Factory(routerProvider, stringProvider, nutritionRepositoryProvider, datesUtilProvider, imagesUtilsProvider);
  }

  /**
   * Returns a view model whose helper fields have not been injected; a direct caller has to set
   * them itself, as get does below.
   */
  public static DietaDetailViewModel newInstance(Router router, StringProvider stringProvider,
      NutritionRepository nutritionRepository) {
    return new DietaDetailViewModel(router, stringProvider, nutritionRepository);
  }
}
