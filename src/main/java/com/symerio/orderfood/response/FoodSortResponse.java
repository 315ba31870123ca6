/*
 * Holds a flat list of dish rows, each with a sales volume, a price and a rating, which are
 * numeric fields a list can be ordered by. Instead of the status and message pair the other
 * replies use, it reports a boolean success. Each row pairs a dish with one specification through
 * separate ids and names.
 */
package com.symerio.orderfood.response;

import java.util.List;

/** Dishes with sales, price and rating (the literal data FoodSortFragment sorts). */

public class FoodSortResponse {
    /**
     * A boolean, unlike the string status of the other replies, so checking this reply takes a
     * different test.
     */
    private boolean success;
    public boolean getSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    private List<ArrBean> arr;
    public List<ArrBean> getArr() { return arr; }
    public void setArr(List<ArrBean> arr) { this.arr = arr; }
    /**
     * One row, tying a dish to a specification through foodId and specificationsId.
     */
    public static class ArrBean {
        private String food;
        public String getFood() { return food; }
        public void setFood(String food) { this.food = food; }
        private String foodSpecifications;
        public String getFoodSpecifications() { return foodSpecifications; }
        public void setFoodSpecifications(String foodSpecifications) { this.foodSpecifications = foodSpecifications; }
        private String foodId;
        public String getFoodId() { return foodId; }
        public void setFoodId(String foodId) { this.foodId = foodId; }
        private String specificationsId;
        public String getSpecificationsId() { return specificationsId; }
        public void setSpecificationsId(String specificationsId) { this.specificationsId = specificationsId; }
        private String webPath;
        public String getWebPath() { return webPath; }
        public void setWebPath(String webPath) { this.webPath = webPath; }
        private String goodsType;
        public String getGoodsType() { return goodsType; }
        public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
        private double price;
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        /**
         * saleVolume is an int and rating a double, so both compare directly; sorted by rating
         * descending, 4.8 comes before 4.5.
         */
        private int saleVolume;
        public int getSaleVolume() { return saleVolume; }
        public void setSaleVolume(int saleVolume) { this.saleVolume = saleVolume; }
        private double rating;
        public double getRating() { return rating; }
        public void setRating(double rating) { this.rating = rating; }
        /**
         * The chosen count for this row, 0 until set.
         */
        private int num;
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }
}
