// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the names it calls; how the page indicator looks: element size and
// spacing, colours and the renderer that draws an element.
package com.cleveroad.slidingtutorial;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    final int elementSize;
    final int elementSpacing;
    final int elementColor;
    final int selectedElementColor;
    final n_2 renderer;

    private d_2(Builder builder) {
        elementSize = builder.elementSize;
        elementSpacing = builder.elementSpacing;
        elementColor = builder.elementColor;
        selectedElementColor = builder.selectedElementColor;
        renderer = builder.renderer;
    }

    public static Builder f(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private int elementSize;
        private int elementSpacing;
        private int elementColor;
        private int selectedElementColor;
        private n_2 renderer;

        private Builder(Context context) {
            this.context = context;
        }

        /** Element size from a dimension resource. */
        public Builder j(int sizeRes) {
            elementSize = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        /** Space between elements from a dimension resource. */
        public Builder l(int spacingRes) {
            elementSpacing = context.getResources().getDimensionPixelSize(spacingRes);
            return this;
        }

        /** Colour of the inactive elements from a colour resource. */
        public Builder h(int colorRes) {
            elementColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** Colour of the active element. */
        public Builder n(int color) {
            selectedElementColor = color;
            return this;
        }

        public Builder m(n_2 renderer) {
            this.renderer = renderer;
            return this;
        }

        public d_2 f() {
            return new d_2(this);
        }
    }
}
