/*
 * Models one chat line, built in memory from a text, a text card or a vote result, or rebuilt from
 * a stored history row by the cursor constructor, which picks the kind from the row's type column.
 * Readers tell the kinds apart by which getter returns non-null. isSelf marks the user's own
 * lines, which the chat view draws without the avatar.
 */
package com.test.quotegenerator.chatbot.model;

import android.database.Cursor;

import com.test.quotegenerator.io.localstorage.BotMessagesDatabase;
import com.test.quotegenerator.io.model.GifImageModel;

/**
 * One message of the bot chat: a plain text, a text with an image (BotMessage), a gif or a vote
 * result. Exactly one of them is set.
 */
public class ChatMessage {
    /**
     * Public and mutable. Only the text and cursor constructors set it, so card and vote messages
     * always count as the bot's.
     */
    public boolean isSelf;
    private String message;
    private BotMessage botMessage;
    private GifImageModel gifMessage;
    private VoteMessage voteMessage;

    public ChatMessage(String message, boolean isSelf) {
        this.message = message;
        this.isSelf = isSelf;
    }

    public ChatMessage(BotMessage botMessage) {
        this.botMessage = botMessage;
    }

    public ChatMessage(VoteMessage voteMessage) {
        this.voteMessage = voteMessage;
    }

    /**
     * Reads the history row the cursor stands on.
     */
    public ChatMessage(Cursor cursor) {
        // Every column is looked up by name, so the cursor must come from a query that selects all
        // of these columns.
        String type = cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.MESSAGE_TYPE));
        String id = cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.MESSAGE_ID));
        String text = cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.MESSAGE_TEXT));
        String path = cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.MESSAGE_PATH));
        // Stored as an integer: only 1 means the user's message, so 0 or any other value reads as
        // the bot's.
        isSelf = cursor.getInt(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.IS_SELF)) == 1;

        // The constant is the receiver of equals, so a null type falls through to plain text
        // instead of throwing. Any type other than the two known ones also becomes plain text.
        if (BotMessagesDatabase.MESSAGE_TYPES.GIF_MESSAGE.equals(type)) {
            // Width and height are read only for gif rows and are kept as strings.
            gifMessage = new GifImageModel(id, path,
                    cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.WIDTH)),
                    cursor.getString(cursor.getColumnIndex(BotMessagesDatabase.TABLE_MESSAGES.HEIGHT)));
        } else if (BotMessagesDatabase.MESSAGE_TYPES.TEXT_IMAGE_MESSAGE.equals(type)) {
            // The id column becomes the text id and the path column the image link, so a stored
            // card keeps its picture.
            botMessage = new BotMessage();
            botMessage.setTextId(id);
            botMessage.setImageLink(path);
            botMessage.setContent(text);
        } else {
            message = text;
        }
    }

    public String getMessage() {
        return message;
    }

    public BotMessage getBotMessage() {
        return botMessage;
    }

    public GifImageModel getGifMessage() {
        return gifMessage;
    }

    public VoteMessage getVoteMessage() {
        return voteMessage;
    }

    /**
     * A text card: the text and the image it is shown on.
     */
    public static class BotMessage {
        private String content;
        private String prototypeId;
        private String textId;
        private String imageLink;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPrototypeId(String prototypeId) {
            this.prototypeId = prototypeId;
        }

        public String getTextId() {
            return textId;
        }

        public void setTextId(String textId) {
            this.textId = textId;
        }

        public String getImageLink() {
            return imageLink;
        }

        public void setImageLink(String imageLink) {
            this.imageLink = imageLink;
        }
    }

    /**
     * How others answered a survey question: the share of the chosen answer overall (out of
     * votesSum votes) and among users of the same country, gender and maturity.
     */
    public static class VoteMessage {
        /**
         * The question, the answer and the vote total are fixed at creation. The three breakdown
         * shares are set afterwards and may stay null.
         */
        private final BotSequence question;
        private final BotSequence answer;
        private final Integer percentAnswer;
        private final int votesSum;
        private Integer percentCountry;
        private Integer percentGender;
        private Integer percentMaturity;

        public VoteMessage(BotSequence question, BotSequence answer, Integer percentAnswer, int votesSum) {
            this.question = question;
            this.answer = answer;
            this.percentAnswer = percentAnswer;
            this.votesSum = votesSum;
        }

        public Integer getPercentAnswer() {
            return percentAnswer;
        }

        public void setPercentCountry(Integer percentCountry) {
            this.percentCountry = percentCountry;
        }

        public void setPercentGender(Integer percentGender) {
            this.percentGender = percentGender;
        }

        public void setPercentMaturity(Integer percentMaturity) {
            this.percentMaturity = percentMaturity;
        }
    }
}
