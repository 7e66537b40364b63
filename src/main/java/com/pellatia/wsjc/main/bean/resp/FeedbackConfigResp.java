/*
 * Models a feedback configuration as a two-level tree: a status code plus a list of templates.
 * Each template holds a first-level opinion id and name and a list of second-level opinions with
 * their own id and name. The nested classes are static and Serializable, so the whole tree can be
 * serialized together with the outer object.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;
import java.util.List;

public class FeedbackConfigResp implements Serializable {

    private int status;
    /**
     * Lists are stored by reference and stay null until set. Code walking the tree should allow
     * for a null templateList or a null secondOpinionList.
     */
    private List<Template> templateList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Template> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    public static class Template implements Serializable{

        private String firstOpinionId;
        private String firstOpinionName;
        private List<SecondOpinion> secondOpinionList;

        public String getFirstOpinionName() {
            return firstOpinionName;
        }

        public void setFirstOpinionName(String firstOpinionName) {
            this.firstOpinionName = firstOpinionName;
        }

        public String getFirstOpinionId() {
            return firstOpinionId;
        }

        public void setFirstOpinionId(String firstOpinionId) {
            this.firstOpinionId = firstOpinionId;
        }

        public List<SecondOpinion> getSecondOpinionList() {
            return secondOpinionList;
        }

        public void setSecondOpinionList(List<SecondOpinion> secondOpinionList) {
            this.secondOpinionList = secondOpinionList;
        }

        /**
         * Leaf level of the tree, holding only an id and a name and no further list.
         */
        public static class SecondOpinion implements Serializable{

            private String secondOpinionId;
            private String secondOpinionName;

            public String getSecondOpinionName() {
                return secondOpinionName;
            }

            public void setSecondOpinionName(String secondOpinionName) {
                this.secondOpinionName = secondOpinionName;
            }

            public String getSecondOpinionId() {
                return secondOpinionId;
            }

            public void setSecondOpinionId(String secondOpinionId) {
                this.secondOpinionId = secondOpinionId;
            }
        }
    }
}
