/*
 * Drives the password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password typed twice. Clicks on both buttons arrive at doOnclick,
 * which calls getVerfiy or reset. Each of those validates the fields and enqueues an Api call
 * whose doSuccess callback runs only on success. A successful code request starts a 60-second
 * CountDownTimer, kept in the timer field, that relabels and blocks btn_verfiy; onDestroy cancels
 * it. A successful reset closes the activity.
 */
package com.pritetia.base.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

//忘记密码重置
public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.edt_phone)
    public EditText edt_phone;
    @BindView(R.id.edt_verfiy)
    public EditText edt_verfiy;
    @BindView(R.id.btn_verfiy)
    public Button btn_verfiy;
    @BindView(R.id.edt_pass)
    public EditText edt_pass;
    @BindView(R.id.edt_pass2)
    public EditText edt_pass2;
    @BindView(R.id.btn_reset)
    public Button btn_reset;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initViews() {

    }


    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("忘记密码");
    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.btn_reset,R.id.btn_verfiy})
    public void doOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_verfiy:
                getVerfiy();
                break;
        }
    }


    /**
     * Only an empty phone is rejected here, and the format is left to the server. With an empty
     * field no request is sent and the error appears on edt_phone.
     */
    private void getVerfiy() {
        String phone = edt_phone.getText().toString();
        if (!TextUtils.isEmpty(phone)){
            phoneYzm(phone);
        }else {
            edt_phone.requestFocus();
            edt_phone.setError("请填写手机号");
        }
    }

    private void phoneYzm(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Only the phone string goes into the request. The countdown starts in doSuccess, so a
        // failed send leaves the button usable for a retry.
        Api.getApiService().phoneYzm(phone)
                .enqueue(new ZyCallBack<Void>() {

                    @Override
                    public void doSuccess() {
                        timer();
                        LogUtil.d("发送验证码成功");
                        ToastUtil.shortShow("验证码发送成功,请注意查收");
                    }
                });
    }

    private void reset() {
        String phone = edt_phone.getText().toString();
        String verfiy = edt_verfiy.getText().toString();
        String pass= edt_pass.getText().toString();
        String pass2 = edt_pass2.getText().toString();
        // Fields are checked top to bottom, and the first empty or mismatched one gets the focus
        // and the error. For example, an empty code together with mismatched passwords reports
        // only the code.
        if (TextUtils.isEmpty(phone)){
            edt_phone.requestFocus();
            edt_phone.setError("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(verfiy)){
            edt_verfiy.requestFocus();
            edt_verfiy.setError("请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(pass)){
            edt_pass.requestFocus();
            edt_pass.setError("请填写密码");
            return;
        }
        if (TextUtils.isEmpty(pass2)){
            edt_pass2.requestFocus();
            edt_pass2.setError("请再次填写密码");
            return;
        }
        if (!pass.equals(pass2)){
            edt_pass2.requestFocus();
            edt_pass2.setError("两次密码不一致");
            return;
        }
        Api.getApiService().editPwd(phone,verfiy,pass)
                .enqueue(new ZyCallBack<Void>() {

                    @Override
                    public void doSuccess() {
                        LogUtil.d("密码重置成功");
                        // On success the screen closes and the user returns to the activity that
                        // launched it, such as LoginActivity.
                        ForgetPasswordActivity.this.finish();
                        ToastUtil.success("密码重置成功");
                    }
                });
    }

    //定时器更新验证码
    public CountDownTimer timer;

    private void timer() {
        // The timer runs 60000 ms with a tick every 1000 ms, so the label counts whole seconds:
        // 42500 ms left shows "42s". The button stays unclickable until onFinish restores it.
        timer =new CountDownTimer(60000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                btn_verfiy.setClickable(false);
                btn_verfiy.setText(millisUntilFinished / 1000 + "s");

            }
            @Override
            public void onFinish() {
                btn_verfiy.setClickable(true);
                btn_verfiy.setText("获取验证码");
            }
        }.start();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever sent. Cancelling stops further onTick and onFinish
        // calls, which would otherwise write to btn_verfiy after the activity is gone.
        if (timer!=null){
            timer.cancel();
        }
    }
}
