package com.pellatia.ws_resources.utils;

import com.pellatia.ws_resources.constants.DimenTypes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

/**
 * Writes values-sw&lt;N&gt;dp/dimens.xml: wsresx1..wsresx{MAX_DP} in dp and wsrestext_size_1..
 * wsrestext_size_{MAX_SP} in sp, each scaled by N / designWidth.
 */
public class MakeUtils {

    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<resources>\r\n";
    private static final String END = "</resources>\r\n";
    private static final String DIMEN_DP = "\t<dimen name=\"wsresx%1$d\">%2$sdp</dimen>\r\n";
    private static final String DIMEN_SP = "\t<dimen name=\"wsrestext_size_%1$d\">%2$ssp</dimen>\r\n";
    private static final int MAX_DP = 420;
    private static final int MAX_SP = 48;

    /**
     * 生成dimens.xml的内容
     */
    public static String makeAllDimens(DimenTypes type, int designWidth) {
        float scale = type.getSwWidthDp() * 1f / designWidth;
        StringBuilder sb = new StringBuilder(HEAD);
        for (int i = 1; i <= MAX_DP; i++) {
            sb.append(String.format(DIMEN_DP, i, roundValue(i * scale)));
        }
        for (int i = 1; i <= MAX_SP; i++) {
            sb.append(String.format(DIMEN_SP, i, roundValue(i * scale)));
        }
        return sb.append(END).toString();
    }

    /**
     * 写入 buildDir/values-sw{N}dp/dimens.xml
     */
    public static void makeAll(int designWidth, DimenTypes type, String buildDir) {
        try {
            String folderName = "values-sw" + type.getSwWidthDp() + "dp";
            File folder = new File(buildDir, folderName);
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            File file = new File(folder, "dimens.xml");
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                writer.write(makeAllDimens(type, designWidth));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String roundValue(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
