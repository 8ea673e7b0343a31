/*
 * Registers CourseFreezeViewModel with Hilt's view model lookup using two Dagger modules keyed by
 * the view model class. BindsModule adds the instance to the ViewModel map. KeyModule adds a
 * key-set entry marking the class as injectable, and its true value only signals presence.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFreezeViewModel_HiltModules {
  private CourseFreezeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseFreezeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseFreezeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFreezeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
