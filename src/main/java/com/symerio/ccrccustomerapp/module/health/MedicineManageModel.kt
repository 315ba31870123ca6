package com.symerio.ccrccustomerapp.module.health

/**
 * One medicine of the medicine list (FakeData.MedicineManageStr).
 */
class MedicineManageModel {
    var medicineName: String = ""
    var usage: String = ""
    var number: String = ""
    var info: String = ""
    var times: String = ""
    var useTime: String = ""
}
