/*
 * Computes the CRC-16/XMODEM checksum of data given as a hex string. crc16xmodem parses the text
 * two digits per byte, runs the bitwise CRC over the parsed bytes, and returns the result as four
 * uppercase hex digits.
 */
package com.pellatia.wsjc.electric.util;

import java.util.ArrayList;

public class CRC16Utils {
    public static String crc16xmodem(String code) {

        int len =code.length()/2;
        ArrayList<Integer> bytes = Str2Bytes(code);
        return CRC_16_XMODEM(bytes, len);
    }

    private static ArrayList<Integer> Str2Bytes(String str) {
        if (str.length()%2!=0){
            return null;
        }
        int byteNUM = str.length()/2;
        int point = 0;
        ArrayList<Integer> Array = new ArrayList<Integer>();
        for (int i = 0; i < byteNUM; i++) {
            // Each pair of characters is parsed as one base-16 byte; for example, "1F" becomes 31.
            Array.add(Integer.parseInt(str.substring(point,point+2),16));
            point = point+2;
        }
        return Array;
    }
    private static String CRC_16_XMODEM(ArrayList<Integer> bytes,int len)
    {
        Integer crc = 0x00;               // initial value
        Integer polynomial = 0x1021;
        for (Integer index=0 ; index < len ; index++)
        {
            int b = bytes.get(index);
            // Bits are taken most significant first, and whenever the data bit differs from CRC
            // bit 15, the shifted CRC is XORed with 0x1021.
            for (int i = 0; i < 8; i++)
            {
                boolean bit = ((b   >> (7-i) & 1) == 1);
                boolean c15 = ((crc >> 15    & 1) == 1);
                // t is not masked here, so crc gathers bits above 16, but those bits never reach
                // bit 15 or below, and the mask after the loop drops them.
                int t = crc << 1;
                crc = (c15 ^ bit) ? (t ^ polynomial) : t ;
            }
        }
        crc &= 0xffff;
        String hex = Integer.toHexString(crc).toUpperCase();
        // Pads the result to four digits, so 0x1A becomes "001A". Input "313233343536373839" gives
        // the standard XMODEM check value "31C3".
        switch (hex.length()){
            case 3:
                hex = "0" + hex;
                break;
            case  2:
                hex = "00" + hex;
                break;
            case  1:
                hex = "000" + hex;
                break;
        }
        return  hex;
    }

}
