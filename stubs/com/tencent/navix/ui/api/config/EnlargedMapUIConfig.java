// Stand-in for Tencent navigation UI (com.tencent.navix.ui.api.config.EnlargedMapUIConfig): where the
// enlarged junction map sits (top, left and right margins in px).
package com.tencent.navix.ui.api.config;

public class EnlargedMapUIConfig {
    private final int marginTop;
    private final int marginLeft;
    private final int marginRight;

    private EnlargedMapUIConfig(Builder b) {
        marginTop = b.top;
        marginLeft = b.left;
        marginRight = b.right;
    }

    public static Builder builder() { return new Builder(); }

    public int getMarginTop() { return marginTop; }
    public int getMarginLeft() { return marginLeft; }
    public int getMarginRight() { return marginRight; }

    public static class Builder {
        private int top;
        private int left;
        private int right;

        public Builder setMargins(int top, int left, int right) {
            this.top = top;
            this.left = left;
            this.right = right;
            return this;
        }

        public EnlargedMapUIConfig build() { return new EnlargedMapUIConfig(this); }
    }
}
