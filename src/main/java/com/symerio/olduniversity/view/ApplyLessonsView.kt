/*
 * Callback a view implements to learn that a lesson application succeeded.
 */
package com.symerio.olduniversity.view

import com.symerio.baselib.base.IBaseView

interface ApplyLessonsView :IBaseView{
    fun onApplySuccess()
}
