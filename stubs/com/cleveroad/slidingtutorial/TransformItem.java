// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; a view of a page that slides by a share of the page
// width as the page scrolls.
package com.cleveroad.slidingtutorial;

public final class TransformItem {
    final int viewId;
    final a_2 direction;
    final float shiftCoefficient;

    private TransformItem(int viewId, a_2 direction, float shiftCoefficient) {
        this.viewId = viewId;
        this.direction = direction;
        this.shiftCoefficient = shiftCoefficient;
    }

    public static TransformItem b(int viewId, a_2 direction, float shiftCoefficient) {
        return new TransformItem(viewId, direction, shiftCoefficient);
    }
}
