/*
 * Shows FAQ entries as an accordion in which only the question whose id matches one stored id is
 * expanded. Binding compares each item's id with that stored id to choose the background colour,
 * the answer visibility and the chevron icon. Clicking a row switches the stored id and redraws
 * the whole list. A value of -1 means no question is open.
 */
package ru.sydezo.app.presentationlayer.ui.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.sydezo.app.R
import ru.sydezo.app.core.model.response.faq.Faq
import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.ItemFaqBinding
import androidx.recyclerview.widget.RecyclerView

class FaqAdapter(
    data: List<FaqRecyclerItem> = listOf()
) : AsyncRecyclerAdapter<FaqAdapter.FaqViewHolder, FaqRecyclerItem>(data) {

    /**
     * The id of the expanded question. It is kept across data updates, so a new list containing
     * the same id keeps that entry open until resetSelected is called.
     */
    private var openedQuestionId = DEFAULT_OPENED_QUESTION_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqViewHolder(binding)
    }

    override fun itemContentComparator(
        oldItem: FaqRecyclerItem,
        newItem: FaqRecyclerItem
    ): Boolean {
        // Items are matched by faq id alone; changes to question or answer text are not compared
        // here.
        return oldItem.faq.id == newItem.faq.id
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = getItem(position) as FaqRecyclerItem
        // The opened state is worked out on every bind rather than stored in the holder, so
        // recycled views always match openedQuestionId.
        holder.bind(item.faq, item.faq.id == openedQuestionId)
    }

    fun resetSelected() {
        // Sends no notify call, so rows already on screen keep their expanded look until they are
        // bound again.
        openedQuestionId = DEFAULT_OPENED_QUESTION_ID
    }

    inner class FaqViewHolder(
        private val binding: ItemFaqBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(faq: Faq, isOpened: Boolean) {
            with(binding) {
                val context = root.context
                itemFaqLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (isOpened) R.color.colorGreyLight
                        else R.color.colorPureWhiteBg
                    )
                )
                itemFaqHeaderQuestionText.text = faq.question
                itemFaqHeaderAnswerText.text = faq.answer
                itemFaqHeaderAnswerText.visible(isOpened)
                itemFaqHeaderOpenClose.setImageResource(
                    if (isOpened) R.drawable.ic_chevron_up
                    else R.drawable.ic_chevron_down
                )
            }

            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, since the row
                // may have moved; NO_POSITION makes the click do nothing.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // A second click on the opened question collapses it
                    openedQuestionId = if (openedQuestionId == (getItem(position) as FaqRecyclerItem).faq.id) {
                        DEFAULT_OPENED_QUESTION_ID
                    } else {
                        (getItem(position) as FaqRecyclerItem).faq.id
                    }
                    // A full refresh redraws both the row that was open and the clicked row. For
                    // example, with id 5 open, clicking id 7 collapses 5 and expands 7.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_OPENED_QUESTION_ID = -1L
    }
}
