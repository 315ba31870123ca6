/*
 * Lets a user pick one entry from a server-supplied list on the left, fill a cart from the goods
 * list on the right, see the running total and submit it as an order. The table list is loaded on
 * create, and each reply goes through getItemData, which either restores a cart saved as JSON
 * under the entry's id or asks the item presenter for a fresh goods list. Choosing another entry
 * first checks its status, then saves the current cart and loads the new one. The items list is
 * the shared cart: adapter callbacks edit it, setPrice and getPrice total it, and submit, finish
 * and EventBus messages save or clear it. NFC foreground dispatch is on only while the activity is
 * resumed.
 */
package com.symerio.ccrcmanage.market.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.QuitUtils;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.baselib.utils.ShowPopup;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.ccrcmanage.market.R;
import com.symerio.ccrcmanage.market.adapter.GoodsListAdapter;
import com.symerio.ccrcmanage.market.adapter.LeftTypeAdapter;
import com.symerio.ccrcmanage.market.listener.OnItemClickListener;
import com.symerio.ccrcmanage.market.message.MessageEvent;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.symerio.ccrcmanage.market.module.LeftTypeModule;
import com.symerio.ccrcmanage.market.presenter.CheckStatusPresenter;
import com.symerio.ccrcmanage.market.presenter.ConsumeItemPresenter;
import com.symerio.ccrcmanage.market.presenter.SubmitOrderPresenter;
import com.symerio.ccrcmanage.market.presenter.TableListPresenter;
import com.symerio.orderfood.response.ConsumeItemResponse;
import com.symerio.ccrcmanage.market.response.TableListResponse;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;
import com.symerio.ccrcmanage.market.view.CheckStatusView;
import com.symerio.ccrcmanage.market.view.ConsumeItemListView;
import com.symerio.ccrcmanage.market.view.GoodsListView;
import com.symerio.ccrcmanage.market.view.SubmitOrderView;
import com.symerio.ccrcmanage.market.view.TableListView;
import com.symerio.ccrcmanage.market.widget.GoodsDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the five view interfaces so each presenter built in onCreate reports its replies back
 * to this activity.
 */
public class MarketActivity extends BaseActivity implements GoodsListView, TableListView, ConsumeItemListView, CheckStatusView, SubmitOrderView {

    private GoodsListAdapter goodsListAdapter;
    private LeftTypeAdapter leftTypeAdapter;
    private LinearLayout mLlSearch;
    private Toolbar mToolbar;
    private TextView mTvTitle;
    private TextView mTvRecord;
    private LinearLayout mLlGoods;
    private RecyclerView mRvType;
    private RecyclerView mRvGoods;
    private TextView mTvPrice;
    private TextView mTvSubmit;
    private TextView mTvSelect;
    private ShowPopup popup;
    private TableListPresenter tablePresenter;
    private ConsumeItemPresenter itemPresenter;
    private CheckStatusPresenter checkPresenter;
    private SubmitOrderPresenter submitPresenter;
    private String siteId;
    private String place;
    /**
     * Cart for the selected entry; the total, the submit button state and the saved JSON all
     * derive from it.
     */
    private List<ConsumeItemModule> items = new ArrayList<>();
    /**
     * Bill id sent with each submit, refreshed from the table list or status reply and set to
     * empty when the reply carries none.
     */
    private String clubBillId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBar(this);
        // Either extra may be absent and stay null; siteId goes to every presenter request, place
        // only to the record screen.
        siteId = getIntent().getStringExtra("id");
        place = getIntent().getStringExtra("place");
        tablePresenter = new TableListPresenter(getContext(), this);
        itemPresenter = new ConsumeItemPresenter(getContext(), this);
        checkPresenter = new CheckStatusPresenter(getContext(), this);
        submitPresenter = new SubmitOrderPresenter(getContext(), this);
        setContentView(R.layout.activity_market);
        popup = ShowPopup.getInstance(this);
        // Must follow setContentView because initView looks up the layout's views.
        initView();
        initNFC();
        ToolbarUtils.setToolbar(this, mToolbar);
        utils = QuitUtils.init(this);
        // First request; its reply in onGetTableList selects an entry and loads goods, so views
        // and adapters must exist before this call.
        tablePresenter.getTableList(siteId);
    }

    private String[][] mTechLists;
    private PendingIntent mPendingIntent;
    private IntentFilter[] mFilters;
    private NfcAdapter mAdapter;
    private Tag tag;

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRecord = (TextView) findViewById(R.id.tv_record);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mLlGoods = (LinearLayout) findViewById(R.id.ll_goods);
        mRvType = (RecyclerView) findViewById(R.id.rv_type);
        mRvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvSelect = (TextView) findViewById(R.id.tv_select);
        initRecycler();
        mTvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderRecordActivity.class);
                intent.putExtra("place", place);
                intent.putExtra("siteId", siteId);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state guards submit: setPrice selects the button only when the cart
                // has at least one entry, so an empty cart is never sent; the total is recomputed
                // by getPrice at click time.
                if (v.isSelected()) {
                    submitPresenter.submit(siteId, leftTypeAdapter.getCurrentId(), AxunUser.userId, getPrice(), clubBillId, items, 0);
                }
            }
        });
        mTvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initRecycler() {
        mRvType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        leftTypeAdapter = new LeftTypeAdapter(getContext());
        mRvType.setAdapter(leftTypeAdapter);
        goodsListAdapter = new GoodsListAdapter(getContext());
        GoodsDivider divider = new GoodsDivider(getContext(), RecyclerView.VERTICAL);
        mRvGoods.addItemDecoration(divider);
        mRvGoods.setAdapter(goodsListAdapter);
        leftTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Tapping the already selected entry does nothing; for another one the status
                // check runs first and onGetStauts performs the switch, so the selection changes
                // only after that reply.
                if (leftTypeAdapter.getSelection() != position)
                    checkPresenter.checkStatus(position, leftTypeAdapter.getId(position));
            }
        });
        goodsListAdapter.setOnGoodsListChangeListener(new GoodsListAdapter.OnGoodsListChangeListener() {
            @Override
            public void onAdd(int position) {
                ConsumeItemModule goods = goodsListAdapter.getItem(position);
                // Appends without checking whether the goods is already in the cart.
                items.add(goods);
                setPrice();
            }

            @Override
            public void onUpdate(int position) {
                ConsumeItemModule goods = goodsListAdapter.getItem(position);
                // Remove then add moves the goods to the end of the cart, keeping one entry if it
                // was present once and adding it if it was missing; the total later reads the
                // count from this same object.
                items.remove(goods);
                items.add(goods);
                setPrice();
            }

            @Override
            public void onRemove(int position) {
                ConsumeItemModule goods = goodsListAdapter.getItem(position);
                items.remove(goods);
                setPrice();
            }
        });
    }

    /**
     * An empty or null saved string means no stored cart: select the entry, request its goods
     * (reply in onGetConsumeItem) and empty the cart. Otherwise the saved full goods list is shown
     * again and only entries with a count above zero return to the cart, so a saved list with
     * counts 2, 0 and 1 gives a cart of two.
     */
    private void getItemData(int position) {
        if (TextUtils.isEmpty(SPUtils.getStringSp(getContext(), leftTypeAdapter.getId(position)))) {
            leftTypeAdapter.setSelection(position);
            itemPresenter.getItem(position, siteId);
            items.clear();
            // With the cart just cleared, setPrice also writes an empty string under the current
            // id, so the next visit fetches fresh goods.
            setPrice();
        } else {
            items.clear();
            List<ConsumeItemModule> list = JSON.parseArray(SPUtils.getStringSp(getContext(), leftTypeAdapter.getId(position)), ConsumeItemModule.class);
            goodsListAdapter.setItems(list);
            leftTypeAdapter.setSelection(position);
            for (ConsumeItemModule module : list) {
                if (module.getNum() > 0) {
                    items.add(module);
                }
            }
            setPrice();
        }
        LeftTypeModule module = (LeftTypeModule) leftTypeAdapter.getItem(position);
    }

    /**
     * Sums price times count over the cart: 12.5 × 2 plus 3.0 × 1 gives 28.0, shown as "￥28.0"
     * because the double is concatenated directly. An empty cart also deselects submit and
     * overwrites the saved cart for the current entry with an empty string.
     */
    private void setPrice() {
        double price = 0;
        for (ConsumeItemModule module : items) {
            price += module.getItemPrice() * module.getNum();
        }
        mTvPrice.setText("￥" + price);
        if (items.size() > 0) {
            mTvSubmit.setSelected(true);
        } else {
            mTvSubmit.setSelected(false);
            SPUtils.putStringSp(getContext(), leftTypeAdapter.getCurrentId(), "");
        }
    }

    /**
     * Same sum as setPrice, returned as String.valueOf text (28.0 becomes "28.0") for the submit
     * request.
     */
    public String getPrice() {
        double price = 0;
        for (ConsumeItemModule module : items) {
            price += module.getItemPrice() * module.getNum();
        }
        return String.valueOf(price);
    }

    @Override
    public void onBackPressed() {
        // Routed through finish() so the cart-saving override runs.
        finish();
    }

    @Override
    public void finish() {
        // Only a non-empty cart is saved, as the adapter's whole goods list with zero counts
        // included; getItemData filters the counts back into the cart on return.
        if (items.size() > 0) {
            String s = JSON.toJSONString(goodsListAdapter.getItems());
            SPUtils.putStringSp(getContext(), leftTypeAdapter.getCurrentId(), s);
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // enableForegroundDispatch may only be called while resumed, and mAdapter is null on
        // devices without NFC.
        if (mAdapter != null)
            mAdapter.enableForegroundDispatch(this, mPendingIntent, mFilters, mTechLists);
        // onResume runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground,
        // pairing with onResume.
        if (mAdapter != null)
            mAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration spans the whole lifetime, so messages arriving while paused still reset the
        // cart.
        EventBus.getDefault().unregister(this);
    }

    private void initNFC() {
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // The pending intent relaunches this activity with SINGLE_TOP, so a discovered tag reaches
        // the running instance; FLAG_MUTABLE lets the system add the tag extras.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        try {
            filter.addDataType("*/*");  /* Handles all MIME based dispatches.
                                       You should specify only the ones that you need. */
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mFilters = new IntentFilter[]{
                filter,
        };
        // Techs inside one inner array must all be present and a tag matches if any array does, so
        // either IsoDep or NfcA is enough.
        mTechLists = new String[][]{new String[]{IsoDep.class.getName()}, new String[]{NfcA.class.getName()}};
        Log.d(" mTechLists", NfcF.class.getName() + mTechLists.length);
        // Without NFC hardware the dispatch fields stay built but unused, since both lifecycle
        // calls check mAdapter.
        if (mAdapter == null) {
            return;
        }
        // Only a disabled adapter prompts; the positive button opens the system NFC settings page.
        if (!mAdapter.isEnabled()) {
            SimpleDialog.getInstance(getContext()).create().setMessage("扫描会员卡需要开启NFC功能，是否前往开启？")
                    .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                        @Override
                        public void OnClick(Dialog mDialog, int id) {
                            mDialog.dismiss();
                        }
                    }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
                @Override
                public void OnClick(Dialog mDialog, int id) {
                    mDialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                }
            })
                    .show();
        }
    }

    /**
     * 重置物料
     */
    public void resetAll() {
        goodsListAdapter.resetAll();
        items.clear();
    }
    QuitUtils utils;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both message codes trigger the same reset: clear counts and cart, drop the saved cart
        // for the current entry, and reload the table list, whose reply reselects the entry and
        // fetches fresh goods.
        switch (event.getMessage_code()) {
            case 975121:
            case 975139:
                event.getMessage();
                resetAll();
                SPUtils.putStringSp(getContext(), leftTypeAdapter.getCurrentId(), "");
                tablePresenter.getTableList(siteId);
                break;
        }
    }

    private byte[] code = MifareClassic.KEY_DEFAULT;

    @Override
    public void onGetTableList(TableListResponse bean) {
        // The adapter always gets the new list, but a null or empty list leaves selection and
        // goods untouched.
        leftTypeAdapter.setItems(bean.getList());
        if (bean.getList() != null && bean.getList().size() > 0) {
            // The existing selection is kept across reloads; only -1, meaning nothing selected
            // yet, falls back to the first entry.
            if (leftTypeAdapter.getSelection() == -1)
                leftTypeAdapter.setSelection(0);
            // Status "1" shows the select button and takes the entry's bill id; any other status
            // hides it and clears the id.
            if (bean.getList().get(leftTypeAdapter.getSelection()).getSiteStatus().equals("1")) {
                mTvSelect.setVisibility(View.VISIBLE);
                clubBillId = !TextUtils.isEmpty(bean.getList().get(leftTypeAdapter.getSelection()).getClubBillId()) ? bean.getList().get(leftTypeAdapter.getSelection()).getClubBillId() : "";
            } else {
                mTvSelect.setVisibility(View.GONE);
                clubBillId = "";
            }
            getItemData(leftTypeAdapter.getSelection());
        }

    }

    @Override
    public void onGetConsumeItem(int position, ConsumeItemResponse bean) {
        goodsListAdapter.setItems(bean.getList());
        // Scrolls the goods list back to the top only when the cart has entries.
        if (items.size() > 0)
            mRvGoods.scrollToPosition(0);
    }

    @Override
    public void onGetStauts(int position, TableStatusResponse bean) {
        // Runs after a tap on another entry, with position being the tapped one.
        leftTypeAdapter.setStatus(position, bean.getData().getSiteStatus());
        clubBillId = !TextUtils.isEmpty(bean.getData().getClubBillId()) ? bean.getData().getClubBillId() : "";
        // Status "0" stores null under the tapped entry's id, so getItemData finds no saved cart
        // and fetches fresh goods.
        if (bean.getData().getSiteStatus().equals("0")) {
            mTvSelect.setVisibility(View.GONE);
            SPUtils.putStringSp(getContext(), leftTypeAdapter.getId(position), null);
        } else {
            mTvSelect.setVisibility(View.VISIBLE);
        }
        if (items.size() > 0) {
            // getCurrentId is read before getItemData calls setSelection, so the cart is saved
            // under the entry that was selected before the switch.
            String s = JSON.toJSONString(goodsListAdapter.getItems());
            SPUtils.putStringSp(getContext(), leftTypeAdapter.getCurrentId(), s);
            getItemData(position);
        } else {
            getItemData(position);
        }
    }

    @Override
    public void onGetGoods(List<ConsumeItemModule> items) {

    }

    @Override
    public void submitSuccess() {
        // Clears cart and counts, erases the saved cart for the current entry and reloads the
        // table list so its new status and bill id come back through onGetTableList.
        resetAll();
        SPUtils.putStringSp(getContext(), leftTypeAdapter.getCurrentId(), "");
        mTvSelect.setVisibility(View.VISIBLE);
        tablePresenter.getTableList(siteId);
    }
}
