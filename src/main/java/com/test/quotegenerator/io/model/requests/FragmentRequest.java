/*
 * Request body for the next bot fragment; each constructor fills either Tags or FragmentPath and
 * leaves the other null.
 */
package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the bot fragment that follows fragmentId, chosen by tags or by its path.
 */
public class FragmentRequest {
    @Expose
    @SerializedName("MessageId")
    private String messageId;
    @Expose
    @SerializedName("FragmentId")
    private String fragmentId;
    @Expose
    @SerializedName("Tags")
    private List<String> tags;
    @Expose
    @SerializedName("FragmentPath")
    private String fragmentPath;

    /**
     * Tag form: fragmentPath stays null.
     */
    public FragmentRequest(String messageId, String fragmentId, List<String> tags) {
        this.messageId = messageId;
        this.fragmentId = fragmentId;
        this.tags = tags;
    }

    /**
     * Path form: tags stays null. A bare null as the third argument matches both constructors and
     * needs a cast to compile.
     */
    public FragmentRequest(String messageId, String fragmentId, String fragmentPath) {
        this.messageId = messageId;
        this.fragmentId = fragmentId;
        this.fragmentPath = fragmentPath;
    }
}
