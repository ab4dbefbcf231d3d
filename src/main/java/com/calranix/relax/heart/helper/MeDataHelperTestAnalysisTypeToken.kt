/*
 * Gson type token for reading a JSON object as HashMap<String, Int>.
 */
package com.calranix.relax.heart.helper

import com.google.gson.reflect.TypeToken

class MeDataHelperTestAnalysisTypeToken : TypeToken<HashMap<String, Int>>()
