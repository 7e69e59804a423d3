// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.nativ;

/** Width and height in dp; -1 full width, -2 as high as the content. */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
