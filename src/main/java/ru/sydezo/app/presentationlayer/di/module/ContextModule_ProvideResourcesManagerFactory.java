/*
 * Exposes a ResourcesManager to the dependency graph, created by
 * ContextModule.provideResourcesManager from an Android Context. get() resolves the Context and
 * forwards it through the static method to the module singleton. ChatDialogMapper_Factory in this
 * document takes a ResourcesManager provider as input.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.ResourcesManager;

public final class ContextModule_ProvideResourcesManagerFactory implements Factory<ResourcesManager> {
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideResourcesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesManager get() {
    return provideResourcesManager(contextProvider.get());
  }

  public static ContextModule_ProvideResourcesManagerFactory create(
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideResourcesManagerFactory(contextProvider);
  }

  public static ResourcesManager provideResourcesManager(Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideResourcesManager(context));
  }
}
