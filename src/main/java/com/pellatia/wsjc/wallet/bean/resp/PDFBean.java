/*
 * Holds two PDF-related strings, PDFUrl and PDFSaveUrl, as a Serializable pair with plain getters
 * and setters and no checks on either value.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

public class PDFBean implements Serializable {

    private String PDFUrl;
    private String PDFSaveUrl;

    public String getPDFUrl() {
        return PDFUrl;
    }

    public void setPDFUrl(String PDFUrl) {
        this.PDFUrl = PDFUrl;
    }

    public String getPDFSaveUrl() {
        return PDFSaveUrl;
    }

    public void setPDFSaveUrl(String PDFSaveUrl) {
        this.PDFSaveUrl = PDFSaveUrl;
    }
}
