// Stand-in for the UMeng union ad and push SDKs (com.umeng.union, com.umeng.message.api), which no registry here serves; see README.
package com.umeng.union;

/** One push-style ad: a numbered title and its text; the stand-in has no images. */
public class UMNativeAD {
    private final int number;

    UMNativeAD(int number) {
        this.number = number;
    }

    public String getTitle() {
        return "推送广告 " + number;
    }

    public String getContent() {
        return "友盟推送广告内容 " + number;
    }

    public String getImageUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getPrice() {
        return 0;
    }
}
