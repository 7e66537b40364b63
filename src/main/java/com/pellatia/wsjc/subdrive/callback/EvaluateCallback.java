/*
 * Receives a star rating and text content when the user submits an evaluation.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface EvaluateCallback {
    void evaluateCallback(int star, String content);
}
