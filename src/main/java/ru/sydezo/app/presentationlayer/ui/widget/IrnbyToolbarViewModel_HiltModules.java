/*
 * Registers IrnbyToolbarViewModel for Hilt's view model lookup under its class key. BindsModule
 * puts the instance into the ViewModel map, and KeyModule adds the same key to the key set.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IrnbyToolbarViewModel_HiltModules {
  private IrnbyToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IrnbyToolbarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IrnbyToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IrnbyToolbarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What is recorded is the key's presence in the set, so this method returns true on every
      // call.
      return true;
    }
  }
}
