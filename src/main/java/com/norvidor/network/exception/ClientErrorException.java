/*
 * IOException that keeps an integer code and a JSON body next to its message; the message also
 * goes to IOException, so getMessage returns it.
 */
package com.norvidor.network.exception;

import java.io.IOException;

import org.json.JSONObject;

public class ClientErrorException extends IOException {
    private final int code;
    private final JSONObject body;
    private final String message;

    public ClientErrorException(int code, String message, JSONObject body) {
        super(message);
        this.code = code;
        this.body = body;
        this.message = message;
    }

    public JSONObject getBody() {
        return body;
    }
}
