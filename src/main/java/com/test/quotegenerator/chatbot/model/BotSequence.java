package com.test.quotegenerator.chatbot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One bot fragment: the steps the bot says and the commands the user can answer with. A command
 * is itself a BotSequence (its id is the answer id, its label the answer text), which links to the
 * fragment that follows it.
 */
public class BotSequence {
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Label")
    private String label;
    @Expose
    @SerializedName("Steps")
    private List<Step> steps = null;
    @Expose
    @SerializedName("Commands")
    private List<BotSequence> commands = null;
    @Expose
    @SerializedName("LinksToFragment")
    private LinksToFragment linksToFragment;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public List<BotSequence> getCommands() {
        return commands;
    }

    public LinksToFragment getLinksToFragment() {
        return linksToFragment;
    }

    /**
     * One thing the bot says: a text (Label), or with Type "imageCard" a text and image made from
     * the prototype in its parameters.
     */
    public static class Step {
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("Label")
        private String label;
        @Expose
        @SerializedName("Parameters")
        private Parameters parameters;

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public Parameters getParameters() {
            return parameters;
        }
    }

    public static class Parameters {
        @Expose
        @SerializedName("PrototypeId")
        private String prototypeId;
        @Expose
        @SerializedName("ImageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("DefaultImage")
        private DefaultImage defaultImage;

        public String getPrototypeId() {
            return prototypeId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public DefaultImage getDefaultImage() {
            return defaultImage;
        }
    }

    public static class DefaultImage {
        @Expose
        @SerializedName("ImagePath")
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }

    /**
     * The way to the next fragment: by tags, else by path, taken only when the condition (if any)
     * holds.
     */
    public static class LinksToFragment {
        @Expose
        @SerializedName("Tags")
        private List<String> tags;
        @Expose
        @SerializedName("FragmentPath")
        private String fragmentPath;
        @Expose
        @SerializedName("Condition")
        private String condition;

        public List<String> getTags() {
            return tags;
        }

        public String getFragmentPath() {
            return fragmentPath;
        }

        public String getCondition() {
            return condition;
        }
    }

    /**
     * A text in English, French and Spanish.
     */
    public static class Label {
        @Expose
        @SerializedName("en")
        private String en;
        @Expose
        @SerializedName("fr")
        private String fr;
        @Expose
        @SerializedName("es")
        private String es;

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getEs() {
            return es;
        }

        public void setEs(String es) {
            this.es = es;
        }
    }

    /**
     * One card of a carousel message.
     */
    public static class CarouselElements {
        @Expose
        @SerializedName("Title")
        private String title;
        @Expose
        @SerializedName("ImageUrl")
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
