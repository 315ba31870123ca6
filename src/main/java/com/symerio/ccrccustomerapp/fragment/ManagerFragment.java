package com.symerio.ccrccustomerapp.fragment;

import com.symerio.baselib.base.BaseFragment;

/**
 * The staff tab of the hosts. The hosts keep a field for it and hide it with the other tabs; no
 * tab of theirs creates it.
 */
public class ManagerFragment extends BaseFragment {

    public ManagerFragment() {
    }
}
