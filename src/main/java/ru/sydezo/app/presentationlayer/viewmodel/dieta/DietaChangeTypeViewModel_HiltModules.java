/*
 * Registers DietaChangeTypeViewModel with Hilt: BindsModule maps its class key to the instance as
 * a ViewModel, and KeyModule puts the same class key into the key set with the value true.
 */
package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DietaChangeTypeViewModel_HiltModules {
  private DietaChangeTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DietaChangeTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DietaChangeTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DietaChangeTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; Hilt reads the key, not this boolean.
      return true;
    }
  }
}
