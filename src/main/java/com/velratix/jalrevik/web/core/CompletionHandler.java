package com.velratix.jalrevik.web.core;

/**
 * Hands the result of a bridge call back to the page; may be called more than once.
 */
public interface CompletionHandler {
    void complete(String result);
}
