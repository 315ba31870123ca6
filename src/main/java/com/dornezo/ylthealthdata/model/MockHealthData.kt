/*
 * Holds fixed sample readings as nested lists for a day range, seven-day, fourteen-day and longer
 * ranges. Each inner list is a pair of HealthLineData, each built from two floats, a label string
 * and the string "15", and both entries of a pair share one label. All lists are built once, when
 * the singleton object is first touched, and are then shared by every caller for the life of the
 * process. Three ranges are public vars that callers read or replace directly. The seven-day range
 * is reached only through getSevenDay.
 */
package com.dornezo.ylthealthdata.model

/**
 * As a Kotlin object it has one instance, created on first access, and its property initializers
 * run top to bottom at that moment, so sevenDay is filled before any outside call to getSevenDay.
 */
object MockHealthData {
    /**
     * Twelve pairs labelled hourly from "06:21" to "17:21". The first entry's first float rises by
     * one per hour, 12f to 23f, and its second values lie between 72f and 85f. The second entry
     * keeps 12f with second values between 100f and 120f. As a public var it can be reassigned or
     * mutated in place, and every reader sees the change.
     */
    var todayData = arrayListOf(
        arrayListOf(
            HealthLineData(12f, 75f, "06:21", "15"),
            HealthLineData(12f, 110f, "06:21", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "07:21", "15"),
            HealthLineData(12f, 120f, "07:21", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "08:21", "15"),
            HealthLineData(12f, 101f, "08:21", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "09:21", "15"),
            HealthLineData(12f, 112f, "09:21", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "10:21", "15"),
            HealthLineData(12f, 100f, "10:21", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "11:21", "15"),
            HealthLineData(12f, 104f, "11:21", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "12:21", "15"),
            HealthLineData(12f, 113f, "12:21", "15")
        ),
        arrayListOf(
            HealthLineData(19f, 76f, "13:21", "15"),
            HealthLineData(12f, 109f, "13:21", "15")
        ),
        arrayListOf(
            HealthLineData(20f, 72f, "14:21", "15"),
            HealthLineData(12f, 101f, "14:21", "15")
        ),
        arrayListOf(
            HealthLineData(21f, 80f, "15:21", "15"),
            HealthLineData(12f, 114f, "15:21", "15")
        ),
        arrayListOf(
            HealthLineData(22f, 82f, "16:21", "15"),
            HealthLineData(12f, 108f, "16:21", "15")
        ),
        arrayListOf(
            HealthLineData(23f, 85f, "17:21", "15"),
            HealthLineData(12f, 103f, "17:21", "15")
        ),
    )
    /**
     * Returns the private list itself, not a copy, so editing the result changes what later calls
     * return. On the JVM, java.util.ArrayList is the same class that arrayListOf builds.
     */
    fun getSevenDay(): java.util.ArrayList<java.util.ArrayList<com.dornezo.ylthealthdata.model.HealthLineData>> {
        return sevenDay
    }
    /**
     * Seven pairs labelled "04/17" to "04/23", one pair per label. The first entries count 12f to
     * 18f with second values from 73f to 84f. The second entries stay at 12f with second values
     * from 100f to 120f.
     */
    private val sevenDay = arrayListOf(
        arrayListOf(
            HealthLineData(12f, 75f, "04/17", "15"),
            HealthLineData(12f, 110f, "04/17", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/18", "15"),
            HealthLineData(12f, 120f, "04/18", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/19", "15"),
            HealthLineData(12f, 101f, "04/19", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/20", "15"),
            HealthLineData(12f, 112f, "04/20", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "04/21", "15"),
            HealthLineData(12f, 100f, "04/21", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "04/22", "15"),
            HealthLineData(12f, 104f, "04/22", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "04/23", "15"),
            HealthLineData(12f, 113f, "04/23", "15")
        )
    )

    /**
     * Fourteen pairs labelled "04/10" to "04/23". The numbers follow the seven-day pattern twice,
     * and the first floats restart at 12f on "04/17". The last seven pairs equal sevenDay value
     * for value, but each HealthLineData is a separate object, so editing one list leaves the
     * other unchanged.
     */
    var fourteenDay = arrayListOf(
        arrayListOf(
            HealthLineData(12f, 75f, "04/10", "15"),
            HealthLineData(12f, 110f, "04/10", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/11", "15"),
            HealthLineData(12f, 120f, "04/11", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/12", "15"),
            HealthLineData(12f, 101f, "04/12", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/13", "15"),
            HealthLineData(12f, 112f, "04/13", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "04/14", "15"),
            HealthLineData(12f, 100f, "04/14", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "04/15", "15"),
            HealthLineData(12f, 104f, "04/15", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "04/16", "15"),
            HealthLineData(12f, 113f, "04/16", "15")
        ),

        arrayListOf(
            HealthLineData(12f, 75f, "04/17", "15"),
            HealthLineData(12f, 110f, "04/17", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/18", "15"),
            HealthLineData(12f, 120f, "04/18", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/19", "15"),
            HealthLineData(12f, 101f, "04/19", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/20", "15"),
            HealthLineData(12f, 112f, "04/20", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "04/21", "15"),
            HealthLineData(12f, 100f, "04/21", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "04/22", "15"),
            HealthLineData(12f, 104f, "04/22", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "04/23", "15"),
            HealthLineData(12f, 113f, "04/23", "15")
        )

    )

    /**
     * Eighteen pairs labelled "04/06" to "04/23". The first four repeat the numbers of
     * fourteenDay's first four pairs. From "04/10" onward the list matches fourteenDay in both
     * labels and numbers.
     */
    var monthDay = arrayListOf(
        arrayListOf(
            HealthLineData(12f, 75f, "04/06", "15"),
            HealthLineData(12f, 110f, "04/06", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/07", "15"),
            HealthLineData(12f, 120f, "04/07", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/08", "15"),
            HealthLineData(12f, 101f, "04/08", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/09", "15"),
            HealthLineData(12f, 112f, "04/09", "15")
        ),
        arrayListOf(
            HealthLineData(12f, 75f, "04/10", "15"),
            HealthLineData(12f, 110f, "04/10", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/11", "15"),
            HealthLineData(12f, 120f, "04/11", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/12", "15"),
            HealthLineData(12f, 101f, "04/12", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/13", "15"),
            HealthLineData(12f, 112f, "04/13", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "04/14", "15"),
            HealthLineData(12f, 100f, "04/14", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "04/15", "15"),
            HealthLineData(12f, 104f, "04/15", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "04/16", "15"),
            HealthLineData(12f, 113f, "04/16", "15")
        ),
        arrayListOf(
            HealthLineData(12f, 75f, "04/17", "15"),
            HealthLineData(12f, 110f, "04/17", "15")
        ),
        arrayListOf(
            HealthLineData(13f, 80f, "04/18", "15"),
            HealthLineData(12f, 120f, "04/18", "15")
        ),
        arrayListOf(
            HealthLineData(14f, 78f, "04/19", "15"),
            HealthLineData(12f, 101f, "04/19", "15")
        ),
        arrayListOf(
            HealthLineData(15f, 73f, "04/20", "15"),
            HealthLineData(12f, 112f, "04/20", "15")
        ),
        arrayListOf(
            HealthLineData(16f, 84f, "04/21", "15"),
            HealthLineData(12f, 100f, "04/21", "15")
        ),
        arrayListOf(
            HealthLineData(17f, 80f, "04/22", "15"),
            HealthLineData(12f, 104f, "04/22", "15")
        ),
        arrayListOf(
            HealthLineData(18f, 80f, "04/23", "15"),
            HealthLineData(12f, 113f, "04/23", "15")
        )

    )
}
