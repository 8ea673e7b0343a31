/*
 * Sets the ciceroneHolder field of a TabContainerFragment from a Provider of LocalCiceroneHolder.
 * injectMembers asks the provider for a holder on each call and passes it to the static
 * injectCiceroneHolder, which writes the field directly. Whether every tab container gets the same
 * holder depends on the provider's scope, not on this class.
 */
package ru.sydezo.app.presentationlayer.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.navigation.LocalCiceroneHolder;

public final class TabContainerFragment_MembersInjector implements MembersInjector<TabContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public TabContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<TabContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new TabContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(TabContainerFragment instance) {
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectCiceroneHolder(TabContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    // Direct field write with no checks, so the field must be visible from this package and a null
    // holder is stored unchanged.
    instance.ciceroneHolder = ciceroneHolder;
  }
}
