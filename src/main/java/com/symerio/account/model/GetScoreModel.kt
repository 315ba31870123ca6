/*
 * Holds a name paired with a score, both kept as mutable strings.
 */
package com.symerio.account.model

data class GetScoreModel(var name: String, var score: String)
