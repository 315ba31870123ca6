/*
 * Shows menu items in a RecyclerView, each with an image, a name, a price and a per-item counter
 * that the user raises or lowers. The add and reduce buttons change the count field on the bound
 * item object directly. They then redraw every row and report the change through the optional
 * listener as an add, a reduce, or a remove when the count drops from one to zero. Setting items
 * or showAddBtn also redraws all rows. Tapping an image opens a full-size viewer, and a relative
 * logo path is prefixed with URL.base_url before loading.
 */
package com.symerio.orderfood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.response.YhyFoodResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL

class YhyConsumtItemAdapter : RecyclerView.Adapter<YhyConsumtItemAdapter.FoodHolder>() {
    /**
     * Replacing the list redraws all rows. While it is null the adapter reports zero rows, so
     * onBindViewHolder and the click handlers can rely on it being non-null.
     */
    var items: List<YhyFoodResponse.DataBean.ExpenseItemInfosBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var totalItems: MutableList<YhyFoodResponse.DataBean.ExpenseItemInfosBean> = mutableListOf()
    /**
     * 是否显示加号
     */
    var showAddBtn = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every callback is made with a safe call, so with no listener counts still change but nothing
     * is notified.
     */
    private var listener: OnSelectDataListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodHolder {
        return FoodHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_food_menu, parent, false)
        )
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Returns null while items is null; a position outside the list still throws from List.get.
     */
    fun getItem(position: Int) = items?.get(position)

    override fun onBindViewHolder(holder: FoodHolder, position: Int) {
        val context = holder.itemView.context
        // Only the first row gets a 15dp top margin on its image. Every other row is reset to 0
        // because a recycled holder keeps the margin from its previous position.
        val params = holder.mIvImage!!.layoutParams as RelativeLayout.LayoutParams
        if (position == 0) {
            params.topMargin = DisplayUtils.dp2px(context, 15f)
        } else {
            params.topMargin = DisplayUtils.dp2px(context, 0f)
        }
        holder.mIvImage.layoutParams = params
        holder.mRlRoot.visibility = View.VISIBLE
        holder.mTvName.text = items!![position].name
        holder.mTvPrice.text = "￥" + items!![position].itemPrice
        val logoPath = items!![position].logoPath
        logoPath.run {
            // A null or empty path loads the placeholder drawable. A path starting with "http" is
            // used as is, and any other path is appended to URL.base_url, so "/img/a.jpg" becomes
            // base_url + "/img/a.jpg".
            if (logoPath.isNullOrEmpty()) {
                Glide.with(context).load(R.drawable.placeholder).into(holder.mIvImage)
            } else {
                val imgUrl =
                    if (logoPath.startsWith("http")) logoPath else URL.base_url + logoPath
                val options: RequestOptions =
                    RequestOptions().centerCrop()
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                Glide.with(context).load(imgUrl).apply(options).into(holder.mIvImage)
            }
        }
        if (showAddBtn) {
            holder.mIvAdd.visibility = View.VISIBLE
        } else {
            holder.mIvAdd.visibility = View.GONE
        }
        // Opens the viewer on a one-image list at index 0; rows without a logo path ignore the
        // tap.
        holder.mIvImage.setOnClickListener{
            val logoPath1 = items!![position].logoPath
            if (logoPath1.isNullOrEmpty() ) {
                return@setOnClickListener
            }
            val imgUrl =
                if (logoPath1.startsWith("http")) logoPath1 else URL.base_url + logoPath1

            ShowBigActivity.toShowBig(context, arrayListOf(imgUrl), 0)

        }

        // Visibility is reset on every bind because holders are reused: the select area is always
        // hidden, and the reduce button and count show only while count is nonzero.
        holder.mLlNum.visibility = View.VISIBLE
        holder.mRlSelect.visibility = View.GONE
        holder.mIvReduce.visibility = View.GONE
        holder.mTvNum.visibility = View.GONE
        if (items!![position].count != 0) {
            holder.mIvReduce.visibility = View.VISIBLE
            holder.mTvNum.visibility = View.VISIBLE
        }
        holder.mTvNum.text = items!![position].count.toString()

        // A tap anywhere on the row acts as a tap on the add button, including the limit check.
        holder.itemView.setOnClickListener {
            holder.mIvAdd.performClick()
        }
        // Refuses with a toast once count reaches 3, so this button keeps counts within 0..3. On
        // the step from 0 to 1 the reduce button and count get the entrance animation as they
        // become visible. The count is then raised on the item itself, all rows are redrawn, and
        // onAdd receives the updated bean.
        holder.mIvAdd.setOnClickListener {
            val count = items!![position].count
            if (count >= 3) {
                Toast.makeText(
                    context,
                    "单份菜品最多不超过3份",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (count == 0) {
                holder.mIvReduce.animation = getShowAnimation()
                holder.mTvNum.animation = getShowAnimation()
                holder.mIvReduce.visibility = View.VISIBLE
                holder.mTvNum.visibility = View.VISIBLE
            }
            items!![position].count = count + 1
            notifyDataSetChanged()
            listener?.onAdd(position, items!![position])
        }
        // Lowers the count on the item itself and redraws. A step from 1 to 0 hides the controls
        // and calls onRemove; any other step calls onReduce. No lower bound is checked here, since
        // the button is visible only while count is nonzero.
        holder.mIvReduce.setOnClickListener {
            val count = items!![position].count
            items!![position].count = count - 1
            notifyDataSetChanged()
            if (count == 1) {
                holder.mIvReduce.visibility = View.GONE
                holder.mTvNum.visibility = View.GONE
                listener?.onRemove(position, items!![position])
            } else listener?.onReduce(position, items!![position])
        }
    }

    /**
     * Plays three effects together over 200 ms: two full turns about the view's center, a slide
     * from two view-widths to the right back into place, and a fade from transparent to opaque.
     * The true argument makes the children share the set's interpolator.
     */
    private fun getShowAnimation(): Animation {
        val animation: Animation =
            AnimationSet(true)
        val rotate1: Animation = RotateAnimation(
            0f, 720f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val translate1: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            2.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        val alpha1: Animation = AlphaAnimation(0.0f, 1.0f)
        (animation as AnimationSet).addAnimation(rotate1)
        animation.addAnimation(translate1)
        animation.addAnimation(alpha1)
        //动画执行的时间
        animation.duration = 200
        return animation
    }

    /**
     * 菜品隐藏动画
     */
    private fun getHiddenAnimation(): Animation {
        // Mirrors getShowAnimation: the same two turns, but a slide from place out to two widths
        // right and a fade to transparent, over 200 ms.
        val animation: Animation =
            AnimationSet(true)
        val rotate1: Animation = RotateAnimation(
            0f,
            720f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val translate1: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            2.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        val alpha1: Animation = AlphaAnimation(1.0f, 0.0f)
        (animation as AnimationSet).addAnimation(rotate1)
        animation.addAnimation(translate1)
        animation.addAnimation(alpha1)
        //动画执行的时间
        animation.duration = 200
        return animation
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    fun setOnSelectDataListener(listener: OnSelectDataListener?) {
        this.listener = listener
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    inner class FoodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mIvImage: ImageView = itemView.findViewById(R.id.iv_image)
        val mTvName: TextView = itemView.findViewById(R.id.tv_name)
        val mTvPrice: TextView = itemView.findViewById(R.id.tv_price)

        val mIvReduce: ImageView = itemView.findViewById(R.id.iv_reduce)
        val mTvNum: TextView = itemView.findViewById(R.id.tv_num)
        val mIvAdd: ImageView = itemView.findViewById(R.id.iv_add)
        val mLlNum: LinearLayout = itemView.findViewById(R.id.ll_num)

        val mTvSelect: TextView = itemView.findViewById(R.id.tv_select)
        val mTvSelectNum: TextView = itemView.findViewById(R.id.tv_select_num)
        val mRlSelect: RelativeLayout = itemView.findViewById(R.id.rl_select)

        val mRlRoot: RelativeLayout = itemView.findViewById(R.id.rl_root)
    }

    /**
     * Each callback fires after the bean's count has already changed and the list has been
     * redrawn. The position is the one the row had when it was bound.
     */
    interface OnSelectDataListener {
        fun onAdd(
            position: Int,
            bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
        )

        fun onReduce(
            position: Int,
            bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
        )

        fun onRemove(
            position: Int,
            bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
        )
    }


}
