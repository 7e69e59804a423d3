/*
 * Reads the agreement state from PrivacyPolicyManager with the global app context, so it only
 * works after Analytics.init.
 */
package com.nornenix.server.ctssunshine.util

import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager

/**
 * Whether the user has consented to the privacy statement.
 */
object Consent {
    @JvmStatic
    fun hasConsent(): Boolean = PrivacyPolicyManager.isAgreed(Analytics.appContext)
}
