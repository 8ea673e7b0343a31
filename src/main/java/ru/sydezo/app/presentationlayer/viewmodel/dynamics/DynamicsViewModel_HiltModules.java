/*
 * Adds DynamicsViewModel to Hilt's view model maps under its class key: BindsModule contributes
 * the instance binding, and KeyModule contributes a marker entry to the key set.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dynamics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicsViewModel_HiltModules {
  private DynamicsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DynamicsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DynamicsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
