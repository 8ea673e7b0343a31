package ru.sydezo.app.presentationlayer.ui.chats

import androidx.recyclerview.widget.DiffUtil

import ru.sydezo.app.core.model.chat.Chat
import ru.sydezo.app.core.model.chats.ChatDialogSealedModel
import ru.sydezo.app.diffutil.ChatDialogDiffUtilCallback

class ChatDialogViewModelDiffCalculator(
    private val viewModel: ChatDialogViewModel,
    private val chat: Chat
) {
    // Builds the new message list, computes the diff against the current one and replaces it
    suspend fun calculate(): DiffUtil.DiffResult {
        val list = ArrayList<ChatDialogSealedModel>()

        synchronized(viewModel.listOfMessagesLoaded) {
            // Earlier loaded messages come first, then the mapped chat; the whole list is reversed
            // afterwards so the mapped chat ends up at the front.
            if (viewModel.listOfMessagesLoaded.isNotEmpty()) list.addAll(viewModel.listOfMessagesLoaded)
        }

        list.addAll(viewModel.chatDialogMapper.map(chat, viewModel.adminImage, viewModel.listOfMessages.isNotEmpty()))
        // Each page starts with the date of its first message: a day that runs over two pages keeps
        // only its first separator.
        val days = HashSet<String>()
        list.removeAll { it is ChatDialogSealedModel.ChatDialogSeparatorDate && !days.add(it.date) }
        list.reverse()

        // The diff runs against the list before it is replaced, so it is computed before the clear
        // and refill below.
        val diffResult: DiffUtil.DiffResult
        synchronized(viewModel.listOfMessages) {
            diffResult = DiffUtil.calculateDiff(ChatDialogDiffUtilCallback(viewModel.listOfMessages, list))
            // The list is replaced in place under its own lock so holders of the reference see the
            // new contents.
            viewModel.listOfMessages.clear()
            viewModel.listOfMessages.addAll(list)
        }

        return diffResult
    }
}
