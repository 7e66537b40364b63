// Stand-in for VasDolly (com.tencent.vasdolly.helper.ChannelReaderUtil): reads the channel written into the installed APK's signing block.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The channel is the value stored under id 0x881155ff in the APK Signing Block (V2 scheme);
 * null when the APK has no such block or value (or cannot be read).
 */
public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private static String sChannel;

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        if (sChannel != null) {
            return sChannel;
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        File apk = new File(info.sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            sChannel = readChannel(file);
        } catch (IOException | RuntimeException e) {
            sChannel = null;
        }
        return sChannel;
    }

    private static String readChannel(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return null;
        }
        // End of central directory: search backwards over a possible comment.
        int maxCommentLength = (int) Math.min(length - EOCD_MIN_SIZE, 0xffff);
        ByteBuffer tail = ByteBuffer.allocate(maxCommentLength + EOCD_MIN_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(length - tail.capacity());
        file.readFully(tail.array());
        int eocd = -1;
        for (int i = tail.capacity() - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        long centralDirOffset = tail.getInt(eocd + 16) & 0xffffffffL;
        if (centralDirOffset < 32) {
            return null;
        }
        // Signing block footer: size (8) and magic (16) right before the central directory.
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(centralDirOffset - 24);
        file.readFully(footer.array());
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        ByteBuffer block = ByteBuffer.allocate((int) (blockSize - 24)).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(blockStart + 8);
        file.readFully(block.array());
        while (block.remaining() >= 12) {
            long pairLength = block.getLong();
            if (pairLength < 4 || pairLength > block.remaining()) {
                return null;
            }
            int id = block.getInt();
            int valueLength = (int) (pairLength - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                block.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            block.position(block.position() + valueLength);
        }
        return null;
    }
}
