/*
 * Declares the hook through which a component injects fields into a MessagingService.
 */
package ru.sydezo.app.presentationlayer.service;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
