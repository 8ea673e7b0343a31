/*
 * Registers DynamicViewTabsViewModel with Hilt's view model lookup through two map contributions
 * keyed by its class: one maps the key to the instance binding, and the other marks the key as
 * present.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicViewTabsViewModel_HiltModules {
  private DynamicViewTabsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DynamicViewTabsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicViewTabsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DynamicViewTabsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
