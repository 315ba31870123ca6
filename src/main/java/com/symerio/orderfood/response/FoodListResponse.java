/*
 * Models a three-level menu: the reply holds categories, each category holds dishes, and each dish
 * holds its specifications. Price and chosen count sit on the specification, not on the dish. A
 * dish ordered in two specifications therefore has two separate counts, and each specification
 * points back to its dish through foodId. No level adds behaviour or default values, so any list
 * may be null when it is not filled.
 */
package com.symerio.orderfood.response;

import java.util.List;

/** Menu by category with each dish's specifications (the shape of FakeData.foodList). */

public class FoodListResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Categories stay in the order they were filled; nothing here sorts them.
     */
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    /**
     * One group of dishes, labelled by catId and catName.
     */
    public static class ListBean {
        private String catId;
        public String getCatId() { return catId; }
        public void setCatId(String catId) { this.catId = catId; }
        private String catName;
        public String getCatName() { return catName; }
        public void setCatName(String catName) { this.catName = catName; }
        private List<FoodListBean> foodList;
        public List<FoodListBean> getFoodList() { return foodList; }
        public void setFoodList(List<FoodListBean> foodList) { this.foodList = foodList; }
        /**
         * A dish has no price field of its own; its prices come only from its specifications list.
         */
        public static class FoodListBean {
            private String id;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            private String photo;
            public String getPhoto() { return photo; }
            public void setPhoto(String photo) { this.photo = photo; }
            private String unit;
            public String getUnit() { return unit; }
            public void setUnit(String unit) { this.unit = unit; }
            private String intro;
            public String getIntro() { return intro; }
            public void setIntro(String intro) { this.intro = intro; }
            /**
             * Text, not a boolean; this class leaves its values uninterpreted.
             */
            private String recommend;
            public String getRecommend() { return recommend; }
            public void setRecommend(String recommend) { this.recommend = recommend; }
            private List<SpecificationsBean> specifications;
            public List<SpecificationsBean> getSpecifications() { return specifications; }
            public void setSpecifications(List<SpecificationsBean> specifications) { this.specifications = specifications; }
            /**
             * One priced option of a dish. Its num is the count for that option alone and starts
             * at 0.
             */
            public static class SpecificationsBean {
                private String id;
                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                private String foodId;
                public String getFoodId() { return foodId; }
                public void setFoodId(String foodId) { this.foodId = foodId; }
                private String name;
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                /**
                 * A double, so sums of several options can carry binary rounding; for example, 0.1
                 * + 0.2 prints as 0.30000000000000004 unless formatted.
                 */
                private double price;
                public double getPrice() { return price; }
                public void setPrice(double price) { this.price = price; }
                private int num;
                public int getNum() { return num; }
                public void setNum(int num) { this.num = num; }
            }
        }
    }
}
