/*
 * Declares a fragment with no behavior beyond its BaseFragment parent.
 */
package com.symerio.orderfood.fragment;

import com.symerio.baselib.base.BaseFragment;

public class FoodRateFragment extends BaseFragment {
}
