/*
 * Turns chosen phrases inside a text into coloured, clickable, non-underlined spans. argeeSpan
 * builds two phrase-and-action entries, createClickSpanData applies any list of entries to a text,
 * and findAllIndex supplies the start offset of each occurrence. No state is kept between calls.
 */
package com.symerio.ccrccustomerapp.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.WebPageActivity

object SpanUtils {

    /**
     * Both entries use the main green colour, and clicking either one opens WebPageActivity
     * through the given context with that entry's own URL constant and title.
     */
    fun argeeSpan(context: Context):MutableList<ClickSpanData>{

        return mutableListOf<ClickSpanData>(
            ClickSpanData("《服务协议》",{
                WebPageActivity.openPage(context, WebPageActivity.serviceUrl,"服务协议")
            }, ContextCompat.getColor(context, R.color.color_main_green)),
            ClickSpanData("《隐私政策》",{
                WebPageActivity.openPage(context, WebPageActivity.privacyUrl,"隐私政策")
            }, ContextCompat.getColor(context, R.color.color_main_green)),
        )
    }


    /**
     *
     *
     * 可以点击的文字
     */
    fun createClickSpanData(content:String,clickData: List<ClickSpanData>):SpannableString{
        val spanSer = SpannableString(content)
        clickData.forEach { clickSpan ->
            val serList = findAllIndex(content, 0, clickSpan.text)
            serList.forEach {
                val serIndex = it
                // Each occurrence gets its own span object, running from its start to start plus
                // phrase length, and a click passes the view on to the entry's onClick when one is
                // set.
                spanSer.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        clickSpan.onClick?.invoke(widget)
                        Log.d("createClickSpanData", "onClick: ")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The colour is set after super so that it replaces the link colour that
                        // ClickableSpan applies there.
                        ds.color = clickSpan.color
                        //去除下划线
                        ds.isUnderlineText = false
                    }

                },serIndex,serIndex+clickSpan.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spanSer

    }

    //根据字符串，查找指定字符在字符串中的所有索引，并返回集合
    fun findAllIndex(string: String, index :Int, findStr:String?): List<Int>{

        val indexList = mutableListOf<Int>()
        if (index != -1){
            // The first match at or after index is recorded, and the search then restarts one
            // character past it, so overlapping matches count: for "aaa" and "aa" it finds 0, then
            // 1, then -1, which ends the recursion, giving [0, 1].
            val oneIndex = string.indexOf(findStr!!,index)
            if (oneIndex != -1){
                indexList.add(oneIndex)

                val twoIndex = string.indexOf(findStr,oneIndex + 1)
                indexList.addAll(findAllIndex(string,twoIndex,findStr))
            }
        }
        return indexList

    }

}
