/*
 * Shows one page per user profile in a swipeable pager. Each page is a user page fragment, built
 * once in the constructor. The list of fragments and the list of profiles are filled in the same
 * order, so a page position also picks out its profile.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.UserPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserPagerAdapter extends FragmentPagerAdapter {

    private List<UserProfile> profiles;
    private List<Fragment> fragments = new ArrayList<>();

    public ChooseUserPagerAdapter(AppCompatActivity activity, List<UserProfile> profiles) {
        super(activity.getSupportFragmentManager());
        this.profiles = profiles;
        // Every fragment is created here, in profile order, before the pager asks for any of them;
        // the page count is fixed from then on.
        for (UserProfile profile : profiles)
            fragments.add(UserPageFragment.newInstance(profile));
    }

    @Override
    public int getCount() {
        // Counts the fragments built at construction, so profiles added to the list later do not
        // add pages.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Uses the same index as getItem, so it returns the profile behind the page at that position.
     */
    public UserProfile getUserProfile(int position) {
        return profiles.get(position);
    }
}
