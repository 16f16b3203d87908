package com.velratix.jalrevik.event;

/**
 * what 0: only the page whose unique flag is data keeps receiving web messages.
 */
public class WebNotifyEvent {
    private final int what;
    private final String data;

    public WebNotifyEvent(int what, String data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public String getData() {
        return data;
    }
}
