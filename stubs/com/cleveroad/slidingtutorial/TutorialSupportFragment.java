// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; the tutorial fragment. It inflates getLayoutResId(),
// fills the ViewPager with the provided pages, slides their TransformItems as they scroll, keeps the indicator on
// the shown page and tells the OnTutorialPageChangeListener listeners of page changes.
package com.cleveroad.slidingtutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates the subclass's layout in onCreateView, sets up the indicator from
 * provideTutorialOptions and fills the ViewPager through one adapter that is also its page
 * transformer. A page selection moves the indicator, then calls each added listener in order. The
 * transformer slides each TransformItem view by sign times coefficient times page position times
 * page width: for a page half off to the left (-0.5), width 1000, coefficient 0.4 and
 * LEFT_TO_RIGHT, that is +200.
 */
public abstract class TutorialSupportFragment extends Fragment {
    private final List<OnTutorialPageChangeListener> mPageChangeListeners = new ArrayList<>();
    private ViewPager mViewPager;

    public static TutorialOptions.Builder newTutorialOptionsBuilder(Context context) {
        return new TutorialOptions.Builder();
    }

    protected abstract int getIndicatorResId();

    protected abstract int getLayoutResId();

    protected abstract int getViewPagerResId();

    /** Asked for when the view is made, so after onCreate. */
    @NonNull
    protected abstract TutorialOptions provideTutorialOptions();

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void addOnTutorialPageChangeListener(OnTutorialPageChangeListener listener) {
        mPageChangeListeners.add(listener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        TutorialOptions options = provideTutorialOptions();
        final TutorialPageIndicator indicator = view.findViewById(getIndicatorResId());
        indicator.setup(options.indicatorOptions, options.pagesCount);
        mViewPager = view.findViewById(getViewPagerResId());
        PagesAdapter adapter = new PagesAdapter(options);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(false, adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedPage(position);
                for (OnTutorialPageChangeListener listener : mPageChangeListeners) {
                    listener.onPageChanged(position);
                }
            }
        });
        return view;
    }

    /** Inflates each page's layout and slides its TransformItems by their share of the page width. */
    private static class PagesAdapter extends PagerAdapter implements ViewPager.PageTransformer {
        private final TutorialOptions mOptions;
        private final Map<View, PageOptions> mPages = new HashMap<>();

        PagesAdapter(TutorialOptions options) {
            mOptions = options;
        }

        @Override
        public int getCount() {
            return mOptions.pagesCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PageOptions page = mOptions.pageProvider.provide(position);
            View view = LayoutInflater.from(container.getContext()).inflate(page.layoutResId, container, false);
            container.addView(view);
            mPages.put(view, page);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mPages.remove(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            PageOptions options = mPages.get(page);
            if (options == null) {
                return;
            }
            for (TransformItem item : options.transformItems) {
                View view = page.findViewById(item.viewId);
                if (view != null) {
                    view.setTranslationX(item.direction.sign * item.shiftCoefficient * position * page.getWidth());
                }
            }
        }
    }
}
