/*
 * Gives each home-screen function an integer id and maps each id to a drawable resource for its
 * icon. The ids are mutable properties, so getHomeIcon compares against whatever values they hold
 * when it is called. Fourteen ids run consecutively from 22200801 to 22200814, and five more use
 * 111 through 555.
 */
package com.symerio.ccrccustomerapp.config

import com.symerio.ccrccustomerapp.R

object HomeFunctionConfig {
     var RYZN = 22200801
     var KSHHJ = 22200802
     var PTSS = 22200803
     var YYFC = 22200804
     var WYFU = 22200805
     var JKGL = 22200806
     var ZHGL = 22200807
     var TZGL = 22200808
     var SQHD = 22200809
     var YYDS = 22200810
     var YYDT = 22200811
     var VRKF = 22200812
     var VRMY = 22200813
     var LNDX = 22200814
     var ZYHD = 111
     var CGYY = 222
     var JZFW = 333
     var YYDJ = 444
     var QQSP = 555

    // Maps a function id to its home icon; unknown ids fall back to the video request icon
    fun getHomeIcon(id: Int):Int{
        var sourse = R.drawable.vrmy
        // Branches are tested from top to bottom using equality, so if two ids ever held the same
        // value, the earlier branch would win. Example: 22200805 matches WYFU and returns
        // R.drawable.wyfu, while 999 reaches else and returns R.drawable.qqsp.
        when(id){
            RYZN ->                                      sourse = R.drawable.rzzn
            PTSS ->                                      sourse = R.drawable.ptsz //平台设置
            YYFC ->                                      sourse = R.drawable.jgfc //机构风采
            YYDT ->                                      sourse = R.drawable.icon_home_radio
            TZGL ->                                      sourse = R.drawable.tzgg //通知公告

            VRKF ->                                      sourse = R.drawable.vrkanfang
            VRMY ->                                      sourse = R.drawable.vrmy

            WYFU ->                                      sourse = R.drawable.wyfu //物业服务

            JKGL ->                                      sourse = R.drawable.jkgl //健康管理
            ZHGL ->                                      sourse = R.drawable.zhgl //账户管理
            SQHD ->                                      sourse = R.drawable.sqhd //社区活动

            YYDS ->                                      sourse = R.drawable.cyfw

            LNDX ->                                      sourse = R.drawable.vrmy

            ZYHD ->                                      sourse = R.drawable.zyhd //志愿活动

            CGYY ->                                      sourse = R.drawable.csyy
            JZFW ->                                      sourse = R.drawable.jzfw
            YYDJ ->                                      sourse = R.drawable.khdj //客户等级
            QQSP ->                                      sourse = R.drawable.qqsp
            // KSHHJ, QQSP and every unmatched id share the qqsp icon, and LNDX shares vrmy with
            // VRMY.
            KSHHJ ->                                     sourse = R.drawable.qqsp
            else ->                                      sourse = R.drawable.qqsp

        }
        return sourse
    }




}
