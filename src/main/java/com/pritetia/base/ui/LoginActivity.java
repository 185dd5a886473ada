/*
 * Login screen that also acts as the entry gate: initViews skips straight to MainActivity when
 * SPUtils already reports a custom id. Otherwise doClick dispatches the login button, the
 * forgot-password link and the service-agreement link. login validates the password, phone and
 * agreement box, and registers the JPush registration id as the alias. It then sends phone,
 * password and that id to the server, and on a non-null LoginBean saves it in SPUtils before
 * opening MainActivity.
 */
package com.pritetia.base.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.util.ToastUtil;
import com.pritetia.mylibary.router.Router;

public class LoginActivity  extends BaseActivity {
    @BindView(R.id.edt_pass)
    public EditText edt_pass;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.chb_protocol)
    public CheckBox chb_protocol;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_login;
    }


    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        // login() saves a customId after a successful login, so a returning user skips this
        // screen. finish removes it from the back stack, so Back does not come back here.
        if (!TextUtils.isEmpty(SPUtils.getCustomId())){
            Router.newIntent(this)
                    .to(MainActivity.class)
                    .launch();
            finish();
        }

    }


    @OnClick({R.id.btn_login, R.id.tv_forget_password,R.id.tv_protocol})
    public void doClick(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_password:
                Router.newIntent(this)
                        .to(ForgetPasswordActivity.class)
                        .launch();
                break;
            case R.id.tv_protocol:
                // Opens the agreement page in WebViewActivity, passing a title and an absolute URL
                // built on the API base URL.
                Router.newIntent(this)
                        .to(WebViewActivity.class)
                        .putString("title","服务协议")
                        .putString("url",Api.getBaseUrl() + "json/content.aspx?id=1")
                        .launch();
                break;
        }
    }


    private void login() {
        String pwd = edt_pass.getText().toString();
        String phone = tv_phone.getText().toString();
        // Checks run in order: password, then phone, then the agreement box. The first failure
        // stops the login without a request.
        if (TextUtils.isEmpty(pwd)){
            edt_pass.requestFocus();
            edt_pass.setError("请填写密码");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            tv_phone.requestFocus();
            tv_phone.setError("请填写手机号");
            return;
        }
        if (!chb_protocol.isChecked()) {
            ToastUtil.warn("请勾选服务协议!");
            return;
        }
        // The same registration id serves as the push alias, with sequence number 1, and is sent
        // along with the login.
        String rId= JPushInterface.getRegistrationID(getApplicationContext());
        JPushInterface.setAlias(getApplicationContext(),1,rId);
        LogUtil.d("极光rid="+rId);
        Api.getApiService().login(phone,pwd,rId)
                .enqueue(new ZyCallBack<LoginBean>() {

                    @Override
                    public void doSuccess() {
                        LoginBean loginBean=data;
                        // A success with a null body shows nothing and leaves the user on this
                        // screen.
                        if (loginBean!=null) {
                            ToastUtil.success("登录成功!");
                            // customId is stored on its own, besides the whole bean saved as JSON
                            // under login_bean.
                            SPUtils.getInstance().put("customId", loginBean.getCustomId());
                            SPUtils.getInstance().put("login_bean", JsonUtil.objectToJson(loginBean));
                            Router.newIntent(LoginActivity.this)
                                    .to(MainActivity.class)
                                    .launch();
                            LoginActivity.this.finish();
                        }
                    }
                });
    }

}
