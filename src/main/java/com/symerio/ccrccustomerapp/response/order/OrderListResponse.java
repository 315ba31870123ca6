package com.symerio.ccrccustomerapp.response.order;

import com.example.vuandroidadsdk.response.ResponseBean;

/** A page of orders for the service-order list (its presenter asks no server yet). */
public class OrderListResponse extends ResponseBean {
}
