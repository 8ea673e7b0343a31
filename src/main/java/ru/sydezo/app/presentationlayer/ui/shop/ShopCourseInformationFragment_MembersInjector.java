/*
 * Sets the Router and DatesUtil fields of a ShopCourseInformationFragment from two providers
 * stored at construction. injectMembers fetches one value from each provider, router first and
 * then the dates utility, and writes each through the matching static inject method. Those static
 * setters overwrite the field directly with whatever value they are given.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.DatesUtil;

public final class ShopCourseInformationFragment_MembersInjector implements MembersInjector<ShopCourseInformationFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  public ShopCourseInformationFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DatesUtil> datesUtilProvider) {
    this.routerProvider = routerProvider;
    this.datesUtilProvider = datesUtilProvider;
  }

  public static MembersInjector<ShopCourseInformationFragment> create(
      Provider<Router> routerProvider, Provider<DatesUtil> datesUtilProvider) {
    return new ShopCourseInformationFragment_MembersInjector(routerProvider, datesUtilProvider);
  }

  @Override
  public void injectMembers(ShopCourseInformationFragment instance) {
    // If a provider throws here, the fragment keeps only the fields set before it.
    injectRouter(instance, routerProvider.get());
    injectDatesUtil(instance, datesUtilProvider.get());
  }

  public static void injectRouter(ShopCourseInformationFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDatesUtil(ShopCourseInformationFragment instance,
      DatesUtil datesUtil) {
    instance.datesUtil = datesUtil;
  }
}
