/*
 * Single-method callback that hands a background job's string result to its caller.
 */
package com.bramerel.collage;

/**
 * Receives the result of a background job, such as the path of a saved image.
 */
public interface StringCallback {
    void onResult(String result);
}
