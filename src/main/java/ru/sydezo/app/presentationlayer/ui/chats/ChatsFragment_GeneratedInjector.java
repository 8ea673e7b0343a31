package ru.sydezo.app.presentationlayer.ui.chats;

/**
 * Declares the one method through which a Hilt component injects the fields of a ChatsFragment.
 */
public interface ChatsFragment_GeneratedInjector {
  void injectChatsFragment(ChatsFragment chatsFragment);
}
