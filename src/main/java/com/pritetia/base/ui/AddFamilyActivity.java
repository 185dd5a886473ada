/*
 * Form for adding a family member. On start it fetches the list of relation types. The user picks
 * a relation from a popup anchored at the container, requests an SMS code for the entered phone,
 * which starts a 60 s countdown on the code button, and then submits. add checks that a relation
 * was picked and that the fields are filled with matching passwords before sending the request,
 * and closes the screen on success. The static helpers let anonymous callbacks write the
 * activity's fields.
 */
package com.pritetia.base.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.RelationBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.util.ToastUtil;
import com.pritetia.base.widget.RelationPopupView;

import java.util.HashMap;

public class AddFamilyActivity extends BaseActivity {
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
    @BindView(R.id.btn_add)
    public Button btn_add;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.ll_container)
    public RelativeLayout ll_container;

    /**
     * Relation chosen in the popup; add() refuses to submit while this is null.
     */
    public RelationBean.Relation mRelation;

    /**
     * Set only when getRelationData succeeds; the picker stays closed until both this and its list
     * are non-null.
     */
    public RelationBean mRelationData;

    /**
     * Holds the live countdown so timer() and onDestroy can cancel it.
     */
    public CountDownTimer timer;

    /**
     * Stores the value on the given activity and returns the same value; used from inner
     * callbacks.
     */
    public static RelationBean.Relation setRelation(AddFamilyActivity activity, RelationBean.Relation relation) {
        activity.mRelation = relation;
        return relation;
    }

    public static RelationBean setRelationData(AddFamilyActivity activity, RelationBean relationData) {
        activity.mRelationData = relationData;
        return relationData;
    }

    public static void startTimer(AddFamilyActivity activity) {
        activity.timer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("添加家庭成员");
    }

    /**
     * Checks run in a fixed order: relation, phone, code, password, repeat, then match. The first
     * failing check focuses its field, shows the error and returns without a request. For example,
     * "abc" and "abd" stop at the match check with the error on edt_pass2.
     */
    private void add() {
        String phone = edt_phone.getText().toString();
        String verfiy = edt_verfiy.getText().toString();
        String pass = edt_pass.getText().toString();
        String pass2 = edt_pass2.getText().toString();

        if (mRelation == null) {
            ToastUtil.warn("请选择关系");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            edt_phone.requestFocus();
            edt_phone.setError("请填写手机号");
            return;
        }

        if (TextUtils.isEmpty(verfiy)) {
            edt_verfiy.requestFocus();
            edt_verfiy.setError("请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            edt_pass.requestFocus();
            edt_pass.setError("请填写密码");
            return;
        }
        if (TextUtils.isEmpty(pass2)) {
            edt_pass2.requestFocus();
            edt_pass2.setError("请再次填写密码");
            return;
        }
        if (!pass.equals(pass2)) {
            edt_pass2.requestFocus();
            edt_pass2.setError("两次密码不一致");
            return;
        }

        // The stored customer id goes first, followed by the chosen relation's id and the form
        // values.
        String id = SPUtils.getCustomId();

        // Default ZyCallBack: errors are shown, and a non-1 result code toasts the server message
        // via doFailure.
        Api.getApiService().addJia(id, mRelation.getGxId(), phone, verfiy, pass).enqueue(new ZyCallBack<Void>() {
            @Override
            public void doSuccess() {
                LogUtil.d("添加家庭成员成功");
                finish();
                ToastUtil.success("添加成功");
            }
        });
    }

    @Override
    public void initViews() {
        getRelationData();
    }

    private void getRelationData() {
        Api.getApiService().getGx().enqueue(new ZyCallBack<RelationBean>() {
            @Override
            public void doSuccess() {
                setRelationData(AddFamilyActivity.this, data);
                // The relation list is also cached as JSON under "relation" in SPUtils, besides
                // being kept in the field.
                SPUtils.getInstance().put("relation", JsonUtil.objectToJson(data.getList()));
                LogUtil.d("获取家庭成员关系列表成功");
            }
        });
    }

    /**
     * Only checks that the phone is non-empty; no format check is made before requesting the code.
     */
    private void getVerfiy() {
        String phone = edt_phone.getText().toString();

        if (!TextUtils.isEmpty(phone)) {
            phoneYzm(phone);
        } else {
            edt_phone.requestFocus();
            edt_phone.setError("请填写手机号");
        }
    }

    private void phoneYzm(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Api.getApiService().jiaYzm(phone).enqueue(new ZyCallBack<Void>() {
            @Override
            public void doSuccess() {
                // The countdown starts only after the server confirms the send, so a failed send
                // leaves the button usable.
                timer();
                LogUtil.d("发送验证码成功");
                ToastUtil.info("验证码发送成功,请注意查收");
            }
        });

    }

    /**
     * Each call starts a new 60 s timer ticking once a second, e.g. 59000 ms left shows "59s"; an
     * earlier timer is cancelled first, so only one updates the button.
     */
    private void timer() {
        if (timer != null)
            timer.cancel();
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millis) {
                // Re-disabled on every tick and re-enabled only in onFinish.
                btn_verfiy.setClickable(false);
                btn_verfiy.setText(millis / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btn_verfiy.setClickable(true);
                btn_verfiy.setText("获取验证码");
            }
        }.start();
    }

    /**
     * Shared click handler for the relation container, the code button and the submit button.
     */
    @OnClick({R.id.ll_container, R.id.btn_verfiy, R.id.btn_add})
    public void doOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_container:
                // Keeps the popup from opening before the relation list has loaded or when the
                // load failed.
                if (mRelationData == null || mRelationData.getList() == null) {
                    ToastUtil.shortShow("没有加载到关系数据,请重试");
                    return;
                }
                new XPopup.Builder(mContext)
                        .atView(ll_container)
                        .asCustom(new RelationPopupView(mContext, mRelationData.getList(), new RelationPopupView.IItemClick() {
                            @Override
                            public void selected(RelationBean.Relation bean) {
                                // The chosen relation is stored for add() and its name shown as
                                // the selection.
                                setRelation(AddFamilyActivity.this, bean);
                                tv_select.setText(bean.getGxName());
                            }
                        }))
                        .show();
                break;
            case R.id.btn_verfiy:
                getVerfiy();
                break;
            case R.id.btn_add:
                add();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the activity is gone.
        if (timer != null)
            timer.cancel();
    }
}
