/*
 * Binds each MoodMenuItem to a view inflated from layoutId, loading its image asset with rounded
 * corners and setting its label. The public constructor uses the item_intention_grid layout, while
 * subclasses pass another layout through the protected constructor. Any layout used must contain
 * intention_image and intention_title.
 */
package com.test.quotegenerator.ui.adapters.texts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

/**
 * Grid of mood menu items: the item's picture with its label; a tap reports the item.
 */
public class IntentionGridAdapter extends RecyclerView.Adapter<IntentionGridAdapter.ViewHolder> {
    private final List<MoodMenuItem> items;
    private final MoodMenuItemSelectedListener listener;
    private final int layoutId;

    public IntentionGridAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener listener) {
        this(items, listener, R.layout.item_intention_grid);
    }

    /**
     * Lets a subclass swap only the inflated layout while binding and clicks stay the same.
     */
    protected IntentionGridAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener listener, int layoutId) {
        this.items = items;
        this.listener = listener;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoodMenuItem item = items.get(position);
        // The item's image is always a bundled asset, turned into a URI string for the loader.
        String imageLink = AssetsManager.getImageUri(holder.image.getContext(), item.getImageAsset()).toString();
        UtilsUI.loadImageRoundedCorners(holder.image, imageLink);
        holder.title.setText(item.getLabel());
        // The click listener is set again on every bind, so a recycled holder reports the item now
        // shown and not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onMoodMenuItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the two views once per inflated view, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.intention_image);
            title = itemView.findViewById(R.id.intention_title);
        }
    }
}
