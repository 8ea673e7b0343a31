/*
 * Registers DynamicReportUpdateViewModel with Hilt through two modules. KeyModule puts the class
 * into the view-model key set with a constant true value, and BindsModule binds the concrete view
 * model as a ViewModel under the same LazyClassKey. The shared key is what links the two entries.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicReportUpdateViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private DynamicReportUpdateViewModel_HiltModules() {
  }

  /**
   * Contributes the DynamicReportUpdateViewModel class key into the HiltViewModelMap.KeySet map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicReportUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker value; the entry's key is what registers the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel in the HiltViewModelMap, keyed to match
     * KeyModule's entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DynamicReportUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicReportUpdateViewModel vm);
  }
}
