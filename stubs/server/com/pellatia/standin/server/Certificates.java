// Stand-in for the passenger backend: the self-signed certificate of the local gateways and the trust store the app's JVM is given.
package com.pellatia.standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * Makes, with the JDK's keytool, a self-signed certificate for the host names the code writes
 * (server.p12) and a trust store holding only that certificate (truststore.p12, PKCS12), both
 * under the given folder. They are made once and reused while they exist for the same names.
 * <p>
 * The app's JVM trusts it through {@code -Djavax.net.ssl.trustStore=<dir>/truststore.p12
 * -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12}.
 */
public final class Certificates {

    public static final String PASSWORD = "changeit";
    static final String ALIAS = "standin";

    /** Names in the certificate: wildcards for the gateway domains, plain names for the rest. */
    static final String[] NAMES = {
            "*.ridecorp.example", "*.carservice.example", "*.carpool.example", "*.freightco.example",
            "gateway.example", "gateway-uat.example", "api.example", "pushcenter.example",
            "applog.example", "applog.upload.example", "track-upload.example", "track-check.example",
            "collector.example", "*.map.example", "api-dev.shop.example", "localhost"
    };

    private Certificates() {
    }

    public static File keyStore(File dir) {
        return new File(dir, "server.p12");
    }

    public static File trustStore(File dir) {
        return new File(dir, "truststore.p12");
    }

    public static synchronized void ensure(File dir) throws IOException, InterruptedException {
        File ks = keyStore(dir);
        File ts = trustStore(dir);
        File names = new File(dir, "names.txt");
        String wanted = String.join(",", NAMES);
        if (ks.isFile() && ts.isFile() && names.isFile()
                && wanted.equals(new String(Files.readAllBytes(names.toPath()), StandardCharsets.UTF_8))) {
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        ks.delete();
        ts.delete();
        File pem = new File(dir, "standin.pem");
        StringBuilder san = new StringBuilder("SAN=");
        for (String n : NAMES) {
            san.append("dns:").append(n).append(',');
        }
        san.append("ip:127.0.0.1");
        keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=standin.ridecorp.example, O=standin", "-ext", san.toString(),
                "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", ALIAS, "-keystore", ks.getPath(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-file", pem.getPath());
        keytool("-importcert", "-noprompt", "-alias", ALIAS, "-file", pem.getPath(),
                "-keystore", ts.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        Files.write(names.toPath(), wanted.getBytes(StandardCharsets.UTF_8));
    }

    static KeyManager[] keyManagers(File dir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore(dir))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        return kmf.getKeyManagers();
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        File bin = new File(System.getProperty("java.home"), "bin" + File.separator + "keytool");
        cmd.add(bin.isFile() ? bin.getPath() : "keytool");
        for (String a : args) {
            cmd.add(a);
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + new String(out));
        }
    }
}
