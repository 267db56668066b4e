// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; told when another page is shown.
package com.cleveroad.slidingtutorial;

public interface e_2 {
    void onPageChanged(int page);
}
