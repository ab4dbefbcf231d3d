/*
 * Captures List<String> as a Gson type, so JSON parses into strings.
 */
package com.calranix.relax.heart.helper

import com.google.gson.reflect.TypeToken

class AdMeditationListTypeToken : TypeToken<List<String>>()
