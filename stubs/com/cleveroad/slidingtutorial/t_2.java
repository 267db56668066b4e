// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; the tutorial: page count, page provider and
// indicator.
package com.cleveroad.slidingtutorial;

public final class t_2 {
    final int pagesCount;
    final d_2 indicatorOptions;
    final u_2 pageProvider;

    private t_2(Builder builder) {
        pagesCount = builder.pagesCount;
        indicatorOptions = builder.indicatorOptions;
        pageProvider = builder.pageProvider;
    }

    public static final class Builder {
        private int pagesCount;
        private d_2 indicatorOptions;
        private u_2 pageProvider;

        Builder() {
        }

        /** Removing the tutorial after its last page: this stand-in has no such mode, so only false is taken. */
        public Builder p(boolean autoRemoveTutorialFragment) {
            if (autoRemoveTutorialFragment) {
                throw new IllegalArgumentException("auto remove is not supported");
            }
            return this;
        }

        /** Scrolling on from the last page to the first: this stand-in has no such mode, so only false is taken. */
        public Builder q(boolean infiniteScroll) {
            if (infiniteScroll) {
                throw new IllegalArgumentException("infinite scroll is not supported");
            }
            return this;
        }

        public Builder n(int pagesCount) {
            this.pagesCount = pagesCount;
            return this;
        }

        public Builder m(d_2 indicatorOptions) {
            this.indicatorOptions = indicatorOptions;
            return this;
        }

        public Builder o(u_2 pageProvider) {
            this.pageProvider = pageProvider;
            return this;
        }

        public t_2 c() {
            return new t_2(this);
        }
    }
}
