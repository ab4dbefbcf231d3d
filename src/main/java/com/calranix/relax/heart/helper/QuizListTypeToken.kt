/*
 * Gson type token for reading a JSON array as QuizBean objects.
 */
package com.calranix.relax.heart.helper

import com.calranix.relax.heart.common.bean.QuizBean
import com.google.gson.reflect.TypeToken

class QuizListTypeToken : TypeToken<List<QuizBean>>()
