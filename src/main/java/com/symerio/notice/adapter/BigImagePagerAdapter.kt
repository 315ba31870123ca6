/*
 * Pages through a list of image strings, inflating one zoomable PhotoView per page and loading it
 * with Glide. Each page's inflated root view is also the pager's key object, so isViewFromObject
 * and destroyItem rely on instantiateItem returning that same view.
 */
package com.symerio.notice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.symerio.notice.R
import com.bumptech.glide.Glide

import uk.co.senab.photoview.PhotoView

class BigImagePagerAdapter(private var images:List<String>):PagerAdapter(){

    var onImageTapListener:((View,Int) -> Unit)? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_show_big_image, container, false)
        val bigImageView = view.findViewById<PhotoView>(R.id.iv_image)
        Glide.with(container.context)
            .load(images[position])
            .into(bigImageView)
        // Captures position so the listener learns which page was tapped; while the listener is
        // null, taps are ignored.
        bigImageView.setOnPhotoTapListener { view, x, y ->
            onImageTapListener?.invoke(view,position)
        }
        container.addView(view)
        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
