package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.model.intentions.Intention;

/**
 * One entry of the category menus, made from a theme or from an intention.
 */
public class MoodMenuItem {
    private ThemeResponse.Theme theme;
    private Intention intention;

    public MoodMenuItem(ThemeResponse.Theme theme) {
        this.theme = theme;
    }

    public MoodMenuItem(Intention intention) {
        this.intention = intention;
    }

    public ThemeResponse.Theme getTheme() {
        return theme;
    }

    public Intention getIntention() {
        return intention;
    }

    public String getId() {
        return theme != null ? theme.getPath() : intention.getIntentionId();
    }

    public String getLabel() {
        return theme != null ? theme.getLabel() : intention.getLabel();
    }

    /**
     * The folder (or URL) the item's images are listed from.
     */
    public String getImagePath() {
        return theme != null ? theme.getPath() : intention.getImagePath();
    }

    /**
     * The item's own picture, an asset name.
     */
    public String getImageAsset() {
        return theme != null ? theme.getImagePath() : intention.getMediaUrl();
    }
}
