package com.velratix.jalrevik.base;

/**
 * Callbacks reporting a page's title, load progress, completion and inner jumps.
 */
public interface IWebLoadListener {
    void onReceivedTitle(String title);

    void onProgressChanged(int newProgress);

    void onComplete();

    void onStartInnerJump(String url);
}
