/*
 * Shows user profiles in a grid, each cell with a rounded profile photo and the user's first name,
 * and reports which user was tapped. Each cell inflates item_user_grid, the holder keeps its data
 * binding, and binding loads the photo URL built from the profile's Facebook id. Tapping the
 * cell's container passes that profile to the optional click listener.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemUserGridBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.BindingHolder> {

    public interface ItemClickListener {

        void onItemsClicked(UserProfile userProfile);
    }

    private List<UserProfile> profiles = new ArrayList<>();

    private ItemClickListener listener;

    /**
     * Keeps the caller's list itself, replacing the field's empty list, so later changes to it
     * need a notify call from the caller.
     */
    public UserGridAdapter(List<UserProfile> profiles, ItemClickListener listener) {

        this.profiles = profiles;
        this.listener = listener;
    }

    /**
     * With no listener set, the click is simply dropped; the view argument is not passed on.
     */
    private void notifyItemClicked(UserProfile userProfile, View v) {

        if (listener != null)
            listener.onItemsClicked(userProfile);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_user_grid, parent, false);

        return new BindingHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {

        ItemUserGridBinding binding = holder.getBinding();
        // Entries must be non-null here, since the Facebook id and first name are read straight
        // away.
        final UserProfile userProfile = profiles.get(position);

        String facebookId = userProfile.getFacebookId();
        String photoUrl = Utils.getFacebookProfilePictureUrl(facebookId);

        UtilsUI.loadImageRoundedCorners(binding.intentionImage, photoUrl);
        binding.intentionTitle.setText(userProfile.getFacebookFirstName());

        // The lambda captures this cell's profile, and binding again replaces the listener, so a
        // recycled cell reports the profile it now shows.
        binding.container.setOnClickListener((View v) -> notifyItemClicked(userProfile, v));
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemUserGridBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);

            // Binding is done once per holder and reused on every bind; the layout has to be a
            // data-binding layout for this to return a binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemUserGridBinding getBinding() {
            return binding;
        }
    }
}
