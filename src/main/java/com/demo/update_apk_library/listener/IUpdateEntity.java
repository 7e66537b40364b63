package com.demo.update_apk_library.listener;

/**
 * The answer envelope of the version check: a code (1 is success), a message and the data as
 * a JSON string, which is read as the configured children class.
 */
public interface IUpdateEntity {

    int getCode();

    String getMsg();

    String getData();
}
