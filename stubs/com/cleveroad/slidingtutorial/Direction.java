// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; the direction in which a transformed view slides
// over its page.
package com.cleveroad.slidingtutorial;

public enum Direction {
    /** While its page leaves to the left, the view moves to the right over it (and comes in from the left). */
    LEFT_TO_RIGHT(-1f);

    /** Sign of the view's shift relative to the page position (-1 left .. 0 shown .. 1 right). */
    final float sign;

    Direction(float sign) {
        this.sign = sign;
    }
}
