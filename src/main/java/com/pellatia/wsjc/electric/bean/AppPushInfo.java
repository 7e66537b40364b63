package com.pellatia.wsjc.electric.bean;

/**
 * One command frame written to the central control over BLE:
 * cmd | seq | len | data | token | checkSum, in that order. Parts left unset are skipped.
 * checkSum is the low byte of the sum of all other bytes; as long as it is unset its byte is 0,
 * so the frame can be summed first and the result set afterwards.
 */
public class AppPushInfo {

    private byte[] cmd;
    private byte[] seq;
    private byte[] len;
    private byte[] data;
    private byte[] token;
    private byte checkSum;

    public void setCmd(byte[] cmd) {
        this.cmd = cmd;
    }

    public void setSeq(byte[] seq) {
        this.seq = seq;
    }

    public void setLen(byte[] len) {
        this.len = len;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public void setCheckSum(byte checkSum) {
        this.checkSum = checkSum;
    }

    public byte[] toArray() {
        byte[][] parts = {cmd, seq, len, data, token};
        int size = 1;
        for (byte[] part : parts) {
            if (part != null) {
                size += part.length;
            }
        }
        byte[] frame = new byte[size];
        int index = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, frame, index, part.length);
                index += part.length;
            }
        }
        frame[index] = checkSum;
        return frame;
    }
}
