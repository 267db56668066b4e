/*
 * Shows a list of users as Facebook profile photos and reports which user was tapped. Each row
 * inflates the item_facebook_user layout, gets its data binding in the view holder, and loads the
 * photo URL built from the profile's Facebook id. Tapping a photo passes that row's profile to the
 * optional click listener.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class FacebookUsersAdapter extends RecyclerView.Adapter<FacebookUsersAdapter.BindingHolder> {

    public interface ItemClickListener {

        void onItemsClicked(UserProfile userProfile);
    }

    private List<UserProfile> profiles = new ArrayList<>();

    private ItemClickListener listener;

    /**
     * Keeps the caller's list itself, so the empty list from the field initializer is replaced,
     * and the caller must notify the adapter after changing the list.
     */
    public FacebookUsersAdapter(List<UserProfile> profiles, ItemClickListener listener) {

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

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // only used for layout parameters.
        View itemView = inflater.inflate(R.layout.item_facebook_user, parent, false);
        return new BindingHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {

        ItemFacebookUserBinding binding = holder.getBinding();
        // Each entry must be non-null, since its Facebook id is read straight away.
        final UserProfile userProfile = profiles.get(position);

        String facebookId = userProfile.getFacebookId();
        String photoUrl = Utils.getFacebookProfilePictureUrl(facebookId);

        UtilsUI.loadImageCenterCrop(binding.ivImage, photoUrl);
        // The lambda captures this row's profile, and binding again replaces the listener, so a
        // recycled row reports the profile it now shows.
        binding.ivImage.setOnClickListener((View v) -> notifyItemClicked(userProfile, v));
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemFacebookUserBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);

            // Binding is done once per holder and reused on every bind; the layout has to be a
            // data-binding layout for this to return a binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemFacebookUserBinding getBinding() {
            return binding;
        }
    }
}
