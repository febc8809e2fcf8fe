package com.talsano.surveys.infrastructure.network;

import java.io.IOException;

/**
 * Thrown by TalsanoHttpClient when the server answers with a status other than 200, 202 or 204.
 */
public class HttpException extends IOException {

    private final int code;

    public HttpException(int code) {
        super("HTTP " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
