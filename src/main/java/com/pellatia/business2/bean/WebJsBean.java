package com.pellatia.business2.bean;

/**
 * A call from a web page through the JS bridge: {type, methodName, data}; for the mini program
 * launch, data holds a DataBean.
 */
public class WebJsBean {
    private int type;
    private String methodName;
    private DataBean data;

    public int getType() {
        return type;
    }

    public String getMethodName() {
        return methodName;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Original id of the mini program.
         */
        private String userName;
        /**
         * Page path (with parameters) to open.
         */
        private String path;
        /**
         * 0 release, 1 test, 2 preview.
         */
        private int miniprogramType;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(int miniprogramType) {
            this.miniprogramType = miniprogramType;
        }
    }
}
