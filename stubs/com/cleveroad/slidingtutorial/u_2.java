// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; gives the page shown at a position.
package com.cleveroad.slidingtutorial;

public interface u_2 {
    h_2 provide(int position);
}
