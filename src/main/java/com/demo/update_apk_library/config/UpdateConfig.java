package com.demo.update_apk_library.config;

import com.demo.update_apk_library.listener.IUpdateEntity;

/**
 * 更新配置: where and what the version check posts, how its answer is read, and the dialog's
 * title.
 */
public class UpdateConfig {

    private String baseUrl;
    private boolean debug;
    private boolean needFileMD5Check;
    private String updateReq;
    private IUpdateEntity updateResp;
    private Class<?> childrenClass;
    private int uiThemeType;
    private String title;

    /**
     * 版本检查接口 (full URL)
     */
    public UpdateConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 调试模式: logs the check.
     */
    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 是否校验apk的MD5
     */
    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
        return this;
    }

    public boolean isNeedFileMD5Check() {
        return needFileMD5Check;
    }

    /**
     * 请求参数: the JSON body posted.
     */
    public UpdateConfig setUpdateReq(String updateReq) {
        this.updateReq = updateReq;
        return this;
    }

    public String getUpdateReq() {
        return updateReq;
    }

    /**
     * 请求结果实体: an instance of the class the answer is read as.
     */
    public UpdateConfig setUpdateResp(IUpdateEntity updateResp) {
        this.updateResp = updateResp;
        return this;
    }

    public IUpdateEntity getUpdateResp() {
        return updateResp;
    }

    /**
     * data的实体类 (a LibraryUpdateEntity)
     */
    public UpdateConfig setChildrenClass(Class<?> childrenClass) {
        this.childrenClass = childrenClass;
        return this;
    }

    public Class<?> getChildrenClass() {
        return childrenClass;
    }

    /**
     * 界面风格: the project's style number; a theme resource id is used as the dialog theme,
     * other numbers keep the default dialog theme.
     */
    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public int getUiThemeType() {
        return uiThemeType;
    }

    public UpdateConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
