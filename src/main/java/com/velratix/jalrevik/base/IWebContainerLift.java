package com.velratix.jalrevik.base;

/**
 * The host page's life cycle, handed to a web container.
 */
public interface IWebContainerLift {
    void onResume();

    void onPause();

    boolean onBackPress();
}
