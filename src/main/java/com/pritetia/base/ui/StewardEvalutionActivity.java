package com.pritetia.base.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.BaoxiuDetailBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.GlideUtils;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.widget.EvalutionCenterPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StewardEvalutionActivity extends BaseActivity {


    @BindView(R.id.iv_1)
    public ImageView iv_1;
    @BindView(R.id.iv_2)
    public ImageView iv_2;
    @BindView(R.id.iv_3)
    public ImageView iv_3;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_hao)
    public TextView tv_hao;
    @BindView(R.id.tv_type)
    public TextView tv_type;

    public String repairId = "";

    public String evaluationStatus = "";

    public String status = "";

    public List<String> imageList = new ArrayList<>();
    @BindView(R.id.btn_evalution)
    public TextView btn_evalution;


    @Override
    public void initViews() {
        repairId = getIntent().getStringExtra("id");
        evaluationStatus = getIntent().getStringExtra("pjzt");
        status = getIntent().getStringExtra("zt");
        initData(this.repairId);

        if(!TextUtils.isEmpty(evaluationStatus)&&evaluationStatus.equals("1") && status.equals("2")){//可以评价
            btn_evalution.setVisibility(View.VISIBLE);
        } else {
            btn_evalution.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("业主报修");
    }

    private void initData( String id) {

        Api.getApiService().baoXiuDetails(SPUtils.getCustomId(),id).enqueue(new ZyCallBack<BaoxiuDetailBean>() {
            @Override
            public void doSuccess() {

                if (data != null) {
                    tv_type.setText(data.getType().equals("1") ? "室内报修" :"室外报修");
                    tv_desc.setText( data.getDescribe()  );
                    tv_name.setText( data.getName() );
                    tv_phone.setText(  data.getPhone());
                    tv_hao.setText(  data.getHao());

                    parseImg(data.getImgList()    );

                }
            }
        });
    }

    private void parseImg (List<String> list) {
        imageList.clear();
        if (list != null) {
            imageList.addAll(list);
        }
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);

        if (list != null && list.size() > 0) {
            iv_1.setVisibility(View.VISIBLE);
            GlideUtils.load(this, iv_1, list.get(0));
        }
        if (list != null && list.size() > 1) {
            iv_2.setVisibility(View.VISIBLE);
            GlideUtils.load(this, iv_2, list.get(1));
        }
        if (list != null && list.size() > 2) {
            iv_3.setVisibility(View.VISIBLE);
            GlideUtils.load(this, iv_3, list.get(2));
        }
    }

    @OnClick({R.id.btn_evalution,R.id.iv_1,R.id.iv_2,R.id.iv_3})
    public void doOnclick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_evalution:

                new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                            .asCustom(new EvalutionCenterPop(mContext,repairId, new EvalutionCenterPop.IEvalution() {
                                @Override
                                public void onsucess() {
                                    //评价成功
                                    btn_evalution.setVisibility(View.GONE);

                                }
                            })).show();

                break;
            case R.id.iv_1:
                new XPopup.Builder(this).asImageViewer(iv_1, imageList.get(0),  new ImageLoader()).show();

                break;
            case R.id.iv_2:
                new XPopup.Builder(this).asImageViewer(iv_2,  imageList.get(1),  new ImageLoader()).show();
                break;
            case R.id.iv_3:
                new XPopup.Builder(this).asImageViewer(iv_3, imageList.get(2), new ImageLoader()).show();
                break;

        }
    }

    public class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_steward_evalution;
    }
}
