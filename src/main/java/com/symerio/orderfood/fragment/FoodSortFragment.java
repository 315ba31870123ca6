/*
 * Shows one list of dishes next to a list of three sort options, and forwards each quantity change
 * to the hosting activity. initView builds both lists and parses the embedded JSON into the
 * `items` list shown by foodAdapter. A click on a sort option reorders that same list in place and
 * hands it back to the adapter. Add, update and remove callbacks from foodAdapter keep the `foods`
 * list of touched dishes and pass a SelectFoodModel (name and count) to OrderFoodActivity.
 * resetAll uses `foods` to zero those counts.
 */
package com.symerio.orderfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.utils.DisplayUtils;
import com.symerio.orderfood.R;
import com.symerio.orderfood.activity.OrderFoodActivity;
import com.symerio.orderfood.adapter.FoodSordTypeAdapter;
import com.symerio.orderfood.adapter.FoodSortAdapter;
import com.symerio.orderfood.module.SelectFoodModel;
import com.symerio.orderfood.response.FoodSortResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Must be hosted by OrderFoodActivity: every quantity callback casts getActivity() to that class,
 * so any other host throws ClassCastException on the first add, update or remove.
 */
public class FoodSortFragment extends BaseFragment {

    /**
     * Dishes whose count the user has changed, filled by the adapter callbacks below. resetAll
     * needs these references to zero each count before the list is cleared. onAdd appends without
     * checking, so the same dish can appear more than once if onAdd fires twice for it.
     */
    private List<FoodSortResponse.ArrBean> foods=new ArrayList<>();

    /**
     * Left-hand list of sort options; its row positions 0, 1 and 2 pick the comparator in the
     * click switch below.
     */
    private ListView mLvType;
    /**
     * Dish list backed by foodAdapter, with a blank footer added in addBottom.
     */
    private ListView mLvFood;

    /**
     * Adapter for the dish rows; the callbacks registered on it in initView drive the whole
     * ordering flow.
     */
    private FoodSortAdapter foodAdapter;
    /**
     * Empty public constructor; all setup happens in onCreateView, not here.
     */
    public FoodSortFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_food_sort, container, false);
        // Wires both lists before the view is returned, so the adapters and `items` exist by the
        // time the view is shown.
        initView(view);
        return view;
    }

    /**
     * Adapter for the sort-option list; its selected index is the highlighted sort option.
     */
    private FoodSordTypeAdapter sordTypeAdapter;

    /**
     * Order matters here: both adapters are created before addBottom, initType and initFood,
     * because those methods call mLvFood, sordTypeAdapter and foodAdapter directly.
     */
    private void initView(View view) {
        mLvType = (ListView) view.findViewById(R.id.lv_type);
        mLvFood = (ListView) view.findViewById(R.id.lv_food);
        sordTypeAdapter=new FoodSordTypeAdapter(getContext());
        mLvType.setAdapter(sordTypeAdapter);

        foodAdapter = new FoodSortAdapter(getContext());
        mLvFood.setAdapter(foodAdapter);

        // Adds the spacer footer to the dish list.
        addBottom();
        // Loads the three sort labels; their order must match the switch cases 0, 1 and 2 in the
        // click listener.
        initType();

        // Parses the dishes and shows them in the order they appear in the JSON.
        initFood();
        // Highlights the first option at start-up without sorting. The list keeps its JSON order
        // until the user clicks an option.
        sordTypeAdapter.setSelect(0);
        // Each click highlights the option, scrolls the option list to it, and re-sorts the shared
        // `items` list. A position outside 0 to 2 changes the highlight but leaves the dish order
        // as it is.
        mLvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sordTypeAdapter.setSelect(position);
                // setSelection scrolls the option list so the clicked row is at the top; it does
                // not change which row is highlighted.
                mLvType.setSelection(position);
                switch (position) {
                    case 0:
                        initHotData();
                        break;
                    case 1:
                        initPriceData();
                        break;
                    case 2:
                        initRateData();
                        break;
                }
            }
        });

        // The adapter reports row positions, and each callback looks up the dish at that position
        // in the adapter. The dish order must not change between the adapter's event and this
        // lookup, or the wrong dish is used.
        foodAdapter.setOnFoodListChangeListener(new FoodSortAdapter.OnFoodListChangeListener() {
            @Override
            public void onAdd(int position) {
                // The position is the adapter's own index, so the footer view in mLvFood does not
                // shift it.
                FoodSortResponse.ArrBean item = (FoodSortResponse.ArrBean) foodAdapter.getItem(position);
                // Records the dish so resetAll can zero its count later.
                foods.add(item);
                // A fresh model carries only the current count and the dish name; the activity
                // works from these two values alone.
                SelectFoodModel model=new SelectFoodModel();
                model.setNum(item.getNum());
                model.setName(item.getFood());
                ((OrderFoodActivity)getActivity()).addItem(model);

            }

            // Despite the name, this path tells the activity to reduce, using the dish's
            // already-updated count.
            @Override
            public void onUpdate(int position) {
                FoodSortResponse.ArrBean item = (FoodSortResponse.ArrBean) foodAdapter.getItem(position);
                // Removing then adding moves the dish to the end of `foods`. If it was tracked
                // once, it is still tracked once.
                foods.remove(item);
                foods.add(item);

                // Same model shape as onAdd, so the activity can match the dish by name.
                SelectFoodModel model=new SelectFoodModel();
                model.setNum(item.getNum());
                model.setName(item.getFood());
                ((OrderFoodActivity)getActivity()).reduce(model);
            }

            // Fires when a dish leaves the selection: it stops being tracked here and the activity
            // is told to remove it.
            @Override
            public void onRemove(int position) {
                FoodSortResponse.ArrBean item = (FoodSortResponse.ArrBean) foodAdapter.getItem(position);
                // List.remove drops only the first matching entry, so a dish added twice by onAdd
                // stays tracked once more.
                foods.remove(item);
                SelectFoodModel model=new SelectFoodModel();
                model.setNum(item.getNum());
                model.setName(item.getFood());
                ((OrderFoodActivity)getActivity()).remove(model);
            }
        });
    }

    /**
     * Fills the option list with exactly three labels; the click switch has a case for each index.
     */
    private void initType() {
        List<String> list = new ArrayList<String>();
        list.add("人气优先");
        list.add("低价优先");
        list.add("好评优先");
        // Passes the labels to sordTypeAdapter, which draws each row and marks the one at the
        // selected index.
        sordTypeAdapter.setItems(list);
    }

    /**
     * Puts a blank 55dp footer under the dishes so the last real row can scroll up past the bottom
     * 55dp of the list instead of ending flush with it.
     */
    private void addBottom() {
        View view=new View(getContext());
        // DisplayUtils converts 55dp to pixels for this screen's density; the view takes the full
        // list width.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(),55)));
        mLvFood.addFooterView(view);
    }

 /**
  * The list currently shown by foodAdapter. The three sort methods reorder this same object in
  * place and then set it on the adapter again.
  */
 private List<FoodSortResponse.ArrBean> items;
    /**
     * Replaces `items` with a newly parsed list each time it runs, so any earlier sort order or
     * count kept in the old bean objects is lost.
     */
    private void initFood() {
        // A JSON object with a success flag and an `arr` array. Each entry has a dish name, ids, a
        // portion label, price, saleVolume, rating, image path and goods type. Some dishes appear
        // twice with different specificationsId, portion and price.
        String string = "{\n" +
                "\t\"success\": true,\n" +
                "\t\"arr\": [{\n" +
                "\t\t\"food\": \"香菇炖鸡汤\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0840eb000a\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c66ae45760166c0a5bf8d0060\",\n" +
                "\t\t\"foodSpecifications\": \"盅\",\n" +
                "\t\t\"price\": 12,\n" +
                "\t\t\"saleVolume\": 17,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/5/8a8a806c662ac54501662b19b53b2234.jpg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"金蒜蒸排骨\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f3\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 0.01,\n" +
                "\t\t\"saleVolume\": 15,\n" +
                "\t\t\"rating\": 4,\n" +
                "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"金蒜蒸排骨\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f4\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 33,\n" +
                "\t\t\"saleVolume\": 15,\n" +
                "\t\t\"rating\": 4,\n" +
                "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"鲜虾滑肠粉\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841390010\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c661fa9e40166204f140205d4\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 23,\n" +
                "\t\t\"saleVolume\": 3,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/鲜虾滑肠粉.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红烧肉\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
                "\t\t\"specificationsId\": \"da067613c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 36,\n" +
                "\t\t\"saleVolume\": 3,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红烧肉\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
                "\t\t\"specificationsId\": \"da0674ddc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 18,\n" +
                "\t\t\"saleVolume\": 3,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"酸菜草鱼片\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080002\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 26,\n" +
                "\t\t\"saleVolume\": 2,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"酸菜草鱼片\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080003\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 48,\n" +
                "\t\t\"saleVolume\": 2,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"蚝油生菜\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08432c0030\",\n" +
                "\t\t\"specificationsId\": \"da068e39c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 12,\n" +
                "\t\t\"saleVolume\": 2,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/蚝油生菜.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"清炒西兰花\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08434b0032\",\n" +
                "\t\t\"specificationsId\": \"da069091c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 18,\n" +
                "\t\t\"saleVolume\": 2,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/清炒西兰花.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红烧鲫鱼\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
                "\t\t\"specificationsId\": \"da06774bc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 16,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红烧鲫鱼.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红烧鲫鱼\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
                "\t\t\"specificationsId\": \"da06787bc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 28,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红烧鲫鱼.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"韭菜炒河虾\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
                "\t\t\"specificationsId\": \"da0679b9c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 20,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"韭菜炒河虾\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
                "\t\t\"specificationsId\": \"da067acfc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 36,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"拆骨肉炖豆腐\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0842900026\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2fe4860006\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 28,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2fe4860005.jpeg\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"阳春面\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
                "\t\t\"specificationsId\": \"da06966cc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 8,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"阳春面\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
                "\t\t\"specificationsId\": \"da06979cc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 15,\n" +
                "\t\t\"saleVolume\": 1,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"广式炸油条配白粥及小菜一碟\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08410a000d\",\n" +
                "\t\t\"specificationsId\": \"da065002c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 8,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/广式炸油条配白粥及小菜一碟.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"爽滑猪肉肠\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841490011\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c661fa9e401662050888505d8\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 18,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/爽滑猪肉肠.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"广式虾饺皇\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841970015\",\n" +
                "\t\t\"specificationsId\": \"8a8a806c661fa9e40166205027b005d7\",\n" +
                "\t\t\"foodSpecifications\": \"3只/份\",\n" +
                "\t\t\"price\": 18,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/广式虾饺皇.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"上海生煎包\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841c50018\",\n" +
                "\t\t\"specificationsId\": \"da066054c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"2只/份\",\n" +
                "\t\t\"price\": 7,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/上海生煎包.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"金陵小笼包\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0841d50019\",\n" +
                "\t\t\"specificationsId\": \"da06618ec2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"2只/份\",\n" +
                "\t\t\"price\": 7,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/金陵小笼包.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"什锦素菜包\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f084223001e\",\n" +
                "\t\t\"specificationsId\": \"da066a2ac2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"2只/份\",\n" +
                "\t\t\"price\": 6,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/什锦素菜包.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"白菜肉水饺\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08436b0035\",\n" +
                "\t\t\"specificationsId\": \"da06942bc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"6只/两\",\n" +
                "\t\t\"price\": 8,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/白菜肉水饺.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红汤牛肉面\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
                "\t\t\"specificationsId\": \"da069dc7c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 16,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"红汤牛肉面\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
                "\t\t\"specificationsId\": \"da069f35c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 28,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"鸡汁馄饨\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0843990039\",\n" +
                "\t\t\"specificationsId\": \"da06a069c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"份\",\n" +
                "\t\t\"price\": 12,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/鸡汁馄饨.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"干炒牛河\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
                "\t\t\"specificationsId\": \"da06a189c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"小份\",\n" +
                "\t\t\"price\": 12,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"干炒牛河\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
                "\t\t\"specificationsId\": \"da06a2c1c2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"中份\",\n" +
                "\t\t\"price\": 22,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}, {\n" +
                "\t\t\"food\": \"小米南瓜粥\",\n" +
                "\t\t\"foodId\": \"8a8a806c661ef20901661f0843b9003c\",\n" +
                "\t\t\"specificationsId\": \"da06a51cc2f211e896bb005056ac0085\",\n" +
                "\t\t\"foodSpecifications\": \"客\",\n" +
                "\t\t\"price\": 5,\n" +
                "\t\t\"saleVolume\": 0,\n" +
                "\t\t\"rating\": 0,\n" +
                "\t\t\"webPath\": \"/file/food/小米南瓜粥.JPG\",\n" +
                "\t\t\"goodsType\": \"1\"\n" +
                "\t}]\n" +
                "}";
        // fastjson maps the JSON keys onto FoodSortResponse and its ArrBean entries by property
        // name.
        FoodSortResponse response = JSON.parseObject(string, FoodSortResponse.class);
        // Keeps the parsed array as the single shared list that the sort methods reorder.
        items = response.getArr();
        // Shows the dishes in JSON order; no sort runs until an option is clicked.
        foodAdapter.setItems(items);
    }

    /**
     * Sorts the dishes by saleVolume, highest first.
     */
    private void initHotData() {
        // Re-parses the dishes if `items` has not been set yet, so the sort below has a list to
        // work on.
        if (items == null) {
            initFood();
        }
        // Collections.sort is stable, so dishes with equal saleVolume keep their current relative
        // order. For example, after a price sort, the saleVolume-0 dishes stay ordered by price.
        Collections.sort(items, new Comparator<FoodSortResponse.ArrBean>() {
            @Override
            public int compare(FoodSortResponse.ArrBean arrBean, FoodSortResponse.ArrBean t1) {
                // The result is positive when the second bean sold more, which sorts it first.
                // Example: first 17, second 15 gives 15 - 17 = -2, so -1 is returned and the 17
                // dish stays ahead.
                int volam = t1.getSaleVolume() - arrBean.getSaleVolume();
                if (volam > 0) {
                    return 1;
                } else if (volam < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // Passes the now-reordered list back so the adapter redraws the rows in the new order.
        foodAdapter.setItems(items);
    }

    /**
     * Sorts the dishes by price, lowest first; the difference is kept as a double so fractional
     * prices compare correctly.
     */
    private void initPriceData() {
        if (items == null) {
            initFood();
        }
        Collections.sort(items, new Comparator<FoodSortResponse.ArrBean>() {
            @Override
            public int compare(FoodSortResponse.ArrBean arrBean, FoodSortResponse.ArrBean t1) {
                // A negative difference puts the first bean earlier. Example: 0.01 - 12 = -11.99
                // gives -1, so the 0.01 dish comes first. Two equal prices such as 7 and 7 give 0
                // and keep their current order.
                double volam = arrBean.getPrice() - t1.getPrice();
                if (volam > 0) {
                    return 1;
                } else if (volam < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // Same in-place list, shown again in price order.
        foodAdapter.setItems(items);
    }

    /**
     * Sorts the dishes by rating, highest first, with the same sign mapping as the volume
     * comparator.
     */
    private void initRateData() {
        if (items == null) {
            initFood();
        }
        Collections.sort(items, new Comparator<FoodSortResponse.ArrBean>() {
            @Override
            public int compare(FoodSortResponse.ArrBean arrBean, FoodSortResponse.ArrBean t1) {
                // The subtraction is second minus first, so a higher rating sorts earlier.
                // Example: first 0, second 4 gives 4, so 1 is returned and the rating-4 dish moves
                // ahead.
                double volam = t1.getRating() - arrBean.getRating();
                if (volam > 0) {
                    return 1;
                } else if (volam < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // Shows the list again in rating order; equal ratings keep their previous order because
        // the sort is stable.
        foodAdapter.setItems(items);
    }

    /**
     * Clears the user's selection on this screen. Each tracked dish's count is set back to 0, the
     * rows are redrawn, and tracking stops. The hosting activity is not notified from here.
     */
    public void resetAll() {
        // Zeroing has to happen before foods.clear(); once the list is cleared, nothing here holds
        // these beans, and their counts would stay as they were.
        for (FoodSortResponse.ArrBean arrBean : foods) {
            arrBean.setNum(0);
        }
        // Redraws the rows so the zeroed counts show; it relies on the adapter reading `num` from
        // the same bean objects.
        foodAdapter.notifyDataSetChanged();
        // Empties the tracking list so a later add starts from nothing.
        foods.clear();
    }
}
