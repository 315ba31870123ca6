package com.symerio.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.symerio.account.activity.AccountManageActivity;
import com.symerio.account.response.PayHistoryResponse;
import com.symerio.account.response.RechargeRecordResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** C01: the account hub shows the resident's balance and the recharge and consumption records of the server. */
@RunWith(RobolectricTestRunner.class)
public class C01AccountHubTest extends AccountJobTest {

    @Test
    public void hubShowsBalanceAndRecords() {
        login();
        AccountManageActivity hub = openHub();
        TextView remain = hub.findViewById(R.id.tv_remain);
        waitUntil(() -> "¥500.00".equals(remain.getText().toString()));
        assertEquals("张三", ((TextView) hub.findViewById(R.id.tv_old_name)).getText().toString());

        // 充值记录 and 消费记录 pages: the records of account 11, newest first
        List<RecyclerView> lists = viewsWithId(hub, R.id.rv_record);
        waitUntil(() -> lists.size() == 2 && data(lists.get(0)).size() == 2 && data(lists.get(1)).size() == 3);
        List<?> charges = data(lists.get(0));
        assertEquals("微信充值", ((RechargeRecordResponse.ListBean) charges.get(0)).getChargeTypeName());
        assertEquals("300.00", ((RechargeRecordResponse.ListBean) charges.get(1)).getReceivedMoney());
        List<?> consumes = data(lists.get(1));
        assertEquals("-6.00", ((PayHistoryResponse.ListBean) consumes.get(0)).getReceivedMoney());
        assertEquals("超市购物", ((PayHistoryResponse.ListBean) consumes.get(1)).getChargeTypeName());
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
