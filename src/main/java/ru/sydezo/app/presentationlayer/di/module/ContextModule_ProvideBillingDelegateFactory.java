/*
 * Exposes a BillingDelegate to the dependency graph by passing an Android Context to
 * ContextModule.provideBillingDelegate. get() resolves the Context from its provider on each call,
 * and the static method forwards it to the module singleton.
 */
package ru.sydezo.app.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sydezo.app.billing.BillingDelegate;

public final class ContextModule_ProvideBillingDelegateFactory implements Factory<BillingDelegate> {
  private final Provider<Context> contextProvider;

  public ContextModule_ProvideBillingDelegateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingDelegate get() {
    return provideBillingDelegate(contextProvider.get());
  }

  public static ContextModule_ProvideBillingDelegateFactory create(
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideBillingDelegateFactory(contextProvider);
  }

  public static BillingDelegate provideBillingDelegate(Context context) {
    // Throws NullPointerException instead of returning null if the module yields no delegate.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideBillingDelegate(context));
  }
}
