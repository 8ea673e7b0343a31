/*
 * Declares one method through which an IrnbyToolbar receives its member injection.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

public interface IrnbyToolbar_GeneratedInjector {
  void injectIrnbyToolbar(IrnbyToolbar irnbyToolbar);
}
