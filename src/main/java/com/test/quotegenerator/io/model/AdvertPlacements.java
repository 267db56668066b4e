/*
 * Gson model of the advert placement settings. It holds five named placements, each read through a
 * getter that returns null when the placement was missing from the JSON, and each holding a
 * frequency and an offset.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where adverts may show. A placement absent from the answer stays null.
 */
public class AdvertPlacements {
    @Expose
    @SerializedName("FirstLaunch")
    private Placement firstLaunch;
    @Expose
    @SerializedName("FirstActivityResume")
    private Placement firstActivityResume;
    @Expose
    @SerializedName("OtherActivityResume")
    private Placement otherActivityResume;
    @Expose
    @SerializedName("After10Displays")
    private Placement after10Displays;
    @Expose
    @SerializedName("InsteadOfPaying")
    private Placement insteadOfPaying;

    public Placement getFirstLaunch() {
        return firstLaunch;
    }

    public Placement getFirstActivityResume() {
        return firstActivityResume;
    }

    public Placement getOtherActivityResume() {
        return otherActivityResume;
    }

    public Placement getAfter10Displays() {
        return after10Displays;
    }

    public Placement getInsteadOfPaying() {
        return insteadOfPaying;
    }

    /**
     * Shown on every Frequency-th occasion, counting from Offset.
     */
    public static class Placement {
        /**
         * Both ints stay 0 when missing from the JSON, so a caller that divides by frequency or
         * steps by it must check for 0 first.
         */
        @Expose
        @SerializedName("Frequency")
        private int frequency;
        @Expose
        @SerializedName("Offset")
        private int offset;

        public int getFrequency() {
            return frequency;
        }

        public int getOffset() {
            return offset;
        }
    }
}
