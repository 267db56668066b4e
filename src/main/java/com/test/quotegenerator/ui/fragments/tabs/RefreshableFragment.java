package com.test.quotegenerator.ui.fragments.tabs;

import androidx.fragment.app.Fragment;

import com.test.quotegenerator.utils.listeners.RefreshListener;

/**
 * A tab whose content can be reloaded; the listener is told when loading is done.
 */
public abstract class RefreshableFragment extends Fragment {

    public abstract void refresh(RefreshListener refreshListener);

    public boolean isRefreshEnabled() {
        return true;
    }
}
