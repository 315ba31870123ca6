/*
 * Pairs a health evaluation item's name with its result text.
 */
package com.symerio.ccrccustomerapp.module.health

data class HealthEvaluationModel(var name: String, var result: String) {

}
