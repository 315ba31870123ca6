package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * Detail of one repair service item; price is a double because it is passed on as the "price" extra that FamilyRepairSubmitActivity reads with getDoubleExtra.
 */
public class RepairItemDetailResponse extends ResponseBean {
    private String id;
    private String name;
    private double price;
    private String imagePath;
    private String content;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
