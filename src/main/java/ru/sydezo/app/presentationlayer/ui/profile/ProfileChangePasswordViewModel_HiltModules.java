/*
 * Makes ProfileChangePasswordViewModel available to Hilt's view model lookup. BindsModule maps the
 * class key to the view model binding under the HiltViewModelMap qualifier, and KeyModule adds the
 * same class key to the key set with the value true.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileChangePasswordViewModel_HiltModules {
  private ProfileChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileChangePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileChangePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
