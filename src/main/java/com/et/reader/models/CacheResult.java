/*
 * Wraps an integer cache result code and turns it into a success flag and a user-facing message.
 */
package com.et.reader.models;

public class CacheResult {
    String mMessage;
    int mResponse;

    public CacheResult(int response) {
        this.mResponse = response;
    }

    /**
     * Codes 0 and 3 give an empty string and codes 1 and 2 give storage errors; any other code
     * leaves mMessage untouched, which is null since nothing else assigns it.
     */
    public final String getMessage() {
        int response = this.mResponse;
        if (response != 0) {
            if (response != 1) {
                if (response != 2) {
                    if (response == 3) {
                        this.mMessage = "";
                    }
                } else {
                    this.mMessage = "SD Card is not available. Please try later.";
                }
            } else {
                this.mMessage = "Insufficient storage.";
            }
        } else {
            this.mMessage = "";
        }
        return this.mMessage;
    }

    /**
     * Only code 0 counts as success, so code 3 fails even though its message is empty.
     */
    public final Boolean isSuccess() {
        return this.mResponse == 0;
    }
}
