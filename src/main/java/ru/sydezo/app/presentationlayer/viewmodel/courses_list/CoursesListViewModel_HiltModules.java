/*
 * Registers CoursesListViewModel with Hilt through two modules: BindsModule puts the instance into
 * the view model map under its class key, and KeyModule adds the same class key to the key set
 * that marks the class as available for injection.
 */
package ru.sydezo.app.presentationlayer.viewmodel.courses_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoursesListViewModel_HiltModules {
  private CoursesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoursesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoursesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is a constant true.
      return true;
    }
  }
}
