// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One item of the content feed. */
public interface IBasicCPUData {
    String getTitle();

    void handleClick(View view);
}
