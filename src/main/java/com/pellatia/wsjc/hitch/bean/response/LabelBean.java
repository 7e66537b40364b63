/*
 * Holds a tag with an id, a name and a reason text for use as an item of BaseQuickItemBean. The
 * String getters return an empty string in place of null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.bean.BaseQuickItemBean;

import java.io.Serializable;

public class LabelBean extends BaseQuickItemBean implements Serializable {
    private int id;
    private String name;
    private String reasonDes;

    /**
     * Leaves id at 0 and both strings null, which the getters present as empty strings.
     */
    public LabelBean() {
    }

    /**
     * Goes through the setters, not direct field writes, so any override of those setters in a
     * subclass also runs here.
     */
    public LabelBean(int id, String name, String reasonDes) {
        setId(id);
        setName(name);
        setReasonDes(reasonDes);
    }

    public String getReasonDes() {
        return reasonDes==null?"":reasonDes;
    }

    public void setReasonDes(String reasonDes) {
        this.reasonDes = reasonDes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
