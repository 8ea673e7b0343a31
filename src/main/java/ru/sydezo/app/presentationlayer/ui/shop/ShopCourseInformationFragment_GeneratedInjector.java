/*
 * Declares one method through which a ShopCourseInformationFragment receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.shop;

public interface ShopCourseInformationFragment_GeneratedInjector {
  void injectShopCourseInformationFragment(ShopCourseInformationFragment shopCourseInformationFragment);
}
