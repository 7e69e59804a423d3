/*
 * Holds the application context globally; init must run before any read.
 */
package app.context

import android.app.Application
import android.content.Context

object AppContextHolder { lateinit var context: Context; fun init(ctx: Application) { context = ctx } }
