/*
 * The constructor calls inject while the Toolbar superclass is still being built; inject asks the
 * lazily made ViewComponentManager for the component and casts it to
 * IrnbyToolbar_GeneratedInjector to inject the view.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IrnbyToolbar: each constructor injects the view once from the component of its
 * activity.
 */
public abstract class Hilt_IrnbyToolbar extends Toolbar implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * The only constructor, package-private, so IrnbyToolbar must sit in this package and pass all
   * three arguments.
   */
  Hilt_IrnbyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means the component is looked up through the view's activity, with no fragment
    // bindings.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // No lock here: the first call builds the manager and later calls reuse it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps any later call to inject from injecting a second time.
    if (!injected) {
      injected = true;
      ((IrnbyToolbar_GeneratedInjector) this.generatedComponent()).injectIrnbyToolbar(
          UnsafeCasts.<IrnbyToolbar>unsafeCast(this));
    }
  }
}
