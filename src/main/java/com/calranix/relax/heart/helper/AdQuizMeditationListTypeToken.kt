/*
 * Gson type token for reading a JSON array as List<Int>.
 */
package com.calranix.relax.heart.helper

import com.google.gson.reflect.TypeToken

class AdQuizMeditationListTypeToken : TypeToken<List<Int>>()
