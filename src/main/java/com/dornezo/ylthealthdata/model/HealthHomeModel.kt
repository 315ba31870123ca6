/*
 * Holds a nullable name, an Int image and a nullable CharSequence value, all reassignable.
 */
package com.dornezo.ylthealthdata.model

class HealthHomeModel(
    var name: String?,
    var image: Int,
    var value: CharSequence?
)
