/*
 * Shows a list of score exchanges filled with two fixed entries built inside the fragment. It uses
 * no presenter, network call or refresh control. initView sets the layout manager, divider and
 * adapter on the RecyclerView. initData then sets the rows, so they appear as soon as the view is
 * created.
 */
package com.symerio.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.ScoreExchangeRecordAdapter
import com.symerio.account.model.GetScoreModel
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.DividerLineUtils

class ScoreExchangeRecordFragment : BaseFragment() {
    /**
     * The adapter is created with the fragment, so initData can fill it right after initView
     * attaches it.
     */
    private var recordAdapter = ScoreExchangeRecordAdapter()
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
        // The data is set after initView, so the adapter is already attached to the RecyclerView.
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
        // setNewInstance replaces the whole list. Each GetScoreModel takes a description and a
        // score as a string, for example "18".
        recordAdapter.setNewInstance(
            arrayListOf(GetScoreModel("兑换牙膏一支", "18"),
                GetScoreModel("兑换理发一次", "50"))
        )
    }
}
