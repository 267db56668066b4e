/*
 * Shows profile info pages in a pager in random order. The constructor shuffles the profile list,
 * then builds one info fragment per profile in that shuffled order, so getItem and getUserProfile
 * agree at every position.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.ProfileInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfileInfoPageAdapter extends FragmentPagerAdapter {

    private List<UserProfile> profiles;
    private List<Fragment> fragments = new ArrayList<>();

    public UserProfileInfoPageAdapter(AppCompatActivity activity, List<UserProfile> profiles) {
        super(activity.getSupportFragmentManager());
        // Shuffles the caller's own list in place, so the caller sees the new order too, and the
        // list must be mutable.
        Collections.shuffle(profiles);
        this.profiles = profiles;
        // getCount reads profiles, so the field has to be set before this loop runs.
        for(int i = 0; i < getCount(); i++) {
            fragments.add(ProfileInfoFragment.newInstance(profiles.get(i)));
        }
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Indexes the shuffled list, so position 0 is whichever profile the shuffle put first.
     */
    public UserProfile getUserProfile(int position) {
        return profiles.get(position);
    }
}
