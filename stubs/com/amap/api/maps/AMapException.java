// Stand-in for AMap SDK (com.amap.api.maps.AMapException).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException() {
        super("未知的错误");
    }

    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
