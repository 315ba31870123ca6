/*
 * Supplies a fixed catalogue of goods and services to a GoodsListView without any network call.
 * getData picks one of four JSON arrays embedded in the source by its type argument and parses it
 * with fastjson into ConsumeItemModule objects. It passes the list straight to the view, so the
 * callback runs on the caller's thread before getData returns. No progress dialog is shown and
 * there is no error path, unlike the presenters here that fetch through PostRequest.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.orderfood.response.ConsumeItemModule;
import com.symerio.ccrcmanage.market.view.GoodsListView;

import java.util.List;

/**
 * Extends IBasePresenter for the shared constructor; none of its dialog or error helpers are
 * called in this class.
 */
public class GoodsListPresenter extends IBasePresenter {

    /**
     * Set once in the constructor by casting the view; a view that does not implement
     * GoodsListView makes the cast throw ClassCastException.
     */
    GoodsListView mView;

    /**
     * The Context is only passed on to the base class; getData itself reads no resources from it.
     */
    public GoodsListPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (GoodsListView) view;
    }

    /**
     * type selects the category: 0 to 3 each map to one array, and any other value leaves jsonStr
     * as initialised.
     */
    public void getData(int type) {

        // Initialised so the variable is definitely assigned even when no case matches, since the
        // switch has no default branch.
        String jsonStr = "";
        // Each case only assigns the string and breaks, and parsing happens once after the switch.
        // A new category therefore needs only a case with an array of objects in the same name,
        // price and path shape.
        switch (type){
            case 0:
                // Category 0 holds four room or venue entries written on single lines, priced 75,
                // 59.5, 15 and 20; the 59.5 shows that price may carry a fractional part.
                jsonStr = "[{\"name\":\"羽毛球馆\",\"price\":75,\"path\":\"https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1550490458&di=281112c343eebed5cc3d1e37a1bc1df5&src=http://img.trustexporter.com/201702/14/153121101856762.jpg\"}," +
                    "{\"name\":\"乒乓球馆\",\"price\":59.5,\"path\":\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551095479&di=b8f25049f6e392af5867e68c285118d2&imgtype=jpg&er=1&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_mini%2Cc_zoom%2Cw_640%2Fimages%2F20170827%2F9fc155e7232641669ac6852be290a773.jpeg\"}," +
                    "{\"name\":\"水吧\",\"price\":15,\"path\":\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550500918379&di=137d77e4863a068a47aa93ddc3e73c5b&imgtype=0&src=http%3A%2F%2Fs9.rr.itc.cn%2Fr%2FwapChange%2F20168_25_18%2Fa25baa0442680972352.jpg\"}," +
                    "{\"name\":\"棋牌室\",\"price\":20,\"path\":\"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550501246918&di=40593a5ac44844970562bd3e64c55a68&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fitbbs%2F1406%2F19%2Fc25%2F35458155_1403174045557_mthumb.jpg\"}]";
                // Without this break control would fall into case 1 and overwrite jsonStr with the
                // dish list.
                break;
            case 1:
                // Category 1 holds eight dish entries priced from 12 to 42, written with newline
                // and tab escapes; that whitespace is only layout and the JSON parser ignores it.
                jsonStr = "[{\n" +
                    "\t\"name\": \"红烧肉\",\n" +
                    "\t\"price\": 38,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550501911226&di=f3fa05e79b061ab1137da5434607354e&imgtype=0&src=http%3A%2F%2Fm.tuniucdn.com%2Ffb2%2Ft1%2FG1%2FM00%2FB2%2F38%2FCii9EVjREYWIXhNGAAc5MCcjSAgAAJBDAGj048ABzlI376_w640_h480_c1_t0.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"口水鸡\",\n" +
                    "\t\"price\": 25,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550501975716&di=53b3257c37bac78d1fb59d7d06682a0d&imgtype=0&src=http%3A%2F%2Fs1.cdn.xiachufang.com%2F64d6a66e32c711e6bd25e160741de963.jpg%402o_50sh_1pr_1l_620w_90q_1wh.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"酱爆茄子\",\n" +
                    "\t\"price\": 16,\n" +
                    "\t\"path\": \"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1372947260,3461628310&fm=26&gp=0.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"尖椒炒蛋\",\n" +
                    "\t\"price\": 17,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502114140&di=caa397324f1f474040a859177b0187f6&imgtype=0&src=http%3A%2F%2Fs1.cdn.xiachufang.com%2Fc9ee86e52cd04bd1ae2b611cedea9e2e_1280w_959h.jpg%402o_50sh_1pr_1l_600w_90q_1wh\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"红烧鲈鱼\",\n" +
                    "\t\"price\": 42,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502198474&di=4b263c3cf69d6c80742acaa6d6d7733b&imgtype=0&src=http%3A%2F%2Fs1.cdn.xiachufang.com%2F89250c33a6ee43ce9bac613dbea4b01c_3264w_2448h.jpg%402o_50sh_1pr_1l_660w_90q_1wh\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"爆炒花蛤\",\n" +
                    "\t\"price\": 22,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502252321&di=98c2d826780f216643129e8691a2b5c1&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20160714%2Fcf5dcd0aee3d457c84eb91f2546f8ed9_th.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"蒜泥小青菜\",\n" +
                    "\t\"price\": 12,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502326360&di=c70eca36bcd33de74e4ce9d78a1f52e0&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F6159252dd42a28344fdad1935db5c9ea15cebf2e.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"番茄炒蛋\",\n" +
                    "\t\"price\": 15,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502383360&di=b26f466e47bec6fc82d7aa49b874e201&imgtype=0&src=http%3A%2F%2Fwww.360changshi.com%2Fuploadfile%2F2015%2F0821%2F20150821024834500.jpg\"\n" +
                    "}]";
                // Each case ends in break, so exactly one array survives to the parse below.
                break;
            case 2:
                // Category 2 holds six service entries priced 15, 25, 50, 70, 50 and 70, so the
                // same price appears more than once and nothing in the data requires prices to be
                // unique.
                jsonStr = "[{\n" +
                    "\t\"name\": \"理发\",\n" +
                    "\t\"price\": 15,\n" +
                    "\t\"path\": \"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3479927335,2904923321&fm=26&gp=0.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"代取药\",\n" +
                    "\t\"price\": 25,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502725834&di=a6f5e88d662f14b1ccbcfeba98ed2492&imgtype=0&src=http%3A%2F%2Fwww.gov.cn%2Fjrzg%2Fimages%2Fimages%2F1c6f6506c5d50fa616b102.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"衣物洗涤\",\n" +
                    "\t\"price\": 50,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502845259&di=77c3e5b6358bd948c03450a9005ef262&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimage%2Fc0%253Dshijue1%252C0%252C0%252C294%252C40%2Fsign%3Dda0a40fb02fa513d45a7649d55043f8e%2F279759ee3d6d55fbf97ea30167224f4a20a4dd59.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"走罐\",\n" +
                    "\t\"price\": 70,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502900440&di=8dc8ec2026b8d70b303f0e7551d79bdb&imgtype=0&src=http%3A%2F%2Ffile.youlai.cn%2Fcnkfile1%2FM01%2F02%2FC0%2FooYBAFt6LtOAawpuAABWappvExg29.jpeg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"艾灸\",\n" +
                    "\t\"price\": 50,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550502945250&di=427a0c613674dae6e1bf5f5c17634d82&imgtype=0&src=http%3A%2F%2Fpic.makepolo.net%2Fnews%2Fallimg%2F20161210%2F1481373610439168.jpg\"\n" +
                    "}, {\n" +
                    "\t\"name\": \"足疗\",\n" +
                    "\t\"price\": 70,\n" +
                    "\t\"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550503051596&di=5facc45fe622decd86c654113b65c3d4&imgtype=0&src=http%3A%2F%2Ffile03.16sucai.com%2F2017%2F1100%2F16sucai_p582e034_0ca.JPG\"\n" +
                    "}]";
                break;
            case 3:
                // Category 3 holds six packaged goods indented with spaces instead of tabs; prices
                // run from 5 to 50 and include 12.8, another fractional value.
                jsonStr = "[\n" +
                    "    {\n" +
                    "        \"name\": \"达利园法式面包奶香味320g\",\n" +
                    "        \"price\": 15,\n" +
                    "        \"path\": \"https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=285185908,1350396288&fm=26&gp=0.jpg\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"name\": \"会稽山五年绍兴酒500ml\",\n" +
                    "        \"price\": 25,\n" +
                    "        \"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550503378757&di=295801e39393bef43dfc9c37e0eaf35b&imgtype=0&src=http%3A%2F%2Fd7.yihaodianimg.com%2FN00%2FM07%2F00%2F98%2FCgMBmFDJOAeAfrLzAABxd3adwGc99000.jpg\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"name\": \"金龙鱼精炼一级大豆油5L/桶\",\n" +
                    "        \"price\": 50,\n" +
                    "        \"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550503471360&di=ba3356fd910d5c7e316f9107a9cb0e33&imgtype=0&src=http%3A%2F%2Fimg1.ccjoin.com%2Fdata%2Ffiles%2Fstore_6982%2Fgoods_7%2F500x500_201409281400077111.jpg\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"name\": \"想念鸡蛋风味挂面350g\",\n" +
                    "        \"price\": 5,\n" +
                    "        \"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550503527625&di=f01bbf0775ce56b6d3c7dbdab13957b3&imgtype=0&src=http%3A%2F%2Fwww.hnxnfood.com%2FimageRepository%2F2786b852-0fc4-49be-bd8c-1fbb7da58dd3.jpg\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"name\": \"云南白药牙膏(薄荷清爽型)100g\",\n" +
                    "        \"price\": 26,\n" +
                    "        \"path\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1550503611771&di=c84ac82278ff985d9e7692db2ff6e70d&imgtype=0&src=http%3A%2F%2Fwww.yt0575.com%2Fuploadfile%2Fproduct%2F2015%2F04%2F15%2F1429066453.jpg\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"name\": \"蓝月亮薰衣草香洗衣液\",\n" +
                    "        \"price\": 12.8,\n" +
                    "        \"path\": \"https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=281871921,195383114&fm=15&gp=0.jpg\"\n" +
                    "    }\n" +
                    "]";
                // The last case breaks as well, so a case added below it is not reached by
                // fall-through.
                break;

        }

        // parseArray builds one ConsumeItemModule per array object in the order written. Type 1
        // yields eight elements and type 0 yields four, and name, price and path are the only keys
        // each object carries.
        List<ConsumeItemModule> data = JSON.parseArray(jsonStr, ConsumeItemModule.class);
        // The result goes to the view synchronously, inside the same getData call.
        onGetGoods(data);
    }

    /**
     * Guards against a null view so the parsed list is dropped rather than causing a
     * NullPointerException.
     */
    private void onGetGoods(List<ConsumeItemModule> data) {
        if(null != mView){
            // The view receives the list object returned by the parser directly.
            mView.onGetGoods(data);
        }
    }
}
