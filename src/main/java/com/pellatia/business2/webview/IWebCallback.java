package com.pellatia.business2.webview;

/**
 * Receives the JS bridge calls of a web page: the method name and its data.
 */
public interface IWebCallback<T> {
    void webCallback(String action, T params);
}
