/*
 * Registers ShopBuyViewModel with Hilt. BindsModule files the concrete view model as a ViewModel
 * in the HiltViewModelMap under its class key, and KeyModule puts the same key into the map's key
 * set.
 */
package ru.sydezo.app.presentationlayer.viewmodel.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopBuyViewModel_HiltModules {
  private ShopBuyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopBuyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopBuyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopBuyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so the entry's meaning lies in the ShopBuyViewModel key it sits
      // under.
      return true;
    }
  }
}
