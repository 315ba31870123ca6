package com.symerio.ccrccustomerapp.module.health

/**
 * A doctor of the appointment lists (FakeData.doctorList).
 */
class DoctorListModel {
    var doctorName: String = ""
    var department: String = ""
    var goodAt: String = ""
}
