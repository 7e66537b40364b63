// Stand-in for the H5 pages that the app's web screens open: small HTML pages whose buttons call the app's JS bridges.
package com.pellatia.standin.server;

import java.io.IOException;
import java.io.InputStream;

/**
 * The pages in resources standin/web, served for a GET whose path ends in the page's name
 * (https://feedback-web.example/html/ideaRule.html → standin/web/ideaRule.html), or a page at a path without an
 * extension by its whole path (/home/cancel → standin/web/home/cancel.html). Their buttons
 * call the bridges the web screens add (APPCall, ws, Share, ...), as the real pages do. Skin packages
 * (.zip), the app update package (.apk, ChatHandlers) and the launch advert's picture (.png) are served the same way;
 * an issued invoice's PDF (/invoice/pdf/<id>.pdf) is made by WalletHandlers, a hitch photo (/__standin/hitch/photo/<n>.jpg) kept by HitchOwnerHandlers.
 */
public final class WebPages {

    private WebPages() {
    }

    static String type(String path) {
        return path.endsWith(".zip") ? "application/zip"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".pdf") ? "application/pdf" : "text/html;charset=UTF-8";
    }

    /** The page a GET of this path gets, or null when there is none. */
    public static byte[] find(String method, String path) throws IOException {
        if ("GET".equals(method) && path != null && path.startsWith(WalletHandlers.PDF_PATH)) {
            return WalletHandlers.invoicePdf(path);
        }
        if ("GET".equals(method) && path != null && path.startsWith(HitchOwnerHandlers.PHOTO_PATH)) {
            return HitchOwnerHandlers.photo(path);
        }
        if ("GET".equals(method) && path != null && path.indexOf('.') < 0) {
            // a page the backend serves at a path of its own (the hitch host's /home/cancel → standin/web/home/cancel.html)
            try (InputStream in = WebPages.class.getResourceAsStream("/standin/web" + path + ".html")) {
                return in == null ? null : in.readAllBytes();
            }
        }
        if (!"GET".equals(method) || path == null || !(path.endsWith(".html") || path.endsWith(".zip") || path.endsWith(".apk") || path.endsWith(".png"))) {
            return null;
        }
        try (InputStream in = WebPages.class.getResourceAsStream("/standin/web/" + path.substring(path.lastIndexOf('/') + 1))) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
