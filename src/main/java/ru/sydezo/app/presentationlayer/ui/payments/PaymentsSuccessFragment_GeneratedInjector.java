/*
 * Declares the single method a component uses to inject a PaymentsSuccessFragment.
 */
package ru.sydezo.app.presentationlayer.ui.payments;

public interface PaymentsSuccessFragment_GeneratedInjector {
  void injectPaymentsSuccessFragment(PaymentsSuccessFragment paymentsSuccessFragment);
}
