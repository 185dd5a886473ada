/*
 * Binds Retrofit responses to app-level handling: each response body is cast to Result<T>, any
 * loading popup or refresh animation is stopped, and then control is routed. A missing body leads
 * to the server's error body being parsed and shown. A result code of 1 copies the payload into
 * data and calls the subclass's doSuccess; any other code calls doFailure. Transport failures are
 * mapped to a toast by exception type, and the no-network toast is throttled per instance.
 * Subclasses read the shared result and data fields, which are valid only once onResponse has set
 * them.
 */
package com.pritetia.base.network;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.pritetia.base.api.Result;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.SystemUtil;
import com.pritetia.base.util.ToastUtil;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ZyCallBack<T> implements Callback {

    /**
     * Wall-clock time of this instance's last no-network toast; starting at 0 lets the first one
     * through.
     */
    public long mLastToastTime = 0;
    public BasePopupView mPopup;

    public Result<T> result;
    public Activity activity;
    public T data;
    public RefreshLayout mRefreshLayout;

    /**
     * When false, the failure toasts in onFailure and the catch in checkResponse are suppressed;
     * the parsed server error in checkResponse and doFailure's toast still show.
     */
    public boolean isShowError = true;

    /**
     * Called first in both onResponse and onFailure, so spinners stop before any toast or subclass
     * callback runs.
     */
    private void dismiss() {//消除加载框
        if (mPopup != null && !mPopup.isDismiss())
            mPopup.dismiss();
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout != null && !mRefreshLayout.isLoadmoreFinished()) {
            mRefreshLayout.finishLoadmore();
        }
    }

    public ZyCallBack() {
    }

    public ZyCallBack(boolean isShowError) {
        this.isShowError = isShowError;
    }

    public ZyCallBack(RefreshLayout mRefreshLayout) {
        this.mRefreshLayout = mRefreshLayout;
    }

    public ZyCallBack(Activity activity, boolean showPopup) {
        this.activity = activity;
        if (showPopup) {
            if (mPopup != null)
                mPopup.show();
        }
    }

    public ZyCallBack(BasePopupView dialog) {
        this.mPopup = dialog;
    }


    /**
     * Returns false only when the body could not be read as a Result; the server's error body is
     * then parsed for a code and message to show.
     */
    public boolean checkResponse(Response response) {
        if (result == null) {
            try {
                // Any exception here, such as a null error body or JSON that is not a Result,
                // falls into the catch below.
                String json = response.errorBody().string();
                Result error = new Gson().fromJson(json, Result.class);
                if (error != null) {
                    ToastUtil.error("错误代码:" + error.result + " ," + error.msg);
                }
            } catch (Exception e) {
                if (isShowError)
                    ToastUtil.error("系统异常，无法获取错误信息");
            }
            return false;
        }
        return true;
    }

    public abstract void doSuccess();

    public void doFailure() {
        ToastUtil.error("请求失败," + result.msg);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismiss();
        if (!SystemUtil.isNetworkConnected()) {
            // Example: last toast at 10000 ms and now 12500 ms gives 2500, which is not over 3000,
            // so no toast is shown and the timestamp is kept.
            if (isShowError && System.currentTimeMillis() - mLastToastTime > 3 * 1000) {
                mLastToastTime = System.currentTimeMillis();
                ToastUtil.error("请检查网络");
            }
        } else {
            if (t instanceof SocketTimeoutException) {//判断超时异常
                if (isShowError)
                    ToastUtil.error("请求超时,请重试!");
            } else if (t instanceof SSLHandshakeException) {
                if (isShowError)
                    ToastUtil.error("请检查本机时间!");
            } else if (t instanceof JsonSyntaxException) {
                if (isShowError)
                    ToastUtil.error("数据解析错误!");
            } else {
                if (isShowError) {
                    LogUtil.d("请求失败:" + t.getMessage());
                    ToastUtil.error("请求失败,请重试!" + t.getMessage());
                }
                LogUtil.wtf(t.toString());
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Stored before dismiss so that checkResponse, doFailure and the subclass can read it.
        result = (Result<T>) response.body();
        dismiss();
        if (checkResponse(response)) {
            // A result code of 1 counts as success, and data is copied out for doSuccess; every
            // other code goes to doFailure.
            if (result.result == 1) {
                data = result.data;
                doSuccess();
            } else {
                doFailure();
            }
        }
    }

}
