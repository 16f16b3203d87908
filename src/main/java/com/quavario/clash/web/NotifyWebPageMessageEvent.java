/*
 * Holds a tag and a message together as one object, with both fields public and settable.
 */
package com.quavario.clash.web;

public class NotifyWebPageMessageEvent {

    public String tag;

    public String message;

    public NotifyWebPageMessageEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

}
