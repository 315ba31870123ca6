/*
 * Loads nurse service records for one status and lists them as plain text rows. The status comes
 * from the "status" argument and is sent to the presenter once the view exists. The presenter
 * answers through onGetRecord, which binds a plain ArrayAdapter to lv_record.
 */
package com.symerio.ccrccustomerapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.symerio.baselib.base.BaseFragment
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.presenter.NurseRecordPresenter
import com.symerio.ccrccustomerapp.response.NurseRecordResponse
import com.symerio.ccrccustomerapp.view.NurseRecordView

class NurseRecordFragment : BaseFragment(), NurseRecordView {

  private lateinit var presenter: NurseRecordPresenter
  private lateinit var status: String

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Read here so it is set before onViewCreated and onResume use it. A missing argument or key
    // gives "".
    status = arguments?.getString("status") ?: ""
    presenter = NurseRecordPresenter(context!!, this)
    return inflater.inflate(R.layout.fragment_nurse_record, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.getRecord(status)
  }

  override fun onResume() {
    super.onResume()
    showToast(status)
  }

  override fun onGetRecord(bean: NurseRecordResponse) {
    // One row a service record: the service, then when and by whom it is carried out.
    val rows = (bean.list ?: emptyList()).map { "${it.serviceName ?: ""}\n${it.executeTime ?: ""}  ${it.executor ?: ""}" }
    // If the view is already gone when the result arrives, the safe calls skip binding. Example:
    // serviceName "A", executeTime "09:00" and a null executor give the row "A\n09:00  ".
    view?.findViewById<ListView>(R.id.lv_record)?.adapter =
      ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows)
  }
}
