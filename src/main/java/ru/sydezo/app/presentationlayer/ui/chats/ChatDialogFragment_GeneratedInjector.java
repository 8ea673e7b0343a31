package ru.sydezo.app.presentationlayer.ui.chats;

/**
 * Declares the one method through which a Hilt component injects the fields of a
 * ChatDialogFragment.
 */
public interface ChatDialogFragment_GeneratedInjector {
  void injectChatDialogFragment(ChatDialogFragment chatDialogFragment);
}
