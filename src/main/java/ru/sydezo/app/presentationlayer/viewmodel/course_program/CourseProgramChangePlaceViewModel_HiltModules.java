/*
 * Registers CourseProgramChangePlaceViewModel in Hilt's view model maps through two Dagger
 * modules. BindsModule exposes the view model as a ViewModel map entry. KeyModule puts a true flag
 * under the same class key into the key set Hilt checks.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseProgramChangePlaceViewModel_HiltModules {
  private CourseProgramChangePlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseProgramChangePlaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseProgramChangePlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseProgramChangePlaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
