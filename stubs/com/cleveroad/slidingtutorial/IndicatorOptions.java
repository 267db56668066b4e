// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; how the page indicator looks: element size and
// spacing, colours and the renderer that draws an element.
package com.cleveroad.slidingtutorial;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class IndicatorOptions {
    final int elementSize;
    final int elementSpacing;
    final int elementColor;
    final int selectedElementColor;
    final Renderer renderer;

    private IndicatorOptions(Builder builder) {
        elementSize = builder.elementSize;
        elementSpacing = builder.elementSpacing;
        elementColor = builder.elementColor;
        selectedElementColor = builder.selectedElementColor;
        renderer = builder.renderer;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private int elementSize;
        private int elementSpacing;
        private int elementColor;
        private int selectedElementColor;
        private Renderer renderer;

        private Builder(Context context) {
            this.context = context;
        }

        /** Element size from a dimension resource. */
        public Builder setElementSizeRes(int sizeRes) {
            elementSize = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        /** Space between elements from a dimension resource. */
        public Builder setElementSpacingRes(int spacingRes) {
            elementSpacing = context.getResources().getDimensionPixelSize(spacingRes);
            return this;
        }

        /** Colour of the inactive elements from a colour resource. */
        public Builder setElementColorRes(int colorRes) {
            elementColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** Colour of the active element. */
        public Builder setSelectedElementColor(int color) {
            selectedElementColor = color;
            return this;
        }

        public Builder setRenderer(Renderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public IndicatorOptions build() {
            return new IndicatorOptions(this);
        }
    }
}
