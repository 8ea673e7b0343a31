/*
 * Declares one method through which a ShopFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
