/*
 * Registers ChatDialogViewModel with Hilt's view model map through two Dagger modules. KeyModule
 * contributes a true flag under the ChatDialogViewModel class key to the key set, and BindsModule
 * maps the same key to the injected ChatDialogViewModel as a ViewModel. Both use one LazyClassKey
 * so the class lookup resolves to this binding.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatDialogViewModel_HiltModules {
  private ChatDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatDialogViewModel.class)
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
    @LazyClassKey(ChatDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatDialogViewModel vm);
  }
}
