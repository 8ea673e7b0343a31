/*
 * Registers CourseFormViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the view model class. BindsModule puts the instance into the ViewModel map. KeyModule adds a
 * key-set entry that marks the class as injectable, and its true value only signals presence.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFormViewModel_HiltModules {
  private CourseFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
