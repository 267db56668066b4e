/*
 * Shows a list of image links as pictures. A tap logs an analytics event and then passes the link
 * to an image listener. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder
 * from the link at that position. The row count is the size of the given list.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R.id
import com.test.quotegenerator.R.layout
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.UtilsUI
import com.test.quotegenerator.utils.listeners.ImageSelectedListener

class ImagesKeyboardAdapter(
    private val pictures: ArrayList<String>,
    private val imageSelectedListener: ImageSelectedListener
) :
    RecyclerView.Adapter<ImagesKeyboardAdapter.BindingHolder>() {

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val imageLink = pictures[position]
        UtilsUI.loadImageCacheSource(holder.ivImage, imageLink)

        holder.ivImage.setOnClickListener {

            // The event's label is the file name taken from the link, not the full link.
            AnalyticsHelper.sendEvent(
                "Image",
                "ImageSelected",
                Utils.getFilenameFromUri(imageLink)
            )

            // Only the link is passed, and this adapter always gives null as the second argument.
            imageSelectedListener.onImageSelected(imageLink, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            layout.item_keyboard_image,
            parent,
            false
        )
        return BindingHolder(itemView)
    }

    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val ivImage: ImageView = rowView.findViewById(id.iv_image)
    }
}
