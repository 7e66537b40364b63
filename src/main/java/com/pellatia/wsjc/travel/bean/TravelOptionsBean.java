package com.pellatia.wsjc.travel.bean;

/**
 * One entry of the order page's option row from the server. moduleType 3 is a built-in function
 * picked by functionId; any other module is a web link shown with its own name and icon.
 */
public class TravelOptionsBean {

    private int moduleType;//	模块类型
    private int functionId;//	功能id
    private String functionName;//	功能名称
    private String functionLink;//	功能链接
    private String img;//	图标地址

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionLink() {
        return functionLink;
    }

    public void setFunctionLink(String functionLink) {
        this.functionLink = functionLink;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
