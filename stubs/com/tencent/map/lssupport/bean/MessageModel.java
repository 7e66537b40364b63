// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a message carried by a pull.
package com.tencent.map.lssupport.bean;

public class MessageModel {
    private String type;
    private String value;
    private int ts;

    public MessageModel(String type, String value, int ts) {
        this.type = type;
        this.value = value;
        this.ts = ts;
    }

    public String getType() { return type; }
    public String getValue() { return value; }
    public int getTs() { return ts; }
}
