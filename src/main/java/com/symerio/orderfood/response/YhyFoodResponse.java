/*
 * Holds a menu grouped by meal time. Each DataBean gives a weekday, a time section, a meal-time
 * name, a date and an amount, then the dishes of that meal. Each dish carries a count, and getNum
 * sums those counts for its meal, so the total is computed on demand and never stored. Both nested
 * types are Serializable; the outer reply is not.
 */
package com.symerio.orderfood.response;

import java.io.Serializable;
import java.util.List;

/** The week's menu of a site (m=expenseItemListYLT): one DataBean a meal time, with its dishes. */

public class YhyFoodResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean implements Serializable {
        /** How many dishes of this meal time are chosen. */
        public int getNum() {
            // Adds up the count of every dish. For example, counts 2, 0 and 1 give 3, and a null
            // dish list gives 0.
            int n = 0;
            if (expenseItemInfos != null) for (ExpenseItemInfosBean e : expenseItemInfos) n += e.getCount();
            return n;
        }
        private String weekDay;
        public String getWeekDay() { return weekDay; }
        public void setWeekDay(String weekDay) { this.weekDay = weekDay; }
        private String timeSection;
        public String getTimeSection() { return timeSection; }
        public void setTimeSection(String timeSection) { this.timeSection = timeSection; }
        private String timeTypeName;
        public String getTimeTypeName() { return timeTypeName; }
        public void setTimeTypeName(String timeTypeName) { this.timeTypeName = timeTypeName; }
        private String weekDayDate;
        public String getWeekDayDate() { return weekDayDate; }
        public void setWeekDayDate(String weekDayDate) { this.weekDayDate = weekDayDate; }
        /**
         * Text; it is not added to or derived from the dish prices here.
         */
        private String amount;
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        private List<ExpenseItemInfosBean> expenseItemInfos;
        public List<ExpenseItemInfosBean> getExpenseItemInfos() { return expenseItemInfos; }
        public void setExpenseItemInfos(List<ExpenseItemInfosBean> expenseItemInfos) { this.expenseItemInfos = expenseItemInfos; }
        public static class ExpenseItemInfosBean implements Serializable {
            private String id;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            /**
             * price and itemPrice are both text, and this class does not relate them or choose
             * between them.
             */
            private String price;
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            private String itemPrice;
            public String getItemPrice() { return itemPrice; }
            public void setItemPrice(String itemPrice) { this.itemPrice = itemPrice; }
            /**
             * The only number a dish carries: an int starting at 0, and the value that getNum adds
             * up.
             */
            private int count;
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
            private String logoPath;
            public String getLogoPath() { return logoPath; }
            public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
        }
    }
}
