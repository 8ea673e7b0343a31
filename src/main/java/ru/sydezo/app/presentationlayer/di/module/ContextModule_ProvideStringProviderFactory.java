/*
 * Exposes a StringProvider to the dependency graph, produced by
 * ContextModule.provideStringProvider from an Android Context. get() resolves the Context and
 * forwards it through the static method to the module singleton. Several factories in this
 * document take a StringProvider provider, such as those for DatesUtil and the training mappers.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.StringProvider;

public final class ContextModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideStringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(contextProvider.get());
  }

  public static ContextModule_ProvideStringProviderFactory create(
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideStringProviderFactory(contextProvider);
  }

  public static StringProvider provideStringProvider(Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideStringProvider(context));
  }
}
