/*
 * Supplies the true flag from ChatDialogViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. get and the static provide both delegate to KeyModule.provide, and create always
 * returns one shared instance.
 */
package ru.sydezo.app.presentationlayer.ui.chats;

import dagger.internal.Factory;

public final class ChatDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first used by create, and the JVM's
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ChatDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
