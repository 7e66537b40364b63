/*
 * Splits an app push payload into 20-byte frames for sending, and also builds a standalone
 * checksummed packet from a string. initRequestDataFrame prepends an 8-byte header that carries
 * the total length, stores the joined buffer and computes the frame count. It must run before
 * hasMoreFrame or getNextFrame, which share the currentFrame cursor. rest rewinds that cursor so
 * the same buffer can be sent again.
 */
package com.pellatia.wsjc.main.util;

import com.pellatia.wsjc.electric.bean.AppPushInfo;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * App 推送数据分帧包装类
 */
public class AppPushWrapper {
    private static final String TAG = "Terry";
    private AppPushInfo pushInfo;
    private byte[] mtotalResponseBody;
    /**
     * 当前帧位置
     */
    private int currentFrame = 0;

    /**
     * 数据总帧数
     */
    private int totalFrames;
    public AppPushWrapper(AppPushInfo pushInfo) throws IllegalArgumentException {
        if (pushInfo == null){
            throw new IllegalArgumentException("pushInfo 不能为空");
        }
        this.pushInfo = pushInfo;
    }

    protected final void initRequestDataFrame() {
        byte[] responseBody = getResponseBody();
        // The 8 added to the body length is the header's own size, so the stored length covers
        // header plus body.
        byte[] responseHeader = getResponseHeaderWithLength(responseBody.length + 8);
        // 需要进行分包
        mtotalResponseBody = combineArrays(responseHeader, responseBody);
        // The frame count uses the same header-plus-body length as the combined buffer, so it
        // matches what getNextFrame slices.
        totalFrames = parserTotalFrame(responseBody.length + 8);
    }

    private final byte[] getResponseHeaderWithLength(final int totalLength) {
        byte v;
        final int tl = totalLength;
        // The total length is stored as a single unsigned byte, covering 0x00 to 0xFF.
        v = (byte) tl;
        return new byte[]{(byte) 0xFE, 0x01, 0x00, v, (byte)0x75, 0x31, 0x00, 0x00};
    }

    public final byte[] getResponseBody() {
        return null;
    }

    private static int parserTotalFrame(int bufferLength) {
        final int mtu = 20;
        // 帧 20 字节进行分包
        int frames = bufferLength / mtu;
        int remainder = bufferLength % mtu;
        // Rounds up, so 45 bytes give 2 full frames plus a 5-byte remainder, making 3.
        return remainder > 0 ? ++frames : frames;
    }

    /**
     * 是否存在下一帧
     */
    public final boolean hasMoreFrame() {
        return currentFrame < totalFrames;
    }

    public final void rest() {
        this.currentFrame = 0;
    }

    /**
     * 业务 - 获取下一帧
     */
    public final byte[] getNextFrame() {
        // The cursor is advanced first, so the slice uses the previous value; for a 45-byte buffer
        // the third call copies bytes 40 to 45.
        currentFrame += 1;
        int mtu = 20;
        return Arrays.copyOfRange(this.mtotalResponseBody, (currentFrame - 1) * mtu, Math.min(currentFrame * mtu, this.mtotalResponseBody.length));
    }

    public final byte[] getTotalResponseBody() {
        return this.mtotalResponseBody;
    }

    public static byte[] combineArrays(byte[] prefix, byte[] suffix) {
        byte[] combined = new byte[prefix.length + suffix.length];
        for (int i = 0; i < combined.length; ++i) {
            // With an 8-byte prefix, index 9 takes suffix[1].
            combined[i] = (i < prefix.length) ? prefix[i] : suffix[i - prefix.length];
        }
        return combined;
    }

    public byte[] setSelect(String itemVal) {
        /*协议版本*/
        byte[] protocol_version = new byte[]{0x01};
        /*帧序号*/
        byte[] packet_index = new byte[]{0x01};
        /*包状态*/
        byte[] package_status = "".getBytes();
        /*包体*/
        byte[] main_dictionary = itemVal.getBytes();
        /*包长*/
        byte packet_length = (byte) main_dictionary.length;

        ByteBuffer buffer = ByteBuffer.allocate(packet_length+3);

        buffer.put(protocol_version); //协议版本
        buffer.put(packet_index); //帧序号
        buffer.put(package_status); //包状态
        // The length byte counts only the body bytes, not the version, index or status bytes.
        buffer.put(packet_length); //包长
        buffer.put(main_dictionary);  //包体
        byte[] contentBytes = buffer.array();
        // The checksum covers every byte written so far and is appended as one trailing byte.
        byte[] checksum = checkSum(contentBytes, contentBytes.length);
        ByteBuffer buf1 = ByteBuffer.allocate(contentBytes.length + checksum.length);
        buf1.put(contentBytes);
        buf1.put(checksum);
        return buf1.array();
    }
    /**
     * 将前 len 个字节按无符号值相加，取和的高字节作为校验值
     *
     * @param checkData
     * @param len
     */
    public final static byte[] checkSum(byte[] checkData, int len) {
        short sum = 0;

        for (int b = 0; b < len; b++) {
            sum += checkData[b] & 0xff;
        }

        byte[] checkSum = new byte[1];
        // Bytes 0xFF, 0xFF and 0x03 sum to 513 (0x201), so the stored high byte is 0x02.
        checkSum[0] = (byte) ((sum >> 8) & 0xff);

        return checkSum;
    }
}
