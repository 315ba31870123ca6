/*
 * Holds one measurement: what was measured, the result as text, its unit, and the Date of the
 * check.
 */
package com.symerio.ccrccustomerapp.response.health;

import java.util.Date;

/** One check result of the health data list. */
public class HealthDataItemBean {
    private String targetName;
    /**
     * The result and the unit are kept apart, for example "5.6" and "mmol/L". Join them for
     * display, and parse only the result for comparisons.
     */
    private String testingResult;
    private String unit;
    private Date checkupDate;

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTestingResult() {
        return testingResult;
    }

    public void setTestingResult(String testingResult) {
        this.testingResult = testingResult;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Date getCheckupDate() {
        return checkupDate;
    }

    public void setCheckupDate(Date checkupDate) {
        this.checkupDate = checkupDate;
    }
}
