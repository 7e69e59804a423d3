/*
 * Extension functions that set a View to gone, visible or invisible through one shared private
 * helper.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import android.view.View

private fun applyVisibility(view: View, visibility: Int){
    view.visibility = visibility
}

fun View.setGone(){
    applyVisibility(this,View.GONE)
}

fun View.setVisible(){
    applyVisibility(this,View.VISIBLE)
}

fun View.setInvisible(){
    applyVisibility(this,View.INVISIBLE)
}
