/*
 * Declares one method through which a ShopBuyFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

public interface ShopBuyFragment_GeneratedInjector {
  void injectShopBuyFragment(ShopBuyFragment shopBuyFragment);
}
