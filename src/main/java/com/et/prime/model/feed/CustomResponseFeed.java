/*
 * Generic holder for a response kept either as a parsed JsonElement or as a raw string, with no
 * fixed shape.
 */
package com.et.prime.model.feed;

import com.google.gson.JsonElement;

/*This class is used to get any response*/
public class CustomResponseFeed extends BaseFeed {
    private JsonElement jsonElement;
    /**
     * Either field may be null on its own; nothing here ties the two together or keeps them in
     * step.
     */
    private String response;

    public JsonElement getJsonElement() {
        return jsonElement;
    }

    public String getResponse() {
        return response;
    }

    public void setJsonElement(JsonElement jsonElement) {
        this.jsonElement = jsonElement;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
