/*
 * Extends IBaseView with a callback for fetched VersionResponseBean data, plus two no-argument
 * callbacks, needUpdate and lastVersion.
 */
package com.symerio.ccrccustomerapp.view

import com.symerio.baselib.base.IBaseView
import com.symerio.ccrccustomerapp.response.VersionResponseBean

interface UpdateView : IBaseView {

    fun onGetData(bean:VersionResponseBean)

    fun needUpdate()
    fun lastVersion()

}
