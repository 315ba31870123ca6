/*
 * Reply for one bill: data holds the bill's header fields and its billDetail lines. All values are
 * kept as sent. Nothing here works out totals or checks the init and isInit codes, so a caller
 * shows or sums the lines itself. A getter on an unset field returns null, or 0 for the int
 * status.
 */
package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * consumptionApp orderClubBillDetail: a bill with its items (init "1" consumed, "0" returned when isInit is "1").
 */
public class BillRecordDetailResponse extends ResponseBean {
    /**
     * Null until set, so getData() must be checked before its fields are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String siteName;
        private String mealType;
        private String timeTypeName;
        private String weekDayDate;
        /**
         * Text, not a boolean, so a check compares it with "1" using equals.
         */
        private String isInit;
        /**
         * Null until set, which a caller has to tell apart from an empty list.
         */
        private List<BillDetailBean> billDetail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getMealType() {
            return mealType;
        }

        public void setMealType(String mealType) {
            this.mealType = mealType;
        }

        public String getTimeTypeName() {
            return timeTypeName;
        }

        public void setTimeTypeName(String timeTypeName) {
            this.timeTypeName = timeTypeName;
        }

        public String getWeekDayDate() {
            return weekDayDate;
        }

        public void setWeekDayDate(String weekDayDate) {
            this.weekDayDate = weekDayDate;
        }

        public String getIsInit() {
            return isInit;
        }

        public void setIsInit(String isInit) {
            this.isInit = isInit;
        }

        public List<BillDetailBean> getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(List<BillDetailBean> billDetail) {
            this.billDetail = billDetail;
        }

        /**
         * One line of the bill. nums, price and receivableMoney are separate strings, and
         * receivableMoney is not computed here. With nums "2" and price "3.50" it reads whatever
         * was sent, not "7.00". Any arithmetic must parse the text first.
         */
        public static class BillDetailBean {
            private String nums;
            private String price;
            private String receivableMoney;
            private String expenseItemName;
            /**
             * The one int field of the line: an unset status reads 0, where the String fields read
             * null.
             */
            private int status;
            private String logoPath;
            private String init;

            public String getNums() {
                return nums;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReceivableMoney() {
                return receivableMoney;
            }

            public void setReceivableMoney(String receivableMoney) {
                this.receivableMoney = receivableMoney;
            }

            public String getExpenseItemName() {
                return expenseItemName;
            }

            public void setExpenseItemName(String expenseItemName) {
                this.expenseItemName = expenseItemName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }

            public String getInit() {
                return init;
            }

            public void setInit(String init) {
                this.init = init;
            }

        }
    }
}
