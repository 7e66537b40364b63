// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.transfer.TransferConfig): size limits for splitting transfers into parts.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    final long divisionForCopy;
    final long sliceSizeForCopy;
    final long divisionForUpload;
    final long sliceSizeForUpload;

    private TransferConfig(Builder builder) {
        divisionForCopy = builder.divisionForCopy;
        sliceSizeForCopy = builder.sliceSizeForCopy;
        divisionForUpload = builder.divisionForUpload;
        sliceSizeForUpload = builder.sliceSizeForUpload;
    }

    public static class Builder {
        private long divisionForCopy = 5L * 1024 * 1024;
        private long sliceSizeForCopy = 5L * 1024 * 1024;
        private long divisionForUpload = 2L * 1024 * 1024;
        private long sliceSizeForUpload = 1024L * 1024;

        public Builder setDividsionForCopy(long divisionForCopy) {
            if (divisionForCopy > 0) {
                this.divisionForCopy = divisionForCopy;
            }
            return this;
        }

        public Builder setSliceSizeForCopy(long sliceSizeForCopy) {
            if (sliceSizeForCopy > 0) {
                this.sliceSizeForCopy = sliceSizeForCopy;
            }
            return this;
        }

        public Builder setDivisionForUpload(long divisionForUpload) {
            if (divisionForUpload > 0) {
                this.divisionForUpload = divisionForUpload;
            }
            return this;
        }

        public Builder setSliceSizeForUpload(long sliceSizeForUpload) {
            if (sliceSizeForUpload > 0) {
                this.sliceSizeForUpload = sliceSizeForUpload;
            }
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
