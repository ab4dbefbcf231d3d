/*
 * Reports whether an id appears in the JSON list stored under key_ad_meditation_list. Gson decodes
 * the list on every call. A null stored value counts as an empty list, so the answer is false.
 */
package com.calranix.relax.heart.helper

import app.debug.PrefsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RelaxAdHelper{

    fun isMeditationAdShow(id: String):Boolean{
        // Stored as a JSON list of ids
        val adShow = PrefsUtils.getString2("key_ad_meditation_list")?.let {
            val orgListType = object : TypeToken<MutableList<String?>?>() {}.type
            Gson().fromJson<List<String>>(it, orgListType)!!
        } ?: mutableListOf<String>()
        adShow.forEach {
            if (id == it) return true
        }
        return false
    }

}
