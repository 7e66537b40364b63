package com.pellatia.wsjc.freight.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tells an image's type from its first bytes (its signature), and the file extension for it.
 */
public final class ImageParser {

    public static final String TYPE_JPEG = "jpeg";
    public static final String TYPE_PNG = "png";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_WEBP = "webp";
    public static final String TYPE_BMP = "bmp";

    private ImageParser() {
    }

    /** The image type of the stream's content (the stream is read from and closed), jpeg when unknown. */
    public static String getImageType(InputStream in) throws IOException {
        byte[] head = new byte[12];
        int n;
        try {
            n = in.read(head);
        } finally {
            in.close();
        }
        if (n >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return TYPE_JPEG;
        }
        if (n >= 8 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return TYPE_PNG;
        }
        if (n >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return TYPE_GIF;
        }
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return TYPE_WEBP;
        }
        if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
            return TYPE_BMP;
        }
        return TYPE_JPEG;
    }

    /** The file extension of an image type: jpg for jpeg, the type itself otherwise. */
    public static String getFileExt(String type) {
        if (type == null || TYPE_JPEG.equals(type)) {
            return "jpg";
        }
        return type;
    }
}
