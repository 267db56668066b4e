/*
 * Shows the Facebook profile picture and first name of the UserProfile passed in the arguments,
 * with the picture loaded through Glide.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentUserPageBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;

public class UserPageFragment extends Fragment {
    private UserProfile profile;
    public static UserPageFragment newInstance(UserProfile profile) {
        UserPageFragment fragment = new UserPageFragment();
        // Kept in the arguments, so a fragment that the system recreates has it too.
        Bundle args = new Bundle();
        args.putSerializable("profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read back from the arguments that newInstance set, so it is present after the system
        // recreates the fragment.
        profile = (UserProfile) getArguments().getSerializable("profile");
        View view = inflater.inflate(R.layout.fragment_user_page, container, false);

        FragmentUserPageBinding binding = DataBindingUtil.bind(view);

        // The picture URL is built by Utils from the Facebook id and loaded into the profile image
        // view.
        Glide.with(getActivity()).load(Utils.getFacebookProfilePictureUrl(profile.getFacebookId())).into(binding.ivProfilePicture);
        binding.tvUserName.setText(profile.getFacebookFirstName());
        return view;
    }
}
