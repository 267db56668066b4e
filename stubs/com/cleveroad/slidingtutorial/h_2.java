// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; one page: the layout it inflates and its transformed
// views.
package com.cleveroad.slidingtutorial;

public final class h_2 {
    final int layoutResId;
    final TransformItem[] transformItems;

    private h_2(int layoutResId, TransformItem[] transformItems) {
        this.layoutResId = layoutResId;
        this.transformItems = transformItems;
    }

    /** position is the page's index; the pager passes it to the provider and needs it no further. */
    public static h_2 a(int layoutResId, int position, TransformItem... transformItems) {
        return new h_2(layoutResId, transformItems);
    }
}
