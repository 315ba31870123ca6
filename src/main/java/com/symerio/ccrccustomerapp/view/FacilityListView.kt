/*
 * Extends IBaseView with one callback that delivers a SupportingFacilitiesResponse together with
 * the type id it belongs to.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.SupportingFacilitiesResponse

interface FacilityListView : IBaseView {

    fun onGetFacilityList(typeId:String, bean:SupportingFacilitiesResponse)

}
