package com.demo.update_apk_library.listener;

/**
 * Told when the update dialog is shown and when it goes away.
 */
public interface IActivityStateListener {

    void showing();

    void hide();
}
