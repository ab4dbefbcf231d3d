/*
 * Linear layout manager that blocks vertical scrolling by always answering false.
 */
package com.calranix.relax.heart.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context){
    override fun canScrollVertically(): Boolean {
        return false
    }
}
