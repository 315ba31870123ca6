package com.symerio.ccrcmanage.market.response;

/**
 * The answer every till call starts with (status, message): the same class as the network layer's.
 */
public class ResponseBean extends com.example.vuandroidadsdk.response.ResponseBean {
}
