// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

/** What a request asks for: the position id and the width of its view. */
public class KsScene {
    private final long posId;
    private final int width;

    KsScene(long posId, int width) {
        this.posId = posId;
        this.width = width;
    }

    public long getPosId() {
        return posId;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private final long posId;
        private int width;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(posId, width);
        }
    }
}
