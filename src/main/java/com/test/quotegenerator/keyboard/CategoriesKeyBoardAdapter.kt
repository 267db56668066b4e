/*
 * Shows a list of mood menu items as rows, each with a rounded image and a title, and passes a
 * tapped row's item to a selection listener. RecyclerView calls onCreateViewHolder to inflate a
 * row, whose holder looks up its views once. It then calls onBindViewHolder to fill those views
 * for a position. The row count is the size of the given list.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R.id
import com.test.quotegenerator.R.layout
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.utils.AssetsManager
import com.test.quotegenerator.utils.UtilsUI
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener

class CategoriesKeyBoardAdapter(
    private val itemsList: List<MoodMenuItem>,
    private val itemSelectedListener: MoodMenuItemSelectedListener
) :
    RecyclerView.Adapter<CategoriesKeyBoardAdapter.BindingHolder>() {

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item: MoodMenuItem = itemsList[position]
        // The item's image asset is turned into a URI through AssetsManager and handed to the
        // loader as a string.
        val imageLink = AssetsManager.getImageUri(
            holder.ivIntentionImage.context,
            item.imageAsset
        ).toString()


        UtilsUI.loadImageRoundedCorners(holder.ivIntentionImage, imageLink)
        holder.tvIntentionTitle.setText(item.label)

        // The listener is set on every bind, so a recycled row reports the item it shows now
        // rather than an earlier one.
        holder.container.setOnClickListener {
            itemSelectedListener.onMoodMenuItemSelected(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            layout.item_keyboard_category,
            parent,
            false
        )
        return BindingHolder(itemView)
    }

    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val container: View = rowView.findViewById(id.container);
        val ivIntentionImage: ImageView = rowView.findViewById(id.intention_image)
        val tvIntentionTitle: TextView = rowView.findViewById(id.intention_title)
    }
}
