package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of sticker themes. Path is the theme's image folder (or its URL when Source is "Web"),
 * ImagePath its picture, ExtraPath the bot to open instead of the images.
 */
public class ThemeResponse {
    @Expose
    @SerializedName("Themes")
    private List<Theme> themes = null;

    public List<Theme> getThemes() {
        return themes;
    }

    public static class Theme {
        @Expose
        @SerializedName("Path")
        private String path;
        @Expose
        @SerializedName("ImagePath")
        private String imagePath;
        @Expose
        @SerializedName("Label")
        private String label;
        @Expose
        @SerializedName("ExtraPath")
        private String extraPath;
        @Expose
        @SerializedName("Source")
        private String source;

        public String getPath() {
            return path;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getLabel() {
            return label;
        }

        public String getExtraPath() {
            return extraPath;
        }

        public String getSource() {
            return source;
        }
    }
}
