/*
 * Registers ChatsViewModel with Hilt's view model map through two Dagger modules. KeyModule adds a
 * true flag under the ChatsViewModel class key to the key set, and BindsModule maps the same key
 * to the injected ChatsViewModel as a ViewModel. Both must share one LazyClassKey so the class
 * lookup finds the binding.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatsViewModel_HiltModules {
  private ChatsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatsViewModel vm);
  }
}
