/*
 * Shows the Facebook profile picture for the UserProfile passed in the arguments, loaded
 * center-cropped into the layout's image view through UtilsUI.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

public class ProfilePhotoFragment extends Fragment {
    private UserProfile profile;
    public static ProfilePhotoFragment newInstance(UserProfile userProfile) {
        ProfilePhotoFragment fragment = new ProfilePhotoFragment();
        // Kept in the arguments, so a fragment that the system recreates has it too.
        Bundle args = new Bundle();
        args.putSerializable("profile", userProfile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read from the arguments on every view creation instead of being kept from newInstance.
        profile = (UserProfile) getArguments().getSerializable("profile");
        View view = inflater.inflate(R.layout.fragment_profile_photo, container, false);

        FragmentProfilePhotoBinding binding = DataBindingUtil.bind(view);

        // The picture URL is built by Utils from the profile's Facebook id.
        UtilsUI.loadImageCenterCrop(binding.ivImage, Utils.getFacebookProfilePictureUrl(profile.getFacebookId()));

        return view;
    }
}
