/*
 * Wraps the list of plugin module versions as AppModuleRespEntity items, with a toString that
 * prints the whole list.
 */
package com.pellatia.wsjc.main.bean.plugin;

import java.util.ArrayList;

public class AppModuleResp {

    private ArrayList<AppModuleRespEntity> moduleVersionVos;

    public ArrayList<AppModuleRespEntity> getModuleVersionVos() {
        return moduleVersionVos;
    }

    public void setModuleVersionVos(ArrayList<AppModuleRespEntity> moduleVersionVos) {
        this.moduleVersionVos = moduleVersionVos;
    }

    /**
     * Prints moduleVersionVos through ArrayList.toString, which in turn calls each entity's
     * toString.
     */
    @Override
    public String toString() {
        return "AppModuleResp{" +
                "moduleVersionVos=" + moduleVersionVos +
                '}';
    }
}
