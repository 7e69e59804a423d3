package com.zenralix.matrix;

import android.content.Context;

public final class u96e8 {
    /** Whether the user agreed to the service agreement. */
    public static boolean 苦(Context context) {
        return ComplianceChecker.isAgreed(context);
    }
}
