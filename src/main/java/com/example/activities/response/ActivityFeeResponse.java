/*
 * Carries the price of one enrolment as a string, null until set; nothing here parses it as a
 * number.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * The fee one enrolment costs (serviceApp getActivityFee).
 */
public class ActivityFeeResponse extends ResponseBean {

    private String activityPrice;

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }
}
