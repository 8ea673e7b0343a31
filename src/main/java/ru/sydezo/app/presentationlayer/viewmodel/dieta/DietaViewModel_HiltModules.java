package ru.sydezo.app.presentationlayer.viewmodel.dieta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers DietaViewModel with Hilt: BindsModule maps its class key to the instance as a
 * ViewModel, and KeyModule adds the same key, with the value true, to the key set.
 */
public final class DietaViewModel_HiltModules {
  private DietaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DietaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DietaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DietaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Acts as a marker; only the key is read.
      return true;
    }
  }
}
