package com.jallenia.ad.rewardvideo

import java.lang.reflect.ParameterizedType

/**
 * The class given as the first type argument of obj's generic superclass, e.g. the VM of a
 * LocalBaseActivity<VM> subclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
