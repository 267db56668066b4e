// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; gives the page shown at a position.
package com.cleveroad.slidingtutorial;

public interface TutorialPageOptionsProvider {
    PageOptions provide(int position);
}
