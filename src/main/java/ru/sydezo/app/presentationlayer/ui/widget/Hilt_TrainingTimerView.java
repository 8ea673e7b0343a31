/*
 * Injects the view once, from the constructor, through the component that componentManager builds
 * lazily for this view. generatedComponent and componentManager are final, so every caller reaches
 * the same manager and the same component. The injected flag keeps repeated inject calls from
 * injecting twice.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TrainingTimerView: each constructor injects the view once from the component of its
 * activity.
 */
public abstract class Hilt_TrainingTimerView extends ConstraintLayout
    implements GeneratedComponentManagerHolder {
  /**
   * Null until first needed; componentManager creates it once and then returns the same instance.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TrainingTimerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs in the superclass constructor, so injected fields are set before the subclass
    // constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // hasFragmentBindings false: the component comes from the activity, not from a fragment.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call during injection does nothing.
      injected = true;
      ((TrainingTimerView_GeneratedInjector) this.generatedComponent()).injectTrainingTimerView(
          UnsafeCasts.<TrainingTimerView>unsafeCast(this));
    }
  }
}
