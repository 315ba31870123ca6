package com.dornezo.ylthealthdata.model

/**
 * One cell of the report's data grid: the label (also chooses the icon) and the value with its unit.
 */
class HealthDataModel(var name: String, var value: String)
