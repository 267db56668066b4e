/*
 * Shows a user profile's first name, three images and an optional description, all taken from the
 * profile's property map. Each image value is appended to Utils.getImagePrefix() and loaded with
 * Glide. The description is fetched by prototype id, and the content of the first returned quote
 * fills the text view.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentProfileInfoBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class ProfileInfoFragment extends Fragment {
    private UserProfile profile;

    public static ProfileInfoFragment newInstance(UserProfile userProfile) {
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        // Kept in the arguments, so a fragment that the system recreates has it too.
        Bundle args = new Bundle();
        args.putSerializable("profile", userProfile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every value is read from the property map with a cast, so a value of another type throws
        // ClassCastException at that cast.
        profile = (UserProfile) getArguments().getSerializable("profile");
        View view = inflater.inflate(R.layout.fragment_profile_info, container, false);

        FragmentProfileInfoBinding binding = DataBindingUtil.bind(view);

        binding.tvName.setText((CharSequence) profile.getProperties().get("FacebookFirstName"));

        // Java string concatenation turns a missing property into the text "null" after the image
        // prefix.
        loadImage((String)profile.getProperties().get("UserLandscape"), binding.ivProfileLandscape);
        loadImage((String)profile.getProperties().get("UserFlower"), binding.ivProfileFlower);
        loadImage((String)profile.getProperties().get("UserAnimal"), binding.ivProfileAnimal);

        // The request is made only when the profile has a description prototype id; otherwise the
        // description view keeps its layout content.
        if(profile.getProperties().get("UserDescriptionPrototypeId") != null) {
            ApiClient.getInstance().getCoreApiService().getTextByPrototypeId(AppConfiguration.getAppAreaId(), (String) profile.getProperties().get("UserDescriptionPrototypeId")).enqueue(new Callback<List<Quote>>(getActivity()) {
                @Override
                public void onDataLoaded(List<Quote> quotes) {
                    // A null or empty result leaves the description untouched; only the first
                    // quote is shown.
                    if (quotes != null && quotes.size() > 0) {
                        // ScrollingMovementMethod lets the TextView scroll a description longer
                        // than its height.
                        binding.tvDescription.setMovementMethod(new ScrollingMovementMethod());
                        binding.tvDescription.setText(quotes.get(0).getContent());
                    }
                }
            });
        }
        return view;
    }

    private void loadImage(String image, ImageView iv) {
        Glide.with(getActivity()).load(Utils.getImagePrefix() + image).into(iv);
    }
}
