/*
 * Single callback a screen implements to be told a rating succeeded.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;

public interface RatingView extends IBaseView {
    void onRatingSuccess();
}
