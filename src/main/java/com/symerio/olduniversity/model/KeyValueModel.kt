/*
 * Holds a mutable pair made of a key name and a value string.
 */
package com.symerio.olduniversity.model

class KeyValueModel(var keyName: String, var value: String)
