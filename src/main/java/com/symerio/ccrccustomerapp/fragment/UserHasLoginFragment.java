/*
 * Fills the logged-in user card. It shows name, room, membership type and balance from
 * PersonalInfoPresenter, and time bank points from VolunteerIntegralPresenter. Which parts appear
 * depends on static AxunUser flags: isOld triggers the info fetch, isMultiAccount shows account
 * switching, and isVolunteer shows and refreshes the time bank. Each presenter reports back
 * through the matching view interface this class implements. It listens for #REFRESH_LOGIN on
 * EventBus to fetch again, registering in onResume and unregistering in onDestroy.
 */
package com.symerio.ccrccustomerapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.activity.ChangePasswordActivity;
import com.symerio.ccrccustomerapp.activity.SelectAccountActivity;
import com.symerio.ccrccustomerapp.activity.housekeeper.HouseKeeperListActivity;
import com.symerio.ccrccustomerapp.activity.volunteer.TimeBankScoreActivity;
import com.symerio.ccrccustomerapp.presenter.PersonalInfoPresenter;
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerIntegralPresenter;
import com.symerio.ccrccustomerapp.response.PersoanInfoResponse;
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerIntegralResponse;
import com.symerio.ccrccustomerapp.view.PersonalInfoView;
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerIntegralView;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHasLoginFragment extends BaseFragment implements PersonalInfoView, VolunteerIntegralView {

    private TextView mTvName;
    private TextView mTvRoom;
    private TextView mTvCardNum;
    private TextView mTvTotalCharge;
    private TextView mTvRemain;
    private TextView mTvMemberFee;
    private TextView mTvInTime;
    private LinearLayout mLlCard;
    private PersonalInfoPresenter presenter;
    private TextView mTvChangePassowrd;
    private TextView mTvChangeAccount;
    private View mViewDivider;
    private TextView mTvTimeBankTitle;
    private TextView mTvTImeBankScore;
    private VolunteerIntegralPresenter scorePresenter;
    private LinearLayout mLlTimeBank;
    private TextView mTvMyHouseKeeper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_login, container, false);
        // Both presenters take this fragment as their view, so their results land in onGetInfo and
        // onRefresh.
        presenter = new PersonalInfoPresenter(getContext(), this);
        scorePresenter = new VolunteerIntegralPresenter(getContext(), this);
        initView(view);
        // Old-style accounts get a server fetch with a progress indicator, and the card stays
        // visible until onGetInfo decides. Other accounts show only the cached AxunUser.userName
        // and no card.
        if (AxunUser.isOld) {
            showProgress("");
            presenter.getInfo();

            mLlCard.setVisibility(View.VISIBLE);
        } else {
            mTvName.setText(AxunUser.userName);
            mLlCard.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onGetInfo(PersoanInfoResponse bean) {
        mTvName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getRoom())) {
            // A non-null live area is put in front of the room, e.g. "B" and "302" give "B302"; a
            // null live area gives just "302". Nothing is written when the room is empty, so any
            // earlier text and stored address stay.
            mTvRoom.setText((bean.getLiveArea() == null ? "" : bean.getLiveArea()) + bean.getRoom());
            // Saves the shown room text under the "address" key in shared preferences, only when a
            // room came back.
            SPUtils.putStringSp(getContext(), "address", mTvRoom.getText().toString());
        }
        // The membership type decides whether the card is shown, overriding the VISIBLE set in
        // onCreateView.
        if (!TextUtils.isEmpty(bean.getMemberType())) {
            mTvCardNum.setText(bean.getMemberType());
            mLlCard.setVisibility(View.VISIBLE);
        } else {
            mLlCard.setVisibility(View.GONE);
        }
        // Both the remaining balance and the member fee show the account money with a ￥ prefix; an
        // empty value leaves the previous text.
        if (!TextUtils.isEmpty(bean.getAccountMoney())) {
            mTvRemain.setText("￥" + bean.getAccountMoney());
        }
        if (!TextUtils.isEmpty(bean.getAccountMoney())) {
            mTvMemberFee.setText("￥" + bean.getAccountMoney());
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");


    }

    private void initView(View view) {
        mTvName = view.findViewById(R.id.tv_name);
        mTvRoom = view.findViewById(R.id.tv_room);
        mTvCardNum = view.findViewById(R.id.tv_card_num);
        mTvTotalCharge = view.findViewById(R.id.tv_total_charge);
        mTvRemain = view.findViewById(R.id.tv_remain);
        mTvMemberFee = view.findViewById(R.id.tv_member_fee);
        mTvInTime = view.findViewById(R.id.tv_in_time);
        mLlCard = view.findViewById(R.id.ll_card);
        mTvChangePassowrd = view.findViewById(R.id.tv_change_password);
        mTvChangeAccount = view.findViewById(R.id.tv_change_account);
        mViewDivider = view.findViewById(R.id.view_divider);
        mTvTimeBankTitle = view.findViewById(R.id.tv_time_bank_title);
        mTvTImeBankScore = view.findViewById(R.id.tv_time_bank_score);
        mLlTimeBank = view.findViewById(R.id.ll_time_bank);
        mTvMyHouseKeeper = view.findViewById(R.id.tv_my_keeper);
        mTvChangePassowrd.setOnClickListener(v -> startActivity(new Intent(getContext(), ChangePasswordActivity.class)));

        mTvChangeAccount.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectAccountActivity.class);
            // Passes canBack=true to SelectAccountActivity.
            intent.putExtra("canBack", true);
            startActivity(intent);
        });

        mTvTimeBankTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TimeBankScoreActivity.class));
            }
        });


        mTvMyHouseKeeper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HouseKeeperListActivity.class));
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return, so the guard avoids registering twice, which EventBus
        // rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Visibility is worked out again on every resume, so changes to the AxunUser flags made on
        // other screens show up here.
        if (AxunUser.isMultiAccount) {
            mTvChangeAccount.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);
        } else {
            mTvChangeAccount.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.GONE);
        }
        // Volunteers get a fresh points request on each resume; for all others the time bank block
        // is hidden.
        if (AxunUser.isVolunteer) {
            scorePresenter.refresh();
            mLlTimeBank.setVisibility(View.VISIBLE);
        } else {
            mLlTimeBank.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("#REFRESH_LOGIN")) {
            // Fetches again only for an old-style account with a non-empty accountId; the time
            // bank block is refreshed or hidden in the same way as in onResume.
            if (!TextUtils.isEmpty(AxunUser.accountId) && AxunUser.isOld) {
                presenter.getInfo();

            }
            if (AxunUser.isVolunteer) {
                scorePresenter.refresh();
                mLlTimeBank.setVisibility(View.VISIBLE);
            } else {
                mLlTimeBank.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void onLoadMore(VolunteerIntegralResponse bean) {

    }

    @Override
    public void onRefresh(VolunteerIntegralResponse bean) {
        // Shows the residueIntegral of the first list entry, e.g. a first entry of 35 shows
        // "积分：35". A null or empty list shows 0.
        if (bean.getList() != null&&bean.getList().size()>0) {
            mTvTImeBankScore.setText("积分：" + bean.getList().get(0).getResidueIntegral());
        } else {
            mTvTImeBankScore.setText("积分：" + 0);
        }
    }
}
