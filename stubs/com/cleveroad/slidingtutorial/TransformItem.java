// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; a view of a page that slides by a share of the page
// width as the page scrolls.
package com.cleveroad.slidingtutorial;

public final class TransformItem {
    final int viewId;
    final Direction direction;
    final float shiftCoefficient;

    private TransformItem(int viewId, Direction direction, float shiftCoefficient) {
        this.viewId = viewId;
        this.direction = direction;
        this.shiftCoefficient = shiftCoefficient;
    }

    public static TransformItem create(int viewId, Direction direction, float shiftCoefficient) {
        return new TransformItem(viewId, direction, shiftCoefficient);
    }
}
