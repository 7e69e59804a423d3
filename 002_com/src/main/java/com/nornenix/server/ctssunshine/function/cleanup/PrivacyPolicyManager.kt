/*
 * Keeps the user's answer to the privacy statement. isAgreed asks ComplianceChecker, while agree
 * and withdraw write true or false under one key in the matrix section of PreferenceStore.
 * shouldShowPrivacyPolicy is just the negation of isAgreed, so it follows whatever
 * ComplianceChecker reports.
 */
package com.nornenix.server.ctssunshine.function.cleanup

import android.content.Context
import com.zenralix.matrix.ComplianceChecker
import prefs.PreferenceStore

/**
 * The user's answer to the privacy statement, kept as the service agreement of the compliance
 * store ("matrix" section).
 */
object PrivacyPolicyManager {
    fun isAgreed(context: Context): Boolean = ComplianceChecker.isAgreed(context)

    fun shouldShowPrivacyPolicy(context: Context): Boolean = !isAgreed(context)

    fun agree(context: Context) {
        PreferenceStore.getInstance(context).getSection("matrix").edit()
            .putBoolean("user_server_agreement_allowed", true).apply()
    }

    fun withdraw(context: Context) {
        PreferenceStore.getInstance(context).getSection("matrix").edit()
            .putBoolean("user_server_agreement_allowed", false).apply()
    }
}
