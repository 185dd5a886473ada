/*
 * Builds a pay dialog whose button sends type and billId through Api.addZf and passes the returned
 * parameters to the Alipay PayTask on a new thread. The result map comes back to mHandler as an
 * SDK_PAY_FLAG message. On status 9000, mHandler shows a toast, dismisses the dialog and calls
 * payListener. Otherwise it shows the memo. The steps run in a fixed order: f wires the views, a
 * click starts getPayUrl, its success starts alipay, and mHandler ends the flow.
 */
package com.pritetia.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.AliPayBean;
import com.pritetia.base.entity.PayResult;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.ToastUtil;

import java.util.Map;

/**
 * Center popup that asks the server for Alipay order parameters for one bill, runs the
 * Alipay SDK, and reports success through payListener.
 */
public class TenementFeePop extends CenterPopupView {
    /**
     * The Activity given to PayTask; the constructor stores the same object it passes to super.
     */
    public Activity activity;
    public String type = "";
    public String billId = "";
    public IPayListener payListener;

    public TenementFeePop(@NonNull Activity context, String type,String billId, IPayListener payListener) {
        super(context);
        this.activity = context;
        this.type = type;
        this.billId = billId;
        this.payListener = payListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_tenement_fee;
    }

    @Override
    public void f() {
        super.f();
        CheckBox chb_wx = findViewById(R.id.chb_wx);
        CheckBox chb_zfb = findViewById(R.id.chb_zfb);
        Button btn_pay = findViewById(R.id.btn_pay);

        // 支付宝
        chb_zfb.setClickable(false);
        // Checking chb_wx clears chb_zfb and unchecking it sets chb_zfb; since chb_zfb is not
        // clickable, it changes only through calls like this one.
        chb_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chb_zfb.setChecked(!isChecked);
            }
        });

        // Any change to chb_zfb, including one made by the listener above, sets chb_wx checked
        // again.
        chb_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chb_wx.setChecked(true);
            }
        });


        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 请求支付链接
                getPayUrl();
            }
        });
    }

    private void getPayUrl() {
        // The request is asynchronous; doSuccess runs only when ZyCallBack reports success, and a
        // null data ends the flow without paying or any message.
        Api.getApiService().addZf(type,billId, "2").enqueue(new ZyCallBack<AliPayBean>() {
            @Override
            public void doSuccess() {
                if (data != null) {
                    String parms = data.getParms();
                    alipay(parms);
                }
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public interface IPayListener {
        void onsuccess();
    }

    /**
     * Tags the Message that alipay posts, so handleMessage can pick it out and ignore any other
     * what value.
     */
    public static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the popup, so
     * results posted from the pay thread are handled there, where dismiss and toasts can run.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.success("支付成功");
                        // dismiss runs before payListener, so the listener is called after the
                        // dialog has started closing.
                        dismiss();
                        if (payListener != null){
                            payListener.onsuccess();
                        }
                    } else {
                        ToastUtil.error("支付失败:" + payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void alipay(String payParams) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment ends, so it runs on this separate thread rather
                // than on the UI thread.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payParams, true);
                Log.i("msp", result.toString());

                // The result is passed to mHandler as a message instead of being used directly on
                // this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
