/*
 * Registers CourseFormCompleteViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the view model class. BindsModule places the instance into the ViewModel map.
 * KeyModule adds an entry to the key set that marks the class as injectable, and its true value
 * only signals presence.
 */
package ru.sydezo.app.presentationlayer.ui.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFormCompleteViewModel_HiltModules {
  private CourseFormCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseFormCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseFormCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFormCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
