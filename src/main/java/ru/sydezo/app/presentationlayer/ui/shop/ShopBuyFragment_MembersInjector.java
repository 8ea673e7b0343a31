/*
 * Sets three fields of a ShopBuyFragment, its Router, BillingDelegate and DatesUtil, from
 * providers held since construction. The create factory and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. injectMembers calls get on each
 * provider and passes the result to the matching static inject method. Those static methods can
 * also be called on their own to set a single field without any provider.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.billing.BillingDelegate;
import ru.sydezo.app.core.ui.util.base.DatesUtil;

public final class ShopBuyFragment_MembersInjector implements MembersInjector<ShopBuyFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<BillingDelegate> billingDelegateProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  public ShopBuyFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<BillingDelegate> billingDelegateProvider,
      Provider<DatesUtil> datesUtilProvider) {
    this.routerProvider = routerProvider;
    this.billingDelegateProvider = billingDelegateProvider;
    this.datesUtilProvider = datesUtilProvider;
  }

  public static MembersInjector<ShopBuyFragment> create(Provider<Router> routerProvider,
      Provider<BillingDelegate> billingDelegateProvider,
      Provider<DatesUtil> datesUtilProvider) {
    return new ShopBuyFragment_MembersInjector(routerProvider, billingDelegateProvider, datesUtilProvider);
  }

  @Override
  public void injectMembers(ShopBuyFragment instance) {
    // Each get call asks the provider anew, so whether the fragment receives a fresh object or a
    // shared one depends on how that provider is bound.
    injectRouter(instance, routerProvider.get());
    injectBillingDelegate(instance, billingDelegateProvider.get());
    injectDatesUtil(instance, datesUtilProvider.get());
  }

  public static void injectRouter(ShopBuyFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectBillingDelegate(ShopBuyFragment instance,
      BillingDelegate billingDelegate) {
    instance.billingDelegate = billingDelegate;
  }

  public static void injectDatesUtil(ShopBuyFragment instance, DatesUtil datesUtil) {
    instance.datesUtil = datesUtil;
  }
}
