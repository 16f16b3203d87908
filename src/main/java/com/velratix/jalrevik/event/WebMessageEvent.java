package com.velratix.jalrevik.event;

/**
 * A message for the pages: what 0 hands its data to onNotifyWebMessage(tag, message).
 */
public class WebMessageEvent {
    private final int what;
    private final WebMessageBean data;

    public WebMessageEvent(int what, WebMessageBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public WebMessageBean getData() {
        return data;
    }
}
