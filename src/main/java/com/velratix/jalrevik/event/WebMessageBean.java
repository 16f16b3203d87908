/*
 * An immutable tag and message pair, carried as the data of a WebMessageEvent.
 */
package com.velratix.jalrevik.event;

public class WebMessageBean {
    private final String tag;
    private final String message;

    public WebMessageBean(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
