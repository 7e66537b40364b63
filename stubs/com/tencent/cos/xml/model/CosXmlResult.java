// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.CosXmlResult): the answer to a COS request.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    /** Where the object can be read. */
    public String accessUrl;
}
