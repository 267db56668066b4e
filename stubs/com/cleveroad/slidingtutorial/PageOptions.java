// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; one page: the layout it inflates and its transformed
// views.
package com.cleveroad.slidingtutorial;

public final class PageOptions {
    final int layoutResId;
    final TransformItem[] transformItems;

    private PageOptions(int layoutResId, TransformItem[] transformItems) {
        this.layoutResId = layoutResId;
        this.transformItems = transformItems;
    }

    /** position is the page's index; the pager passes it to the provider and needs it no further. */
    public static PageOptions create(int layoutResId, int position, TransformItem... transformItems) {
        return new PageOptions(layoutResId, transformItems);
    }
}
