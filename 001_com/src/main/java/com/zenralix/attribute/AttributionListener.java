/*
 * AttributionManager.request reports through these, either on the caller's thread or on its
 * background thread.
 */
package com.zenralix.attribute;

public interface AttributionListener {
    void onAttributed(AttributionManager.AttributionInfo attributionInfo);

    void onFailed();
}
