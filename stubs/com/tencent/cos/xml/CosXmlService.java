// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.CosXmlService): puts objects into a bucket over HTTP, signed with the provider's credentials (COS sha1 request signature).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CosXmlService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String getAccessUrl(String bucket, String cosPath) {
        return config.getProtocol() + "://" + config.getHost(bucket) + "/" + trimSlash(cosPath);
    }

    /** Uploads the file in one PUT; blocks, so it runs off the main thread. */
    public CosXmlResult putObject(String bucket, String cosPath, String srcPath)
            throws CosXmlClientException, CosXmlServiceException {
        File file = new File(srcPath);
        if (!file.isFile()) {
            throw new CosXmlClientException(10000, "source file does not exist: " + srcPath, null);
        }
        String path = "/" + trimSlash(cosPath);
        HttpURLConnection connection = null;
        try {
            QCloudCredentials credentials = credentialProvider.getCredentials();
            connection = (HttpURLConnection) new URL(getAccessUrl(bucket, cosPath)).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Authorization", authorization(credentials, "put", path));
            if (credentials instanceof SessionQCloudCredentials) {
                connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                CosXmlServiceException e = new CosXmlServiceException("COS answered HTTP " + code + " " + connection.getResponseMessage());
                e.setStatusCode(code);
                throw e;
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = code;
            result.httpMessage = connection.getResponseMessage();
            result.accessUrl = getAccessUrl(bucket, cosPath);
            return result;
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(10001, e.getMessage(), e);
        } catch (IOException e) {
            throw new CosXmlClientException(10002, e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** q-sign-algorithm=sha1 signature of a request with no signed headers or parameters. */
    private static String authorization(QCloudCredentials credentials, String method, String path) {
        if (!(credentials instanceof QCloudLifecycleCredentials)) {
            throw new IllegalStateException("credentials without a key time");
        }
        QCloudLifecycleCredentials lifecycle = (QCloudLifecycleCredentials) credentials;
        String keyTime = lifecycle.getKeyTime();
        String httpString = method + "\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
        String signature = hmacSha1Hex(lifecycle.getSignKey(), stringToSign);
        return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId() + "&q-sign-time=" + keyTime
                + "&q-key-time=" + keyTime + "&q-header-list=&q-url-param-list=&q-signature=" + signature;
    }

    private static String sha1Hex(String data) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String trimSlash(String cosPath) {
        return cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
    }
}
