/*
 * A three-page swipe tutorial built on the slidingtutorial library's TutorialSupportFragment. The
 * library gets the layout, pager and indicator ids from the overridden getters, and its options
 * from provideTutorialOptions. Those options use the page provider assigned in onCreate and a
 * custom indicator renderer. isLastPage lets callers check whether the pager is on the final page.
 */
package com.test.quotegenerator.ui.fragments;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cleveroad.slidingtutorial.Direction;
import com.cleveroad.slidingtutorial.IndicatorOptions;
import com.cleveroad.slidingtutorial.OnTutorialPageChangeListener;
import com.cleveroad.slidingtutorial.PageOptions;
import com.cleveroad.slidingtutorial.Renderer;
import com.cleveroad.slidingtutorial.TransformItem;
import com.cleveroad.slidingtutorial.TutorialOptions;
import com.cleveroad.slidingtutorial.TutorialPageOptionsProvider;
import com.cleveroad.slidingtutorial.TutorialSupportFragment;
import com.test.quotegenerator.R;

public class KeyboardOnboardingFragment extends TutorialSupportFragment implements OnTutorialPageChangeListener {
    private TutorialPageOptionsProvider pageProvider;
    /**
     * Must match the three layouts in createPage and the last index 2 that isLastPage checks.
     */
    private final int pageCount = 3;

    /**
     * Maps a page index to a layout: 0 to step1, 1 to step2, 2 to step3, and any other index falls
     * back to step1. Each page's title view is animated left to right with a factor of 0.2 as the
     * page slides.
     */
    private static PageOptions createPage(int page) {
        int pagerLayout = R.layout.layout_tutorial_step1;
        if (page == 1)
            pagerLayout = R.layout.layout_tutorial_step2;
        if (page == 2)
            pagerLayout = R.layout.layout_tutorial_step3;
        return PageOptions.create(pagerLayout, page,
                TransformItem.create(R.id.tv_title, Direction.LEFT_TO_RIGHT, 0.2f));
    }

    /**
     * Creates fragment with {@link KeyboardOnboardingFragment}.
     *
     * @return instance of fragment {@link KeyboardOnboardingFragment}
     */
    public static KeyboardOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        KeyboardOnboardingFragment fragment = new KeyboardOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getIndicatorResId() {
        return R.id.indicator;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_keyboard_onboarding;
    }

    @Override
    protected int getViewPagerResId() {
        return R.id.stvPager;
    }

    public boolean isLastPage() {
        // Index 2 is the third and last page of pageCount 3; >= also returns true for any index
        // past it.
        return getViewPager().getCurrentItem() >= 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment registers as its own page-change listener; onPageChanged does nothing with
        // the page.
        addOnTutorialPageChangeListener(this);

        // Assigned here and read in provideTutorialOptions, so the options need onCreate to have
        // run first or they carry a null provider.
        pageProvider = KeyboardOnboardingFragment::createPage;
    }

    @NonNull
    @Override
    protected TutorialOptions provideTutorialOptions() {
        // Auto-removal and infinite scroll are turned off, and the page count comes from
        // pageCount. The indicator uses gray for dots and light gray for the selected one, drawn
        // by IndicatorDrawer.
        return TutorialSupportFragment.newTutorialOptionsBuilder(getActivity())
                .setUseAutoRemoveTutorialFragment(false)
                .setUseInfiniteScroll(false)
                .setPagesCount(pageCount)
                .setIndicatorOptions(IndicatorOptions.newBuilder(getActivity())
                        .setElementSizeRes(R.dimen.indicator_size)
                        .setElementSpacingRes(R.dimen.indicator_spacing)
                        .setElementColorRes(android.R.color.darker_gray)
                        .setSelectedElementColor(Color.LTGRAY)
                        .setRenderer(new IndicatorDrawer())
                        .build())
                .setTutorialPageProvider(pageProvider).build();
    }

    @Override
    public void onPageChanged(int page) {

    }

    /**
     * Loads its two drawables in field initializers through getActivity(), so it can only be
     * created while the fragment is attached, as it is inside provideTutorialOptions.
     */
    class IndicatorDrawer implements Renderer {
        private Drawable checkDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_check);
        private Drawable circleDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.circle_bg);

        @Override
        public void draw(Canvas c, RectF rect, Paint paint, boolean isActive) {
            // The active page's indicator draws the check icon and the others draw a circle, each
            // stretched to the rect. The float edges are cast to int, so 10.7 becomes 10.
            Drawable drawable = isActive ? checkDrawable : circleDrawable;
            drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            drawable.draw(c);
        }
    }
}
