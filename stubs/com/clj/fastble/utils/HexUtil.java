// Stand-in for FastBle (com.clj.fastble.utils.HexUtil): bytes to and from hexadecimal text.
package com.clj.fastble.utils;

public class HexUtil {

    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /** Lower-case hex, two digits a byte, no separator; "" for null or empty data. */
    public static String formatHexString(byte[] data) {
        if (data == null || data.length < 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(DIGITS_LOWER[(b & 0xF0) >>> 4]).append(DIGITS_LOWER[b & 0x0F]);
        }
        return sb.toString();
    }

    /** Upper- or lower-case hex to bytes; null for null or empty text. */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().isEmpty()) {
            return null;
        }
        hexString = hexString.trim().toUpperCase();
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (Character.digit(hexString.charAt(pos), 16) << 4 | Character.digit(hexString.charAt(pos + 1), 16));
        }
        return d;
    }

    /** The byte at position as two hex digits. */
    public static String extractData(byte[] data, int position) {
        return formatHexString(new byte[]{data[position]});
    }
}
