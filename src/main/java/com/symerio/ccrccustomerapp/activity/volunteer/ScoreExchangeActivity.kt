/*
 * Shows a full-width window pinned to the bottom of the screen for redeeming one ExchangeItemData,
 * which arrives in the launching Intent under "data", and sends the redemption through
 * ScoreExchangePresenter. onCreate reads the item and builds the presenter before it inflates the
 * layout. It then sizes the window and wires the views, and a soft-keyboard listener switches the
 * window height between wrap-content and three quarters of the screen. When the presenter calls
 * onExchangeSuccess, the activity shows a toast, returns RESULT_OK and closes.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.ScreenUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.presenter.volunteer.ScoreExchangePresenter
import com.symerio.ccrccustomerapp.response.volunteer.ExchangeItemData
import com.symerio.ccrccustomerapp.utils.SoftKeyBoardListener
import com.symerio.ccrccustomerapp.view.volunteer.ScoreExchangeView

class ScoreExchangeActivity : BaseActivity(),ScoreExchangeView {
    private lateinit var data: ExchangeItemData
    private lateinit var presenter:ScoreExchangePresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain cast on the extra throws if the extra is absent or of another type, so every
        // caller must supply an ExchangeItemData.
        data=intent.getSerializableExtra("data") as ExchangeItemData
        presenter= ScoreExchangePresenter(getContext(),this)
        setContentView(R.layout.activity_score_exchange)
        setWindowSize()
        initView()
    }
    private fun setWindowSize(){
        var lutParams=window.attributes
        lutParams.width=ScreenUtils.getScreenWidth(getContext())
        lutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
        lutParams.gravity= Gravity.BOTTOM
        window.attributes=lutParams;
    }

    private fun initView(){
        initKeyBoard()
        findViewById<TextView>(R.id.tv_item_name).setText(data.goodsName)
        findViewById<Button>(R.id.btn_exchange).setOnClickListener {

            // Null item fields are sent as empty strings. The remark is read when the button is
            // clicked, so it holds whatever the user has typed by then.
            presenter.scoreExchange(data.needIntegral?:"",data.goodsName?:"",data.id?:"",findViewById<EditText>(R.id.ed_remark).text.toString())
        }
    }

    override fun onExchangeSuccess() {
        showToast("兑换成功")
        // Only a caller that started this screen for a result receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Enlarge the bottom dialog window while the soft keyboard is visible
    private fun initKeyBoard(){
        SoftKeyBoardListener.setListener(this,object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                var lutParams=window.attributes
                lutParams.width=ScreenUtils.getScreenWidth(getContext())
                // Integer division runs first, so a 2341 px screen gives 2341/4 = 585, then 585*3
                // = 1755.
                lutParams.height= ScreenUtils.getScreenHeight(getContext())/4*3
                lutParams.gravity= Gravity.BOTTOM
                window.attributes=lutParams;
            }

            override fun keyBoardHide(height: Int) {
                var lutParams=window.attributes
                lutParams.width=ScreenUtils.getScreenWidth(getContext())
                // Restores the same sizing that setWindowSize applies at startup.
                lutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                lutParams.gravity= Gravity.BOTTOM
                window.attributes=lutParams;
            }

        })
    }
}
