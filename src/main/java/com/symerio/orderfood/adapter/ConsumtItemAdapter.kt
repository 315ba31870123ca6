/*
 * Shows menu dishes in a RecyclerView whose add and reduce buttons change each dish's count in
 * place and report the change to an OnSelectDataListener. totalItems holds the full menu and items
 * holds the rows shown; filter copies the dishes of one dinner type from totalItems into items.
 * Counts live on the ConsumeItemModule objects themselves, so a filtered list and totalItems see
 * the same num for a shared dish. Every count change redraws the whole list through
 * notifyDataSetChanged.
 */
package com.symerio.orderfood.adapter

import android.content.Context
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
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.response.ConsumeItemModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.utils.URL

class ConsumtItemAdapter(private val context: Context) : RecyclerView.Adapter<ConsumtItemAdapter.FoodHolder>() {

    /**
     * Stays null until setItems is called, and getItemCount reports 0 rows in that case.
     */
    private var items: List<ConsumeItemModule>? = null
    /**
     * 全部数据，方便后期筛选
     */
    var totalItems: List<ConsumeItemModule> = ArrayList()

    private var listener: OnSelectDataListener? = null

    /**
     * Stores the given list without copying it, then redraws every row.
     */
    fun setItems(items: List<ConsumeItemModule>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodHolder {
        return FoodHolder(LayoutInflater.from(context).inflate(R.layout.item_food_menu, parent, false))
    }


    /**
     * 根据名字筛选数据
     */
    fun filter(name: String) {
        val filterList: MutableList<ConsumeItemModule> = ArrayList()
        // Matching uses exact dinnerTypeName equality, and totalItems is never changed, so each
        // filter starts from the full menu. A name with no match shows an empty list.
        for (item in totalItems) {
            val typeName = item.dinnerTypeName
            if (typeName == name) {
                filterList.add(item)
            }
        }
        //notifyDataSetChanged时会更新RecyclerView
        setItems(filterList)
    }


    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    fun getItem(position: Int): ConsumeItemModule? {
        // Returns null only when no list is set; with a list, a position outside it throws instead
        // of returning null.
        return if (items == null) null else items!![position]
    }

    fun getItems(): List<ConsumeItemModule>? {
        return items
    }


    /**
     * 获取类型名在列表中的位置
     */
    fun getSelectItem(typeId: String): Int {
        // The argument is compared with each shown dish's dinnerTypeName and gives the index of
        // the first dish of that type. For example, types [A, A, B] with "B" give 2. A type that
        // is not found gives -1, and having no list gives 0.
        if (items != null) {
            val isTp = ArrayList<String?>()
            for (i in items!!.indices) {
                isTp.add(items!![i].dinnerTypeName)
            }
            return isTp.indexOf(typeId)
        }
        return 0
    }

    override fun onBindViewHolder(holder: FoodHolder, position: Int) {

        val layoutParams = holder.mIvImage.layoutParams as RelativeLayout.LayoutParams
        // Only the first row gets a 15dp top margin. Other rows are reset to 0 because holders are
        // recycled between positions.
        layoutParams.topMargin = if (position == 0) DisplayUtils.dp2px(
            context,
            15f
        ) else DisplayUtils.dp2px(context, 0f)
        holder.mIvImage.layoutParams = layoutParams
        holder.mRlRoot.visibility = View.VISIBLE

        holder.mTvName.text = items!![position].name
        holder.mTvPrice.text = ("￥" + items!![position].itemPrice)
        //判断是否以http开头
        val img =
            if (items!![position].logoPath.startsWith("http")) items!![position].logoPath else URL.base_url + items!![position].logoPath
        val options = RequestOptions()
            .centerCrop()
            .error(R.drawable.placeholder)
            .placeholder(R.drawable.placeholder)
        // A path that does not start with http is appended to URL.base_url, so both relative and
        // absolute logo paths load. The placeholder covers loading and failure.
        Glide.with(context).load(img).apply(options).into(holder.mIvImage)

        holder.mLlNum.visibility = View.VISIBLE
        holder.mRlSelect.visibility = View.GONE

        // The reduce button and count appear only for a nonzero count, so a dish at 0 shows just
        // the add button.
        if (items!![position].num != 0) {
            holder.mIvReduce.visibility = View.VISIBLE
            holder.mTvNum.visibility = View.VISIBLE
        } else {
            holder.mIvReduce.visibility = View.GONE
            holder.mTvNum.visibility = View.GONE
        }

        holder.mTvNum.text = (items!![position].num).toString()

        // A tap anywhere on the row counts as a tap on the add button.
        holder.itemView.setOnClickListener { holder.mIvAdd.performClick() }
        holder.mIvAdd.setOnClickListener {
            val num = items!![position].num
            // Each dish is capped at 3. A tap at 3 shows a toast saying a single dish cannot
            // exceed 3 portions, and leaves both the count and the listener untouched.
            if (num >= 3) {
                Toast.makeText(context, "单份菜品最多不超过3份", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // When the count goes from 0 to 1, the reduce button and count are animated in.
            if (num == 0) {
                holder.mIvReduce.animation = getShowAnimation()
                holder.mTvNum.animation = getShowAnimation()
                holder.mIvReduce.visibility = View.VISIBLE
                holder.mTvNum.visibility = View.VISIBLE
            }
            items!![position].num=num + 1
            // The count is stored on the item before the redraw, so the rebound row shows the new
            // number. The listener then receives the same item with its updated count.
            notifyDataSetChanged()
            if (listener != null) {
                listener!!.onAdd(position, items!![position])
            }
        }
        holder.mIvReduce.setOnClickListener {
            val num = items!![position].num
            items!![position].num=num - 1
            notifyDataSetChanged()
            // A drop from 1 to 0 is reported as onRemove and any higher count as onReduce. In both
            // cases the count has already been lowered.
            if (num == 1) {
                holder.mIvReduce.visibility = View.GONE
                holder.mTvNum.visibility = View.GONE
                if (listener != null) {
                    listener!!.onRemove(position, items!![position])
                }
            } else {
                if (listener != null) {
                    listener!!.onReduce(position, items!![position])
                }
            }
        }

    }

    /**
     * Spins the view 720 degrees about its centre while it slides in from twice its own width to
     * the right and fades in from invisible. All three parts share one interpolator over 200 ms.
     */
    private fun getShowAnimation(): Animation {
        val set = AnimationSet(true)
        val rotate =
            RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        set.addAnimation(rotate)
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 2f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        set.addAnimation(translate)
        val alpha = AlphaAnimation(0f, 1f)
        set.addAnimation(alpha)
        set.duration = 200
        return set
    }

    /**
     * Mirrors getShowAnimation: the view slides out to twice its width while it spins and fades to
     * invisible over 200 ms.
     */
    private fun getHiddenAnimation(): Animation {
        val set = AnimationSet(true)
        val rotate =
            RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        set.addAnimation(rotate)
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 2f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        set.addAnimation(translate)
        val alpha = AlphaAnimation(1f, 0f)
        set.addAnimation(alpha)
        set.duration = 200
        return set
    }


    /*加减操作*/
    inner class FoodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIvImage: ImageView
        val mTvName: TextView
        val mTvPrice: TextView
        val mIvReduce: ImageView
        val mTvNum: TextView
        val mIvAdd: ImageView
        val mLlNum: LinearLayout
        val mTvSelect: TextView
        val mTvSelectNum: TextView
        val mRlSelect: RelativeLayout
        val mRlRoot: RelativeLayout

        /**
         * Views are looked up once for each holder and reused on every bind.
         */
        init {
            mIvImage = view.findViewById(R.id.iv_image)
            mTvName = view.findViewById(R.id.tv_name)
            mTvPrice = view.findViewById(R.id.tv_price)
            mIvReduce = view.findViewById(R.id.iv_reduce)
            mTvNum = view.findViewById(R.id.tv_num)
            mIvAdd = view.findViewById(R.id.iv_add)
            mLlNum = view.findViewById(R.id.ll_num)
            mTvSelect = view.findViewById(R.id.tv_select)
            mTvSelectNum = view.findViewById(R.id.tv_select_num)
            mRlSelect = view.findViewById(R.id.rl_select)
            mRlRoot = view.findViewById(R.id.rl_root)
        }
    }

    /**
     * Each callback runs after the dish's num has changed, and receives the bound position and the
     * same item object held in the shown list.
     */
    interface OnSelectDataListener {
        /**
         * 添加数量
         */
        fun onAdd(position: Int, bean: ConsumeItemModule?)

        /**
         * 在有数量的情况下 移除数量
         */
        fun onReduce(position: Int, bean: ConsumeItemModule?)


        /**
         * 移除数量
         */
        fun onRemove(position: Int, bean: ConsumeItemModule?)
    }

    /**
     * Only one listener is held at a time, and passing null stops all callbacks.
     */
    fun setOnSelectDataListener(listener: OnSelectDataListener?) {
        this.listener = listener
    }

}
