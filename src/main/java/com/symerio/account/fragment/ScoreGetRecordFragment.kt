/*
 * Shows a list of score gains filled with three fixed entries, with no presenter or refresh. It
 * inflates the same layout as the exchange-record page, so it also looks up rv_record. The
 * RecyclerView is set up first and the rows are set after, both once the view has been created.
 */
package com.symerio.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.ScoreGetRecordAdapter
import com.symerio.account.model.GetScoreModel
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.DividerLineUtils

class ScoreGetRecordFragment : BaseFragment() {
    /**
     * The adapter is created with the fragment, so it can be attached and filled as soon as the
     * view exists.
     */
    private var recordAdapter = ScoreGetRecordAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_score_change_record,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The rows are set only after initView has given the RecyclerView its layout manager and
        // adapter.
        initData()
    }
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_record).addItemDecoration(
            DividerLineUtils.dividerLine(requireContext())
        )
        requireView().findViewById<RecyclerView>(R.id.rv_record).adapter = recordAdapter
    }

    private fun initData() {
        // The whole list is replaced with three entries, each a description paired with a score
        // string such as "76", and they are shown in this order.
        recordAdapter.setNewInstance(
            arrayListOf(GetScoreModel("创龄学院教学", "76"),
                GetScoreModel("朗园运动会获奖", "48"),
                GetScoreModel("朗园春晚表演节目", "30"))
        )
    }
}
