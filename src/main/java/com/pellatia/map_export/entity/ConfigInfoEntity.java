/*
 * Plain holder for module configuration: a debug flag and a key plus secret key for the Tencent
 * location service, each with its own accessor pair, no checks, and Java's default false or null
 * until set.
 */
package com.pellatia.map_export.entity;

public class ConfigInfoEntity {
    private boolean debug;
    private String lbsTencentKey;
    private String lbsTencentSecretKey;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getLbsTencentKey() {
        return lbsTencentKey;
    }

    public void setLbsTencentKey(String lbsTencentKey) {
        this.lbsTencentKey = lbsTencentKey;
    }

    public String getLbsTencentSecretKey() {
        return lbsTencentSecretKey;
    }

    public void setLbsTencentSecretKey(String lbsTencentSecretKey) {
        this.lbsTencentSecretKey = lbsTencentSecretKey;
    }
}
