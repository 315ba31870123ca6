/*
 * Empty BaseFragment subclass with a public no-argument constructor and no view of its own.
 */
package com.symerio.ccrccustomerapp.fragment;

import com.symerio.baselib.base.BaseFragment;

public class NoLoginOrderFragment extends BaseFragment {

    public NoLoginOrderFragment() {
    }




}
