/*
 * Lets a view layer expose its Context, which may be null.
 */
package app.base

import android.content.Context

interface MvvmView {
    fun getContext(): Context?
}
