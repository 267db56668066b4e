/*
 * Binds each DailySuggestionItem to a row inflated from item_daily_suggestion. The image URI is
 * built once per bind, and the same string is used both to load the picture and for the send
 * dialog. The fragment is kept only to reach its activity when a row is tapped.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

/**
 * The day's suggestions, one row each: the image and the text. A tap opens the send dialog for
 * both. Images are bundled assets when assetImages is set, else names under the picture server.
 */
public class DailySuggestionAdapter extends RecyclerView.Adapter<DailySuggestionAdapter.ViewHolder> {
    private final Fragment fragment;
    private final List<DailySuggestionItem> items;
    private final boolean assetImages;

    public DailySuggestionAdapter(Fragment fragment, List<DailySuggestionItem> items, boolean assetImages) {
        this.fragment = fragment;
        this.items = items;
        this.assetImages = assetImages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailySuggestionItem item = items.get(position);
        // In asset mode AssetsManager turns the image name into a URI; otherwise the name is
        // appended to Utils.getImagePrefix() by plain string concatenation.
        String imageUri = assetImages
                ? AssetsManager.getImageUri(holder.image.getContext(), item.getImageName()).toString()
                : Utils.getImagePrefix() + item.getImageName();
        UtilsUI.loadImageCenterCrop(holder.image, imageUri);
        // A null quote leaves the text empty, and the tap still passes that null quote with true.
        holder.text.setText(item.getQuote() != null ? item.getQuote().getContent() : null);
        // requireActivity throws if the fragment is no longer attached when the row is tapped.
        holder.itemView.setOnClickListener(v -> SendChooserDialog.show(fragment.requireActivity(), imageUri, item.getQuote(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            text = itemView.findViewById(R.id.tv_text);
        }
    }
}
