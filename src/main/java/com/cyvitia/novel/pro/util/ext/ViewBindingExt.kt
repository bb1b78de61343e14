/*
 * Inflates a ViewBinding from the binding type a class gives as a type argument to its generic
 * superclass (e.g. class MyDialog : BaseVbDialog<DialogMyBinding>): the first ViewBinding class
 * found among the superclasses' type arguments is inflated through its static
 * inflate(LayoutInflater).
 */
package com.cyvitia.novel.pro.util.ext

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    var type: Class<*>? = javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            for (argument in superType.actualTypeArguments) {
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    return argument.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, layoutInflater) as VB
                }
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${javaClass.name} names no ViewBinding type argument")
}
