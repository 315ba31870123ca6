package com.example.vuandroidadsdk.okhttp.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of a request: urlParams are the form fields; fileParams are the parts of a multipart
 * request (String values become form parts, File values file parts).
 */
public class RequestParams {
    public LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public LinkedHashMap<String, Object> fileParams = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(Map<String, String> source) {
        if (source != null) {
            for (Map.Entry<String, String> entry : source.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void put(String key, String value) {
        if (key != null) {
            urlParams.put(key, value);
        }
    }

    public boolean hasParams() {
        return urlParams.size() > 0 || fileParams.size() > 0;
    }
}
