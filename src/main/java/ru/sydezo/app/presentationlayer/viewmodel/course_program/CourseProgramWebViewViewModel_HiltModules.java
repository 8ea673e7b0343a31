/*
 * Registers CourseProgramWebViewViewModel with Hilt using two Dagger modules. BindsModule binds
 * the class as a ViewModel map entry. KeyModule adds a true marker under the same class key to the
 * key set Hilt consults.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseProgramWebViewViewModel_HiltModules {
  private CourseProgramWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseProgramWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseProgramWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseProgramWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
