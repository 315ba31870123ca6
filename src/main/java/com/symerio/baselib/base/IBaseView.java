package com.symerio.baselib.base;

/**
 * What every screen of the MVP packages offers its presenter.
 */
public interface IBaseView {
    void showProgress(String msg);

    void hideProgress();

    void showError(String error);

    void showToast(String msg);
}
