package com.symerio.ccrccustomerapp.module.health

/**
 * One piece of the health keeper's advice (FakeData.HealthKeeper).
 */
class HealthKeeperModel {
    var name: String? = null
    var info: String? = null
    var type: String? = null
}
