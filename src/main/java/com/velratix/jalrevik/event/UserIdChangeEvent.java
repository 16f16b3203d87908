package com.velratix.jalrevik.event;

/**
 * what 1: a user logged in; pages that asked for it reload.
 */
public class UserIdChangeEvent {
    private final int what;

    public UserIdChangeEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
