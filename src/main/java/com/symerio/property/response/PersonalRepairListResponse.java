/*
 * Holds one page of the user's own repair requests as results, each a flat ResultsBean ready to
 * bind to a list row. Every field, prices and request time included, is a String, so any
 * arithmetic, comparison or date handling is left to whoever reads the bean.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * One page of the user's own (home) repair requests. acturalPrice is a String: empty until the price is fixed.
 */
public class PersonalRepairListResponse extends ResponseBean {
    /**
     * No initial value is given, so results stays null unless the parsed reply sets it; check it
     * before iterating or counting.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String id;
        private String requestTime;
        private String statusName;
        private String repairServiceItemName;
        /**
         * originalPrice and acturalPrice are kept apart so a row can show the list price beside
         * the final one; both are Strings, so parse them before any sum or comparison.
         */
        private String originalPrice;
        private String acturalPrice;
        private String repairServiceItemImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRepairServiceItemName() {
            return repairServiceItemName;
        }

        public void setRepairServiceItemName(String repairServiceItemName) {
            this.repairServiceItemName = repairServiceItemName;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * The accessor names follow the field's spelling, and a JSON binder matching by property
         * name would map the key acturalPrice; renaming the field or its accessors changes which
         * key fills it.
         */
        public String getActuralPrice() {
            return acturalPrice;
        }

        public void setActuralPrice(String acturalPrice) {
            this.acturalPrice = acturalPrice;
        }

        public String getRepairServiceItemImage() {
            return repairServiceItemImage;
        }

        public void setRepairServiceItemImage(String repairServiceItemImage) {
            this.repairServiceItemImage = repairServiceItemImage;
        }

    }
}
