/*
 * Prepares a bottom-anchored dialog that lists a fixed set of disease names in a three-column
 * grid. It is built once in the constructor and opened with showDiseaseDialog. The close button
 * and the apply button both only dismiss it; no selection is read or passed to the view here.
 */
package com.symerio.ccrccustomerapp.presenter.health

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.DiseaseSelectAdapter

class ChangeDiseaseManagePresenter(private val context: Context, private val mView: IBaseView) :
    IBasePresenter(context, mView) {
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.MyDialog).create()
    /**
     * These property initializers run before the init block, so the buttons and the list already
     * exist when listeners are attached.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_change_disease, null)
    private val btnClose = view.findViewById<Button>(R.id.btn_close)
    private val btnApply = view.findViewById<Button>(R.id.btn_apply)
    private val rvDisease = view.findViewById<RecyclerView>(R.id.rv_disease)
    private val listAdapter = DiseaseSelectAdapter()

    init {
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        btnApply.setOnClickListener {
            dialog.dismiss()
        }

        // The decoration gets the same span count of 3 as the layout manager, so its spacing lines
        // up with the columns. The spacing is 15 dp converted to pixels.
        rvDisease.layoutManager = GridLayoutManager(context, 3)
        rvDisease.addItemDecoration(GridSpacingItemDecoration(3,
            DisplayUtils.dp2px(context, 15f), true))
        rvDisease.adapter = listAdapter

        initView()
    }

    private fun initView() {
        // Nine names fill exactly three rows of three.
        listAdapter.setNewInstance(
            arrayListOf("糖尿病",
                "高血压",
                "脑梗",
                "心脑血管病",
                "颈椎病",
                "老年痴呆症",
                "脑中风",
                "冠心病",
                "慢支气管炎")
        )
    }

    fun showDiseaseDialog() {
        // show() comes before setContentView and the window changes, the same sequence
        // showSelectDialog in VipBoxPresenter follows, giving a full-width window at the bottom.
        dialog.show()
        dialog.setContentView(view)
        val window = dialog.window!!
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }
}
