/*
 * Enters TrainingViewModel into Hilt's ViewModel multibinding maps through two Dagger modules that
 * share one lazy class key. BindsModule supplies the instance entry. KeyModule adds the key set
 * entry that Hilt's factory checks first, to learn whether the class is one of its ViewModels.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TrainingViewModel in the class-keyed ViewModel maps; it has no instances.
 */
public final class TrainingViewModel_HiltModules {
  private TrainingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the instance under its class key without loading that class until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrainingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingViewModel vm);
  }

  /**
   * Its only method is static, so Dagger never creates this module.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as present in the key map with a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
