package com.dornezo.commonmodule.utils

import com.alibaba.fastjson.JSON

/**
 * The object as JSON, read through its getters (so Kotlin properties and Java beans alike).
 */
fun Any.toAccessorJson(): String = JSON.toJSONString(this)
