/*
 * Registers NavigatorViewModel for Hilt's view model lookup: BindsModule maps its class key to the
 * injected instance, and KeyModule adds the same key to the @HiltViewModelMap.KeySet map.
 */
package ru.sydezo.app.presentationlayer.viewmodel.navigator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavigatorViewModel_HiltModules {
  private NavigatorViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NavigatorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavigatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Static, so the module needs no instance, and its private constructor rules one out anyway;
     * the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NavigatorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
