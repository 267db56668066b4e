package com.test.quotegenerator.ui.adapters;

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
 * One row per menu item, its picture and label; a tap reports the item.
 */
public class IntentionsAdapter extends RecyclerView.Adapter<IntentionsAdapter.ViewHolder> {
    private final List<MoodMenuItem> items;
    private final MoodMenuItemSelectedListener listener;

    public IntentionsAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoodMenuItem item = items.get(position);
        UtilsUI.loadImageRoundedCorners(holder.image,
                AssetsManager.getImageUri(holder.image.getContext(), item.getImageAsset()).toString());
        holder.title.setText(item.getLabel());
        holder.itemView.setOnClickListener(v -> listener.onMoodMenuItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_image);
            title = itemView.findViewById(R.id.tv_item_title);
        }
    }
}
