// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.cfg;

/** How video ads play; the placeholder ads have no video. */
public class VideoOption {
    public boolean autoPlayMuted;

    public static final class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        /**
         * Ignored here, like the setters below; GDT's builder keeps each choice for its video
         * player.
         */
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            return this;
        }

        public Builder setNeedCoverImage(boolean need) {
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
