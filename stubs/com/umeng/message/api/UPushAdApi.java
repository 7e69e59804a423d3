// Stand-in for the UMeng union ad and push SDKs (com.umeng.union, com.umeng.message.api), which no registry here serves; see README.
package com.umeng.message.api;

/** The push SDK's ad kinds and their load listener. */
public interface UPushAdApi {
    enum AdType {
        BANNER, NOTIFICATION
    }

    interface AdLoadListener<T> {
        void onSuccess(AdType type, T ad);

        void onFailure(AdType type, String message);
    }
}
