package com.pellatia.ws_citypicker.model;

/**
 * 城市列表请求的配置：完整地址、请求体和应答的类型
 */
public class CityPickerConfig {

    private String baseUrl;

    private String body;

    private HttpResponse cityPickerResp;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public HttpResponse getCityPickerResp() {
        return cityPickerResp;
    }

    public void setCityPickerResp(HttpResponse cityPickerResp) {
        this.cityPickerResp = cityPickerResp;
    }
}
