/*
 * Shows a two-pane menu, with categories in a ListView on the left and dishes in a RecyclerView on
 * the right. onCreateView reads the optional supplier and the site id from the arguments and asks
 * ConsumeItemPresenter for items. The presenter answers through onGetConsumeItem, which fills the
 * dish adapter, builds one category entry per distinct type with its count, sorts the entries and
 * filters to the first one. Tapping a category filters the dish list. Adding, reducing or removing
 * a dish adjusts that category's count and the local foods list, and passes a SelectFoodModel to
 * the hosting OrderFoodActivity. resetAll undoes the counts of the dishes tracked in foods.
 */
package com.symerio.orderfood.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.orderfood.R;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.orderfood.adapter.ConsumtItemAdapter;
import com.symerio.orderfood.adapter.FoodTypeAdapter;
import com.symerio.orderfood.module.LeftTypeModule;
import com.symerio.orderfood.module.SelectFoodModel;
import com.symerio.orderfood.presenter.ConsumeItemPresenter;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.symerio.orderfood.response.ConsumeItemResponse;
import com.symerio.orderfood.response.SupplierListData;
import com.symerio.orderfood.view.ConsumeItemListView;
import com.example.vuandroidadsdk.utils.URL;
import com.gavin.com.library.listener.GroupListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllMenuFragment extends BaseFragment implements ConsumeItemListView {

    private ListView mLvType;
    private RecyclerView mRvList;
    private FoodTypeAdapter typeAdapter;
    private ConsumtItemAdapter listAdapter;

    /**
     * Holds dishes reported through onAdd, one entry per add, so a dish added twice appears twice;
     * onRemove drops a single occurrence and resetAll zeroes and clears them all.
     */
    private List<ConsumeItemModule> foods = new ArrayList<>();

    private ConsumeItemPresenter presenter;

    /**
     * Used only when no supplier arrives in the arguments; then items are requested by this site
     * id.
     */
    private String siteId;

    /**
     * When present, items are requested by this supplier's id instead of by siteId.
     */
    private SupplierListData supplierData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_menu, container, false);
        presenter=new ConsumeItemPresenter(getContext(),this);

        if (getArguments() != null && getArguments().getSerializable("supplierData") != null) {
            supplierData = (SupplierListData) getArguments().getSerializable("supplierData");
        }

        siteId=getArguments().getString("siteId");

        initView(view);

        // The item list arrives later through onGetConsumeItem, after the views exist: a chosen
        // supplier's dishes, else the site's.
        if (supplierData != null) {
            presenter.getItem(supplierData.getId());
        } else {
            presenter.getItemList(siteId);
        }
        return view;
    }





    private void initView(View view) {
        mLvType = view.findViewById(R.id.lv_type);
        mRvList = view.findViewById(R.id.rv_list);
        typeAdapter = new FoodTypeAdapter(getContext());
        mLvType.setAdapter(typeAdapter);

        listAdapter = new ConsumtItemAdapter(getContext());
        mLvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type adapter holds the LeftTypeModule entries set in onGetConsumeItem, so
                // the cast matches its items.
                LeftTypeModule model = (LeftTypeModule) typeAdapter.getItem(position);
                typeAdapter.setSelect(position);
                // Category names come from the dishes' dinnerTypeName values, so filtering by this
                // name shows that category's dishes.
                listAdapter.filter(model.getName());
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        GroupListener groupListener = new GroupListener() {
            @Override
            public String getGroupName(int position) {
                return ((ConsumeItemModule) listAdapter.getItems().get(position)).getDinnerTypeName();
            }
        };
        mRvList.setAdapter(listAdapter);

        listAdapter.setOnSelectDataListener(new ConsumtItemAdapter.OnSelectDataListener() {
            @Override
            public void onAdd(int position, ConsumeItemModule bean) {
                // The category count goes up by exactly one per callback, whatever the dish's own
                // count; the model copies the dish's current count from bean.
                typeAdapter.add(bean.getDinnerTypeName(), 1);
                foods.add(bean);
                SelectFoodModel model = new SelectFoodModel();
                model.setId(bean.getId());
                model.setName(bean.getName());
                model.setNum(bean.getNum());
                model.setPrice(bean.getItemPrice());
                // The base URL is prepended only for a non-empty logo path; otherwise the model's
                // path stays unset.
                if(!TextUtils.isEmpty(bean.getLogoPath())){
                    model.setPath(URL.base_url+bean.getLogoPath());
                }
                ((OrderFoodActivity) getActivity()).addItem(model);
            }

            @Override
            public void onReduce(int position, ConsumeItemModule bean) {
                // The dish stays in foods here; only onRemove takes it out, so resetAll still
                // zeroes a reduced dish.
                typeAdapter.reduce(bean.getDinnerTypeName(), 1);
                SelectFoodModel model = new SelectFoodModel();
                model.setId(bean.getId());
                model.setName(bean.getName());
                model.setNum(bean.getNum());
                model.setPrice(bean.getItemPrice());
                ((OrderFoodActivity) getActivity()).reduce(model);
            }

            @Override
            public void onRemove(int position, ConsumeItemModule bean) {
                // Removal lowers the category count by one, the same step as a reduce, then drops
                // one matching entry from foods.
                typeAdapter.reduce(bean.getDinnerTypeName(), 1);
                foods.remove(bean);
                SelectFoodModel model = new SelectFoodModel();
                model.setId(bean.getId());
                model.setName(bean.getName());
                model.setNum(bean.getNum());
                model.setPrice(bean.getItemPrice());
                ((OrderFoodActivity) getActivity()).remove(model);
            }
        });
    }

    /**
     * Keeps the left selection in step with scrolling: on each scroll it takes the first visible
     * dish, looks up the position of its category and selects and scrolls the category list there.
     */
    private void initScroll() {
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = 0;
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    // Without a layout manager, top stays 0 and the first dish decides the
                    // category.
                    top = manager.findFirstVisibleItemPosition();
                }
                int position = typeAdapter.getPosition(listAdapter.getItem(top).getDinnerTypeName());
                typeAdapter.setSelect(position);
                mLvType.setSelection(position);
            }
        });
    }

    /**
     * Counts are zeroed before notifyDataSetChanged so the redraw shows zeros; foods is cleared
     * last because the loop walks it.
     */
    public void resetAll() {
        for (ConsumeItemModule model : foods) {
            model.setNum(0);
        }
        listAdapter.notifyDataSetChanged();
        typeAdapter.resetAll();
        foods.clear();
    }


    @Override
    public void onGetConsumeItem(ConsumeItemResponse bean) {
        // The full item list goes to the dish adapter first; the category entries below are
        // derived from the same list.
        listAdapter.setTotalItems(bean.getList());

        List<LeftTypeModule> typeItems=new ArrayList<>();

        // contains and indexOf use LeftTypeModule.equals, so each group under that equality gets
        // one entry whose count starts from its first dish and collects the rest through addNum;
        // if equality is by name, dishes Soup/1, Soup/2 and Rice/0 give Soup 3 and Rice 0.
        for(ConsumeItemModule module:bean.getList()){
            LeftTypeModule typeModule=new LeftTypeModule();
            typeModule.setName(module.getDinnerTypeName());
            if(!typeItems.contains(typeModule)){
                typeModule.setNum(module.getNum());
                typeItems.add(typeModule);
            }else {
                // accumulate into the entry already in the list
                typeItems.get(typeItems.indexOf(typeModule)).addNum(module.getNum());
            }
        }

        // String.compareTo orders by char code, not by any language-aware collation, and the first
        // entry after sorting is the category shown initially.
        Collections.sort(typeItems, new Comparator<LeftTypeModule>() {
            @Override
            public int compare(LeftTypeModule leftTypeModule, LeftTypeModule t1) {
                return leftTypeModule.getName().compareTo(t1.getName());
            }
        });

        typeAdapter.setItems(typeItems);

        // With no items no category is selected or filtered.
        if (!typeItems.isEmpty()) {
            listAdapter.filter(typeItems.get(0).getName());
        }
    }
}
