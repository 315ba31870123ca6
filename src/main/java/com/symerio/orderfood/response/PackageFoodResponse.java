/*
 * Holds set meals: the reply wraps a list of meals. Each meal has prices, sales volume, a photo, a
 * type, a chosen count and the dishes it contains. Prices, sales volume and each contained dish's
 * count are strings, while the meal's own count is an int. Only that count can be changed
 * arithmetically without parsing.
 */
package com.symerio.orderfood.response;

import java.util.List;

/** Set meals (the literal data PackageFoodFragment shows). */

public class PackageFoodResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public static class ListBean {
        private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        private String storeId;
        public String getStoreId() { return storeId; }
        public void setStoreId(String storeId) { this.storeId = storeId; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * originalPrice and price are both text. Comparing them needs both parsed to numbers,
         * because string order ranks "100" below "30".
         */
        private String originalPrice;
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        private String price;
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        private String suggestion;
        public String getSuggestion() { return suggestion; }
        public void setSuggestion(String suggestion) { this.suggestion = suggestion; }
        /**
         * Text as well, so ordering meals by sales needs a parse first.
         */
        private String saleVolume;
        public String getSaleVolume() { return saleVolume; }
        public void setSaleVolume(String saleVolume) { this.saleVolume = saleVolume; }
        private String photo;
        public String getPhoto() { return photo; }
        public void setPhoto(String photo) { this.photo = photo; }
        private String goodsType;
        public String getGoodsType() { return goodsType; }
        public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
        /**
         * The meal's chosen count, an int starting at 0.
         */
        private int num;
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        private List<DetailsBean> details;
        public List<DetailsBean> getDetails() { return details; }
        public void setDetails(List<DetailsBean> details) { this.details = details; }
        /**
         * One dish inside a meal. Its num is text, unlike the meal's int num, and nothing here
         * links the two counts.
         */
        public static class DetailsBean {
            private String id;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            private String num;
            public String getNum() { return num; }
            public void setNum(String num) { this.num = num; }
            private String image;
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
        }
    }
}
