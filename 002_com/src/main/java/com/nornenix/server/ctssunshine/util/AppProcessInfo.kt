/*
 * A mutable holder for a package name, a label and an icon; the icon starts as null and is set
 * separately.
 */
package com.nornenix.server.ctssunshine.util

import android.graphics.drawable.Drawable

/** A running app: its package, its name and its icon. */
class AppProcessInfo(var packageName: String?, var label: String?) {
    var icon: Drawable? = null
}
