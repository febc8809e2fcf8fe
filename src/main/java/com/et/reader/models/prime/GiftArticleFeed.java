package com.et.reader.models.prime;

import com.et.reader.models.PrimeBusinessObject;

/**
 * Response wrapper for a gift-article request. It holds a count, a data payload and a message,
 * which stay 0 or null until their setters run.
 */
public class GiftArticleFeed extends PrimeBusinessObject {
    private int count;
    private GiftArticleData data;
    private String message;

    public GiftArticleFeed() {
        // The 0 passed here is handed to the PrimeBusinessObject constructor unchanged.
        super(0);
    }

    /**
     * @return the count
     */
    public final int getCount() {
        return this.count;
    }

    /**
     * @return the data
     */
    public final GiftArticleData getData() {
        return this.data;
    }

    /**
     * @return the message
     */
    public final String getMessage() {
        return this.message;
    }

    /**
     * @param count the count to set
     */
    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * @param data the data to set
     */
    public final void setData(GiftArticleData data) {
        this.data = data;
    }

    /**
     * @param message the message to set
     */
    public final void setMessage(String message) {
        this.message = message;
    }
}
