/*
 * Plain data holder for one consumption record: who paid and operated, where and when, the order
 * code, price totals and a list of GoodsItem lines. It does no computation or validation. Each
 * field is reached only through its getter and setter, whose names keep the fields' snake_case
 * spelling, so bean-based mappers see property names such as consume_num. Fields that are never
 * set stay null, or 0 for the numbers.
 */
package com.symerio.ccrcmanage.market.module;

import java.util.List;

/**
 * <pre>
 *     desc   : 商品信息
 * </pre>
 */
public class GoodsInfo {

    private String remain;

    private String consume_num;

    private String pay_man;//支付人

    private String qr_code;//二维码标识

    private String consume_place;//消费场所

    private String operate_time;//操作时间

    private String operate_name; //操作人

    private String order_code;//订单编号

    /**
     * total_price and discount_price are doubles while actually_price is a String, so the paid
     * amount has to be formatted and parsed by whoever fills or reads it.
     */
    private double total_price;

    private double discount_price;

    private String actually_price;

    private String pay_type;

    /**
     * Stays null until setItems is called.
     */
    private List<GoodsItem> items;

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getConsume_num() {
        return consume_num;
    }

    public void setConsume_num(String consume_num) {
        this.consume_num = consume_num;
    }

    public String getPay_man() {
        return pay_man;
    }

    public void setPay_man(String pay_man) {
        this.pay_man = pay_man;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getConsume_place() {
        return consume_place;
    }

    public void setConsume_place(String consume_place) {
        this.consume_place = consume_place;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public String getOperate_name() {
        return operate_name;
    }

    public void setOperate_name(String operate_name) {
        this.operate_name = operate_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    /**
     * Setters accept any value, including negatives. Nothing checks that the discount stays within
     * the total.
     */
    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public String getActually_price() {
        return actually_price;
    }

    public void setActually_price(String actually_price) {
        this.actually_price = actually_price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public List<GoodsItem> getItems() {
        return items;
    }

    /**
     * The list reference is stored as passed and returned by getItems as is, so later changes to
     * that list are visible through this object.
     */
    public void setItems(List<GoodsItem> items) {
        this.items = items;
    }

    /**
     * One line of the record. It is a static nested class, so it can be created without a
     * GoodsInfo instance.
     */
    public static class GoodsItem {

        private String goods_name;
        private double original_price;
        private double discount_price;
        /**
         * Any int is accepted, including 0 or negative counts.
         */
        private int goods_num;
        /**
         * Stored as given and never derived here from goods_num and the unit prices. For example,
         * 3 items at 10.0 keep whatever total was set, which is not necessarily 30.0.
         */
        private double total_price;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public double getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(double original_price) {
            this.original_price = original_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }
    }
}
