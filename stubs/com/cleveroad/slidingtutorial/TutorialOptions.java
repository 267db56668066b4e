// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; the tutorial: page count, page provider and
// indicator.
package com.cleveroad.slidingtutorial;

public final class TutorialOptions {
    final int pagesCount;
    final IndicatorOptions indicatorOptions;
    final TutorialPageOptionsProvider pageProvider;

    private TutorialOptions(Builder builder) {
        pagesCount = builder.pagesCount;
        indicatorOptions = builder.indicatorOptions;
        pageProvider = builder.pageProvider;
    }

    public static final class Builder {
        private int pagesCount;
        private IndicatorOptions indicatorOptions;
        private TutorialPageOptionsProvider pageProvider;

        Builder() {
        }

        /** Removing the tutorial after its last page: this stand-in has no such mode, so only false is taken. */
        public Builder setUseAutoRemoveTutorialFragment(boolean autoRemoveTutorialFragment) {
            if (autoRemoveTutorialFragment) {
                throw new IllegalArgumentException("auto remove is not supported");
            }
            return this;
        }

        /** Scrolling on from the last page to the first: this stand-in has no such mode, so only false is taken. */
        public Builder setUseInfiniteScroll(boolean infiniteScroll) {
            if (infiniteScroll) {
                throw new IllegalArgumentException("infinite scroll is not supported");
            }
            return this;
        }

        public Builder setPagesCount(int pagesCount) {
            this.pagesCount = pagesCount;
            return this;
        }

        public Builder setIndicatorOptions(IndicatorOptions indicatorOptions) {
            this.indicatorOptions = indicatorOptions;
            return this;
        }

        public Builder setTutorialPageProvider(TutorialPageOptionsProvider pageProvider) {
            this.pageProvider = pageProvider;
            return this;
        }

        public TutorialOptions build() {
            return new TutorialOptions(this);
        }
    }
}
