/*
 * View callback that receives a YhyFoodResponse with food data.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.response.YhyFoodResponse

interface YhyFoodListVIew : IBaseView {

    fun onGetFoodList(food: YhyFoodResponse)
}
