/*
 * Carries a status, a message and twelve separately named lists of ConsumeItemModule in one
 * object, each list under its own field with a matching getter and setter. No method does any work
 * beyond storing or returning a reference, so the lists are neither copied nor checked. Any field
 * that was never set stays null rather than becoming an empty list, so callers reading a category
 * should test for null before iterating.
 */
package com.symerio.orderfood.response;

import java.util.List;

/**
 * Each category has its own field instead of a map keyed by name, so adding a category means
 * adding a field plus its getter and setter here.
 */
public class AllFoodTypeResponse {

    /**
     * Both message and status are kept as free Strings, and nothing here compares them to known
     * values, so callers decide what counts as a successful status.
     */
    private String message;
    private String status;
    /**
     * The getters below hand out the stored list itself, so adding or removing items through a
     * returned list changes what this object holds.
     */
    private List<ConsumeItemModule> otherArr;
    private List<ConsumeItemModule> coldArr;
    private List<ConsumeItemModule> freshArr;
    private List<ConsumeItemModule> seasonalArr;
    private List<ConsumeItemModule> soupArr;
    private List<ConsumeItemModule> alcoholArr;
    private List<ConsumeItemModule> foodArr;
    private List<ConsumeItemModule> gruelArr;
    private List<ConsumeItemModule> mealArr;
    private List<ConsumeItemModule> teeArr;
    private List<ConsumeItemModule> hotArr;
    private List<ConsumeItemModule> softArr;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ConsumeItemModule> getOtherArr() {
        return otherArr;
    }

    public void setOtherArr(List<ConsumeItemModule> otherArr) {
        this.otherArr = otherArr;
    }

    public List<ConsumeItemModule> getColdArr() {
        return coldArr;
    }

    public void setColdArr(List<ConsumeItemModule> coldArr) {
        this.coldArr = coldArr;
    }

    public List<ConsumeItemModule> getFreshArr() {
        return freshArr;
    }

    public void setFreshArr(List<ConsumeItemModule> freshArr) {
        this.freshArr = freshArr;
    }

    public List<ConsumeItemModule> getSeasonalArr() {
        return seasonalArr;
    }

    public void setSeasonalArr(List<ConsumeItemModule> seasonalArr) {
        this.seasonalArr = seasonalArr;
    }

    public List<ConsumeItemModule> getSoupArr() {
        return soupArr;
    }

    public void setSoupArr(List<ConsumeItemModule> soupArr) {
        this.soupArr = soupArr;
    }

    public List<ConsumeItemModule> getAlcoholArr() {
        return alcoholArr;
    }

    public void setAlcoholArr(List<ConsumeItemModule> alcoholArr) {
        this.alcoholArr = alcoholArr;
    }

    public List<ConsumeItemModule> getFoodArr() {
        return foodArr;
    }

    public void setFoodArr(List<ConsumeItemModule> foodArr) {
        this.foodArr = foodArr;
    }

    public List<ConsumeItemModule> getGruelArr() {
        return gruelArr;
    }

    public void setGruelArr(List<ConsumeItemModule> gruelArr) {
        this.gruelArr = gruelArr;
    }

    public List<ConsumeItemModule> getMealArr() {
        return mealArr;
    }

    public void setMealArr(List<ConsumeItemModule> mealArr) {
        this.mealArr = mealArr;
    }

    public List<ConsumeItemModule> getTeeArr() {
        return teeArr;
    }

    public void setTeeArr(List<ConsumeItemModule> teeArr) {
        this.teeArr = teeArr;
    }

    public List<ConsumeItemModule> getHotArr() {
        return hotArr;
    }

    public void setHotArr(List<ConsumeItemModule> hotArr) {
        this.hotArr = hotArr;
    }

    public List<ConsumeItemModule> getSoftArr() {
        return softArr;
    }

    public void setSoftArr(List<ConsumeItemModule> softArr) {
        this.softArr = softArr;
    }

}
