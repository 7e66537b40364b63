// Stand-in for FastBle (com.clj.fastble.exception.OtherException): a failure that is neither a timeout nor a GATT error.
package com.clj.fastble.exception;

public class OtherException extends BleException {

    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
