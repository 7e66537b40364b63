/*
 * Holds recording settings, extending RecordConfig with a file validity time, an upload client and
 * a notification ID. Options come from Builder.build, which copies each builder field into a new
 * RecordOption and replaces unset values with defaults. After building, only the upload client has
 * a public setter.
 */
package com.pellatia.wsjc.security.center.record.config;

import android.text.TextUtils;

import com.pellatia.wsjc.security.center.record.cloud.huawei.HuaWeiCloudImpl;
import com.pellatia.wsjc.security.center.record.cloud.inter.AbsCloud;
import com.pellatia.wsjc.security.center.record.utils.RecordConfigUtils;
import com.wsjcsj.ws_recorder.utils.RecordConfig;

public class RecordOption extends RecordConfig {

    /**
     * Age limit passed to RecordFileUtils.deleteAll by ClearFileTask, in the same unit as its
     * seven-day millisecond fallback; zero or below makes ClearFileTask use that fallback.
     */
    private long validateTime;
    private AbsCloud mUploadClient;
    private int notifyId;

    public AbsCloud getUploadClient() {
        return mUploadClient;
    }

    public void setUploadClient(AbsCloud uploadClient) {
        mUploadClient = uploadClient;
    }

    public long getValidateTime() {
        return validateTime;
    }

    public int getNotifyId() {
        return notifyId;
    }


    public static class Builder {
        /**
         * -1 marks validateTime, sampleRate and bit as unset; build turns -1 into 16000 for
         * sampleRate and 2 for bit, while validateTime is copied as -1.
         */
        private long validateTime = -1;
        private int sampleRate = -1;
        private int bit = -1;
        /**
         * Zero means unset; build substitutes 2400.
         */
        private long subpackageTimer;
        private String filePath;
        private boolean isDebug;
        private AbsCloud mUploadCloud;
        private String notifyMsg;
        private String channelName;
        private int notifyId;


        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder subPackageTimer(long time) {
            this.subpackageTimer = time;
            return this;
        }


        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setPostfix(int bit) {
            this.bit = bit;
            return this;
        }

        public Builder uploadClient(AbsCloud cloud) {
            this.mUploadCloud = cloud;
            return this;
        }

        public long getValidateTime() {
            return validateTime;
        }

        public Builder fileValidateTime(long validateTime) {
            this.validateTime = validateTime;
            return this;
        }

        public Builder notifyMsg(String msg) {
            this.notifyMsg = msg;
            return this;
        }

        public Builder channelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder notifyId(int id) {
            this.notifyId = id;
            return this;
        }

        /**
         * Example: a Builder given only setFilePath("x") yields bit 2, sample rate 16000,
         * subpackage timer 2400 and the default upload client from RecordConfigUtils; notifyId is
         * written both as the channel ID and as notifyId.
         */
        public RecordOption build() {
            RecordOption options = new RecordOption();
            options.setDebug(isDebug);
            // A null or empty path falls back to the fixed default path.
            options.setFilePath(TextUtils.isEmpty(filePath) ? "a_wsjcsj" : filePath);
            options.setBit(bit == -1 ? 2 : bit);
            options.setSampleRate(sampleRate == -1 ? 16000 : sampleRate);
            options.setSubpackageTimer(subpackageTimer == 0 ? 2400L : subpackageTimer);
            options.mUploadClient = mUploadCloud == null ? new HuaWeiCloudImpl(RecordConfigUtils.getDefaultHwCloudOption()) : mUploadCloud;
            options.setNotifyMsg(notifyMsg);
            options.setChannelName(channelName);
            options.setChannelId(notifyId);
            options.validateTime = validateTime;
            options.notifyId = notifyId;
            return options;
        }
    }


}
