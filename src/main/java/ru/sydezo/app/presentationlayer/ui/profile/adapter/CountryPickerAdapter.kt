/*
 * Lists countries as rows with a flag and a name, and records the tapped country in the public
 * item field as the single choice. Each bind compares its row with item and paints it grey when
 * they are equal, white otherwise. After a tap, the adapter redraws every row to move the
 * highlight. It notifies its listener once, on the first pick only. Setting item from outside
 * before the list binds preselects a country without calling the listener.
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

class CountryPickerAdapter(
    private val context: Context,
    private val imagesUtils: ImagesUtils,
    private val list: List<ProfileCountry>,
    private val listener: CountryPickerListener
) :
    RecyclerView.Adapter<CountryPickerAdapter.CountryPickerViewHolder>() {

    var item: ProfileCountry? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryPickerViewHolder =
        CountryPickerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_picker, parent, false)
        )

    override fun onBindViewHolder(holder: CountryPickerViewHolder, position: Int) {
        val country = list[holder.adapterPosition]
        // The selection is found by equality with a list entry, not by position, so it survives if
        // the same country sits elsewhere in the list.
        val isSelected = item != null && item == country

        holder.itemCountryLayout.setBackgroundColor(
            ContextCompat.getColor(
                context, if (isSelected) R.color.colorGreyLight else R.color.colorPureWhiteBg
            )
        )
        // The stored flag is a partial link and needs ImagesUtils to build the full address.
        val fullFlagUrl = imagesUtils.getFullImageLink(country.flag)
        holder.itemCountryFlag.loadImage(fullFlagUrl)
        holder.itemCountryName.text = country.name
    }

    override fun getItemCount(): Int = list.size


    inner class CountryPickerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Each !! makes a missing id in item_country_picker fail immediately instead of at bind
         * time.
         */
        val itemCountryLayout: RelativeLayout = itemView.findViewById(R.id.itemCountryLayout)!!
        val itemCountryFlag: AppCompatImageView = itemView.findViewById(R.id.itemCountryFlag)!!
        val itemCountryName: AppCompatTextView = itemView.findViewById(R.id.itemCountryName)!!

        init {
            itemCountryLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // This guards against taps on a holder being removed or rebound, which report
            // NO_POSITION.
            if (position != RecyclerView.NO_POSITION) {
                // A null item means nothing has been picked yet, and this is the only case where
                // onClicked runs.
                if (item == null) {
                    listener.onClicked()
                }
                item = list[position]
                // All rows rebind, because the previously highlighted row must also be repainted
                // white.
                notifyDataSetChanged()
            }
        }
    }

    interface CountryPickerListener {
        fun onClicked()
    }
}
