/*
 * Holds the repair service items of one type, each with an id, a name, a price, a unit and an
 * image webPath. price and unit are kept apart so a row can join them into a per-unit label, and
 * each item's image is loaded from its webPath.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * Repair service items of one type (listItem), shown as "￥price/unit".
 */
public class RepairServiceItemResponse extends ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * price is a String here, while the single-item detail reply, RepairItemDetailResponse,
         * carries a double; convert before any arithmetic, and show it as sent so its formatting,
         * such as trailing zeros, is kept.
         */
        private String price;
        private String unit;
        private String webPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }

    }
}
