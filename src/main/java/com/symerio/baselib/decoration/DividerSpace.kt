/*
 * Item decoration that separates RecyclerView items by space pixels along the list's axis.
 */
package com.symerio.baselib.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerSpace(var space:Int, var isVertical:Boolean = true, var beginStart:Boolean = true):RecyclerView.ItemDecoration(){
    /**
     * Each item gets space after it, and the item at adapter position 0 also gets space before it
     * when beginStart is true. With space 8 and vertical layout, item 0 gets top 8 and bottom 8,
     * later items get top 0 and bottom 8, so every gap is 8.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view) //当前子项下标，可以只对部分子项修饰
        if (isVertical){
            if (childAdapterPosition == 0 && beginStart){
                outRect.top = space
            }else{
                outRect.top = 0
            }
            outRect.bottom = space
        }else{
            if (childAdapterPosition == 0 && beginStart){
                outRect.left = space
            }else{
                outRect.left = 0
            }
            outRect.right = space
        }
    }
}
