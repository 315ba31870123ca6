/*
 * Three parallel arrays for the shortcut entries. Index i pairs a title with its drawable and its
 * view id, so all three must keep the same length.
 */
package com.symerio.lifeservice.config;

import com.symerio.lifeservice.R;

public class LifeIconConfig {
    public static final String[] titles = new String[]{"居家保洁", "护理服务", "更多"};
    public static final int[] icons = new int[]{
            R.drawable.jjbj,
            R.drawable.hlfw,
            R.drawable.icon_more
    };
    public static final int[] ids = new int[]{
            R.id.life_family_clear,
            R.id.life_nurse_service,
            R.id.life_more
    };
}
