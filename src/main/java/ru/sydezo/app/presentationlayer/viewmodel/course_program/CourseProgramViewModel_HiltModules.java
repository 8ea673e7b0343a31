/*
 * Registers CourseProgramViewModel with Hilt through two Dagger modules. BindsModule maps the
 * class to the concrete view model as a ViewModel. KeyModule adds a true flag under the same class
 * key to the set Hilt uses to recognise injectable view models.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseProgramViewModel_HiltModules {
  private CourseProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseProgramViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseProgramViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
