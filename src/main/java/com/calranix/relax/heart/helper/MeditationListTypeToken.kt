/*
 * Gson type token for reading a JSON array as MeditationBean objects.
 */
package com.calranix.relax.heart.helper

import com.calranix.relax.heart.bean.MeditationBean
import com.google.gson.reflect.TypeToken

class MeditationListTypeToken : TypeToken<List<MeditationBean>>()
