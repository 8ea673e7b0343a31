/*
 * Fills the router, datesUtil and navigationEventBus fields of an existing
 * PaymentsSuccessFragment. injectMembers takes one value from each stored provider and hands it to
 * the matching static inject method, which writes the field directly.
 */
package ru.sydezo.app.presentationlayer.ui.payments;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.common.bus.NavigationEventBus;
import ru.sydezo.app.core.ui.util.base.DatesUtil;

public final class PaymentsSuccessFragment_MembersInjector implements MembersInjector<PaymentsSuccessFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  public PaymentsSuccessFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DatesUtil> datesUtilProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    this.routerProvider = routerProvider;
    this.datesUtilProvider = datesUtilProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
  }

  public static MembersInjector<PaymentsSuccessFragment> create(
      Provider<Router> routerProvider, Provider<DatesUtil> datesUtilProvider,
      Provider<NavigationEventBus> navigationEventBusProvider) {
    return new PaymentsSuccessFragment_MembersInjector(routerProvider, datesUtilProvider, navigationEventBusProvider);
  }

  /**
   * Each call asks the providers afresh and overwrites all three fields, in the order router,
   * datesUtil, navigationEventBus; if a provider throws, the fields later in that order keep their
   * previous values.
   */
  @Override
  public void injectMembers(PaymentsSuccessFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectDatesUtil(instance, datesUtilProvider.get());
    injectNavigationEventBus(instance, navigationEventBusProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must stay non-private and visible from this
   * package; the static form lets a single field be set without a provider.
   */
  public static void injectRouter(PaymentsSuccessFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDatesUtil(PaymentsSuccessFragment instance, DatesUtil datesUtil) {
    instance.datesUtil = datesUtil;
  }

  public static void injectNavigationEventBus(PaymentsSuccessFragment instance,
      NavigationEventBus navigationEventBus) {
    instance.navigationEventBus = navigationEventBus;
  }
}
