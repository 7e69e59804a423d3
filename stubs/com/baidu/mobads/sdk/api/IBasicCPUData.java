// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.view.View;

import sky.CpuResponse;

/** One item of the content feed (sky.CpuResponse in the SDK's obfuscated build). */
public interface IBasicCPUData extends CpuResponse {
    void handleClick(View view);
}
