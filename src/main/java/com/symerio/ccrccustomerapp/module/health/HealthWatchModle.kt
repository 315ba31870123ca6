/*
 * Plain holder for one health watch entry's date, time, name, item and result strings.
 */
package com.symerio.ccrccustomerapp.module.health

class HealthWatchModle(
    var date: String,
    var time: String,
    var name: String,
    var healthItem: String,
    var result: String
)
