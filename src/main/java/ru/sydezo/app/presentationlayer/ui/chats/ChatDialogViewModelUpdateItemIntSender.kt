/*
 * Suspends until one UpdateItem event carrying the stored index is sent on the view model's event
 * channel.
 */
package ru.sydezo.app.presentationlayer.ui.chats

class ChatDialogViewModelUpdateItemIntSender(
    private val viewModel: ChatDialogViewModel,
    private val index: Int
) {
    suspend fun send() {
        viewModel.eventChannel.send(ChatDialogEvent.UpdateItem(index))
    }
}
