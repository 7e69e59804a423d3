// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

/** How a feed view is drawn. */
public class StyleParams {
    public boolean showActionButton;
    public boolean useDislike;

    public static class Builder {
        private final StyleParams params = new StyleParams();

        public Builder setShowActionButton(boolean show) {
            params.showActionButton = show;
            return this;
        }

        public StyleParams build() {
            return params;
        }
    }
}
