/*
 * Contract for list entries: each supplies the text shown for it.
 */
package com.symerio.baselib.model;

public interface ISelectData {
    String getShowName();
}
