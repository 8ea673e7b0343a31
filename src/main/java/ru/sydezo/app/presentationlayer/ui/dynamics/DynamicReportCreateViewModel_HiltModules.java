/*
 * Registers DynamicReportCreateViewModel with Hilt's view-model machinery through two modules.
 * KeyModule adds the view-model class to the key set with a constant true value, and BindsModule
 * maps the same class key to the concrete view model as a ViewModel. Both use the same
 * LazyClassKey, which is how the key-set entry and the binding are matched.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicReportCreateViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private DynamicReportCreateViewModel_HiltModules() {
  }

  /**
   * Contributes a map entry keyed by DynamicReportCreateViewModel into the map marked
   * HiltViewModelMap.KeySet.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicReportCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key matters for this map.
      return true;
    }
  }

  /**
   * Abstract, so Dagger supplies the binding body; the private constructor keeps it from being
   * instantiated.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel into the HiltViewModelMap, under the same class
     * key that KeyModule adds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DynamicReportCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicReportCreateViewModel vm);
  }
}
