/*
 * Shows a fixed list of countries as rows with a flag, a name and a formatted dialling code, and
 * keeps one selected country in the public item field. A tap stores that row's country in item and
 * redraws all rows, so rows equal to item turn grey and the others white. The listener's onClicked
 * fires only on the first selection, while item is still null; later taps just move the highlight.
 * Callers can set item before binding to preselect a row.
 */
package ru.sydezo.app.presentationlayer.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.sydezo.app.R
import ru.sydezo.app.core.model.profile.ProfileCountry
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class CountryCodePickerAdapter(
    private val context: Context,
    private val imagesUtils: ImagesUtils,
    private val list: List<ProfileCountry>,
    private val listener: CountryCodePickerListener
) :
    RecyclerView.Adapter<CountryCodePickerAdapter.CountryCodePickerViewHolder>() {

    var item: ProfileCountry? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodePickerViewHolder =
        CountryCodePickerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_code_picker, parent, false)
        )

    override fun onBindViewHolder(holder: CountryCodePickerViewHolder, position: Int) {
        val country = list[holder.adapterPosition]
        // Matching uses equals on ProfileCountry, so a preset item is highlighted only if it
        // equals a list entry; with item null, no row is highlighted.
        val isSelected = item != null && item == country

        holder.countryPickerLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.colorGreyLight else R.color.colorPureWhiteBg
            )
        )
        // ImagesUtils turns the flag's partial link into a full URL before loadImage fetches it
        // into the view.
        val fullFlagUrl = imagesUtils.getFullImageLink(country.flag)
        holder.itemCountryCodeFlag.loadImage(fullFlagUrl)

        holder.itemCountryCodeName.text = country.name
        // String.format inserts country.code into the pattern resource, so the pattern's
        // placeholder must suit that value's type.
        holder.itemCountryCode.text =
            String.format(context.getString(R.string.profile_country_code_pattern), country.code)
    }

    override fun getItemCount(): Int = list.size


    inner class CountryCodePickerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The !! asserts that item_country_code_picker contains each id; a missing view fails when
         * the holder is created.
         */
        val countryPickerLayout: RelativeLayout = itemView.findViewById(R.id.itemCountryCodeLayout)!!
        val itemCountryCodeFlag: AppCompatImageView = itemView.findViewById(R.id.itemCountryCodeFlag)!!
        val itemCountryCodeName: AppCompatTextView = itemView.findViewById(R.id.itemCountryCodeName)!!
        val itemCountryCode: AppCompatTextView = itemView.findViewById(R.id.itemCountryCode)!!

        init {
            countryPickerLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION when the holder is no longer bound, and indexing list
            // with it would throw.
            if (position != RecyclerView.NO_POSITION) {
                // This is checked before item is assigned, so onClicked reports only the change
                // from no selection to a selection.
                if (item == null) {
                    listener.onClicked()
                }
                item = list[position]
                // A full refresh lets both the old and the new selected rows rebind and swap their
                // background colours.
                notifyDataSetChanged()
            }
        }
    }

    interface CountryCodePickerListener {
        fun onClicked()
    }
}
