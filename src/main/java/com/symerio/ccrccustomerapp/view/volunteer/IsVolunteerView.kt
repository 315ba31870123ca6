/*
 * Callback contract delivering an IsVolunteerResponse, the answer to a volunteer-status query.
 */
package com.symerio.ccrccustomerapp.view.volunteer

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.volunteer.IsVolunteerResponse

interface IsVolunteerView : IBaseView{
    fun onGetIsVolunteer(bean: IsVolunteerResponse)
}
