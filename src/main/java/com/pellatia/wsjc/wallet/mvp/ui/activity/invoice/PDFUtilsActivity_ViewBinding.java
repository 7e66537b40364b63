/*
 * Sets PDFUtilsActivity's mWebView to the pdf_webView view found under the given root view, and
 * clears it again on unbind.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class PDFUtilsActivity_ViewBinding implements Unbinder {
    private PDFUtilsActivity target;

    public PDFUtilsActivity_ViewBinding(PDFUtilsActivity target) {
        // Searches the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PDFUtilsActivity_ViewBinding(PDFUtilsActivity target, View source) {
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.pdf_webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PDFUtilsActivity target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWebView = null;
    }
}
