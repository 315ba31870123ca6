/*
 * Lists set meals taken from an embedded JSON sample and passes the user's choices to the hosting
 * OrderFoodActivity. onCreateView sets up the ListView and PackageFoodAdapter, then initData
 * parses the JSON and hands the meals to the adapter. The adapter's add, update and remove
 * callbacks keep the foods list in step and send the activity a SelectFoodModel that carries only
 * the meal's name and count. An update is passed on through the activity's reduce. resetAll zeroes
 * the counts of the tracked meals and clears the list.
 */
package com.symerio.orderfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseFragment;
import com.symerio.orderfood.R;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.orderfood.adapter.PackageFoodAdapter;
import com.symerio.orderfood.module.SelectFoodModel;
import com.symerio.orderfood.response.PackageFoodResponse;

import java.util.ArrayList;
import java.util.List;

public class PackageFoodFragment extends BaseFragment {

    private ListView mLvPackage;
    private PackageFoodAdapter mAdapter;

    /**
     * Meals the user has chosen, kept in step with the adapter callbacks so resetAll knows which
     * counts to zero.
     */
    private List<PackageFoodResponse.ListBean> foods = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_food, container, false);
        // initView must run first because initData writes its items into mAdapter, which initView
        // creates.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mLvPackage = view.findViewById(R.id.lv_package);
        mAdapter = new PackageFoodAdapter(getContext());
        mLvPackage.setAdapter(mAdapter);

        mAdapter.setOnFoodListChangeListener(new PackageFoodAdapter.OnFoodListChangeListener() {
            @Override
            public void onAdd(int position) {
                PackageFoodResponse.ListBean bean = (PackageFoodResponse.ListBean) mAdapter.getItem(position);
                foods.add(bean);
                // Only count and name are copied; id, price and image path are left unset on this
                // model.
                SelectFoodModel selectFoodModel = new SelectFoodModel();
                selectFoodModel.setNum(bean.getNum());
                selectFoodModel.setName(bean.getName());
                ((OrderFoodActivity) getActivity()).addItem(selectFoodModel);
            }

            @Override
            public void onUpdate(int position) {
                PackageFoodResponse.ListBean bean = (PackageFoodResponse.ListBean) mAdapter.getItem(position);
                // Removing then adding moves the meal to the end of foods without duplicating it;
                // a meal not yet tracked is simply added.
                foods.remove(bean);
                foods.add(bean);
                // An update reports the meal's new count to the activity through reduce.
                SelectFoodModel selectFoodModel = new SelectFoodModel();
                selectFoodModel.setNum(bean.getNum());
                selectFoodModel.setName(bean.getName());
                ((OrderFoodActivity) getActivity()).reduce(selectFoodModel);
            }

            @Override
            public void onRemove(int position) {
                PackageFoodResponse.ListBean bean = (PackageFoodResponse.ListBean) mAdapter.getItem(position);
                // Removes one matching entry; a meal not present leaves foods unchanged.
                foods.remove(bean);
                SelectFoodModel selectFoodModel = new SelectFoodModel();
                selectFoodModel.setNum(bean.getNum());
                selectFoodModel.setName(bean.getName());
                ((OrderFoodActivity) getActivity()).remove(selectFoodModel);
            }
        });
    }

    private void initData() {
        // Sample payload with one meal holding three detail entries, in the shape
        // PackageFoodResponse expects.
        String json = "{\n" +
                "\t\"list\": [{\n" +
                "\t\t\"id\": \"8a8a806c6624fbd70166258c91f5000d\",\n" +
                "\t\t\"storeId\": \"1\",\n" +
                "\t\t\"name\": \"套餐一\",\n" +
                "\t\t\"suggestion\": \"5\",\n" +
                "\t\t\"originalPrice\": 55,\n" +
                "\t\t\"price\": 0.01,\n" +
                "\t\t\"saleVolume\": 2,\n" +
                "\t\t\"photo\": \"/file/5/8a8a806c662902c801662926df040020.jpeg\",\n" +
                "\t\t\"goodsType\": \"2\",\n" +
                "\t\t\"details\": [{\n" +
                "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f7\",\n" +
                "\t\t\t\"name\": \"金陵小笼包\",\n" +
                "\t\t\t\"num\": 2,\n" +
                "\t\t\t\"image\": \"/file/7/8a8a806c675dea7601676352d43503c8.jpg\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f5\",\n" +
                "\t\t\t\"name\": \"香菇炖鸡汤\",\n" +
                "\t\t\t\"num\": 1,\n" +
                "\t\t\t\"image\": \"/file/7/8a8a806c675dea7601676332571403c4.jpg\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f6\",\n" +
                "\t\t\t\"name\": \"红烧肉\",\n" +
                "\t\t\t\"num\": 1,\n" +
                "\t\t\t\"image\": \"/file/7/8a8a806c675dea76016763520b8a03c6.jpg\"\n" +
                "\t\t}]\n" +
                "\t}]\n" +
                "}";
        // fastjson maps the JSON keys onto PackageFoodResponse properties by name, including the
        // nested list beans.
        PackageFoodResponse response = JSON.parseObject(json, PackageFoodResponse.class);
        mAdapter.setItems(response.getList());
    }

    /**
     * Counts are zeroed before notifyDataSetChanged so the redraw shows zeros; foods is cleared
     * only after the loop has walked it.
     */
    public void resetAll() {
        for (PackageFoodResponse.ListBean listBean : foods) {
            listBean.setNum(0);
        }
        mAdapter.notifyDataSetChanged();
        foods.clear();
    }
}
