/*
 * Shows one profile photo page per user in a pager. The constructor builds every photo fragment up
 * front in list order, so getItem and getUserProfile return matching page and profile for the same
 * position.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.ProfilePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePhotoPageAdapter extends FragmentPagerAdapter {

    private List<UserProfile> profiles;
    private List<Fragment> fragments = new ArrayList<>();

    public UserProfilePhotoPageAdapter(AppCompatActivity activity, List<UserProfile> profiles) {
        super(activity.getSupportFragmentManager());
        this.profiles = profiles;
        // getCount reads profiles, so the field has to be set before this loop; there are as many
        // pages as profiles at construction.
        for(int i = 0; i < getCount(); i++) {
            fragments.add(ProfilePhotoFragment.newInstance(profiles.get(i)));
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
     * Reads the live list, so the page count stays fixed while this reflects any later change to
     * it.
     */
    public UserProfile getUserProfile(int position) {
        return profiles.get(position);
    }
}
