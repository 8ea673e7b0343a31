/*
 * Supplies the key-set flag for ProfileChangePasswordViewModel as a Factory; get boxes the true
 * returned by KeyModule.provide into a Boolean.
 */
package ru.sydezo.app.presentationlayer.ui.profile;

import dagger.internal.Factory;

public final class ProfileChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the single instance is built when the JVM first initialises this class on
   * the first create call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProfileChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
