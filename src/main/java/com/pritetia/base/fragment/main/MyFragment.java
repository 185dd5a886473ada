/*
 * Shows the signed-in user's profile from the login JSON saved under "login_bean" and turns taps
 * on five rows and buttons into actions. initView reads that JSON once into mData, which the
 * contact row later uses for getKefu. The message, family and fee rows each open their own screen;
 * logout asks for confirmation in an XPopup dialog, and only on confirm overwrites the saved
 * customId, opens LoginActivity, finishes the host activity and shows a success toast.
 */
package com.pritetia.base.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pritetia.base.R;
import com.pritetia.base.app.BaseFragment;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.ui.LoginActivity;
import com.pritetia.base.ui.MyFamilyActivity;
import com.pritetia.base.ui.MyFeeActivity;
import com.pritetia.base.ui.MyMessageActivity;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.MyUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.util.ToastUtil;
import com.pritetia.mylibary.router.Router;

public class MyFragment extends BaseFragment {
    @BindView(R.id.tv_my_name)
    public TextView tv_my_name;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tv_hao)
    public TextView tv_hao;
    @BindView(R.id.tv_house_square)
    public TextView tv_house_square;

    /**
     * Shared between initView and the contact click handler.
     */
    public LoginBean mData;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mData stays null if the stored login JSON can't be read; the contact click then has no
        // number to call and does nothing.
        mData = JsonUtil.jsonToBean(SPUtils.getInstance().getString("login_bean"),LoginBean.class);
        if(mData != null){
            tv_my_name.setText(mData.getName());
            tv_mobile.setText(mData.getPhone());
            tv_hao.setText(mData.getAddress());
            tv_house_square.setText(mData.getSize());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Each listed id is routed to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.rl_my_msg,R.id.rl_my_family,R.id.rl_my_fee,R.id.btn_logout,R.id.rl_contact})
    public void doOnclick(View view){
        switch (view.getId()){
            case R.id.rl_contact:
                // The call goes to the getKefu number from the stored login, not to a fixed
                // number.
                if (mData != null) MyUtil.callPhone(getActivity(),mData.getKefu());
                break;
            case R.id.rl_my_msg:
                Router.newIntent(mActivity).to(MyMessageActivity.class).launch();
                break;
            case R.id.rl_my_family:
                Router.newIntent(mActivity).to(MyFamilyActivity.class).launch();
                break;
            case R.id.rl_my_fee:
                Router.newIntent(mActivity).to(MyFeeActivity.class).launch();
                break;
            case R.id.btn_logout:
                // Nothing is changed until the user confirms; the logout steps all sit inside
                // onConfirm.
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "您要退出登录吗?",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The saved customId entry is overwritten before the login
                                        // screen opens.
                                        SPUtils.getInstance().put("customId","");
                                        Router.newIntent(getActivity())
                                                .to(LoginActivity.class)
                                                .launch();
                                        // finish closes the activity holding this fragment after
                                        // the login screen has been started.
                                        getActivity().finish();
                                        ToastUtil.success("退出成功!");

                                    }
                                }).show();
              break;
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

}
