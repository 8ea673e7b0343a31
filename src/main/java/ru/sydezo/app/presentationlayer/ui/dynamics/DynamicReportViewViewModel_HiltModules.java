/*
 * Registers DynamicReportViewViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into the ViewModel map under its class key, and KeyModule
 * adds the same class key to a key set.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicReportViewViewModel_HiltModules {
  private DynamicReportViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DynamicReportViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicReportViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicReportViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant. The entry exists so that its class key joins the key set.
      return true;
    }
  }
}
