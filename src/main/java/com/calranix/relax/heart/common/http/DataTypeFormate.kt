/*
 * Describes HttpResultBody with the given type arguments as a reflection ParameterizedType, so
 * Gson can parse a response body whose data field has that type.
 */
package com.calranix.relax.heart.common.http

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DataTypeFormate(
    @JvmField val typeArguments: Array<Type>,
): ParameterizedType {
    @JvmField val rawClass: Class<*> = HttpResultBody::class.java

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getRawType(): Type = rawClass

    override fun getOwnerType(): Type? = null

}
