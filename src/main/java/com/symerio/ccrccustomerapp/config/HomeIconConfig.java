/*
 * Holds the fixed icon and title arrays for the home grid, in three sets. The fragment's grid
 * adapter takes one icons array and one titles array together, and the click handler routes by
 * title text, so the titles here must match its switch cases exactly.
 */
package com.symerio.ccrccustomerapp.config;

import com.symerio.ccrccustomerapp.R;

public class HomeIconConfig {
    /**
     * Seven icons with seven titles, matched by position. The fragment shows this set to guests
     * and to logged-in users with a house owner id.
     */
    public static class LiveIn {
        public static final Integer[] icons =  {
                R.drawable.wyfu,
                R.drawable.jkgl,
                R.drawable.zhgl,
                R.drawable.sqhd,
                R.drawable.gd,
                R.drawable.icon_home_radio,
                R.drawable.tzgg
        };
        /**
         * Renaming any of these strings stops the fragment's click switch from matching it, so
         * that tile would do nothing.
         */
        public static final String[] titles = new String[] {
                "物业服务",
                "健康管理",
                "账户管理",
                "社区活动",
                "餐饮服务",
                "颐养电台",
                "通知公告",
        };
    }
    /**
     * Set shown to logged-in users whose house owner id is empty. It holds the same titles as
     * LiveIn, with the notice entry moved up to fourth place.
     */
    public static class UnLive {
        public static final Integer[] icons =  {
                R.drawable.wyfu,
                R.drawable.jkgl,
                R.drawable.zhgl,
                R.drawable.tzgg,
                R.drawable.sqhd,
                R.drawable.gd,
                R.drawable.icon_home_radio,
                R.drawable.ptsz
        };
        /**
         * Titles are paired with the icons array above by index.
         */
        public static final String[] titles = new String[] {
                "物业服务",
                "健康管理",
                "账户管理",
                "通知公告",
                "社区活动",
                "餐饮服务",
                "颐养电台",
        };
    }
    /**
     * A two-entry set of radio and notice, paired by position.
     */
    public static class Common {
        public static final Integer[] icons =  {
                R.drawable.icon_home_radio,
                R.drawable.tzgg
        };
        public static final String[] titles = new String[] {
                "颐养电台",
                "通知公告"
        };
    }
}
