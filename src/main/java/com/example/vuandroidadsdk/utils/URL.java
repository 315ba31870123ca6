/*
 * Holds a mutable base request address, null until assigned.
 */
package com.example.vuandroidadsdk.utils;

public class URL {
    public static String base_url;
}
