/*
 * Exposes ShopBuyViewModel_HiltModules.KeyModule.provide as a Dagger Factory, shared through a
 * single instance.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop;

import dagger.internal.Factory;

public final class ShopBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopBuyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This uses the holder class idiom. INSTANCE is created when create first touches this class,
   * and JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ShopBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
