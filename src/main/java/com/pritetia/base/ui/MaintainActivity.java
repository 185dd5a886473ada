/*
 * Runs a form for submitting a maintenance request. The user fills in a description, up to three
 * photos, contact name, phone, house, and an indoor or outdoor type. Each photo goes from picking
 * or camera capture (through TakePhoto) to compression (Luban), then Base64 encoding, then upload;
 * the returned URL is stored per slot in imgHash. Clicks set the shared fields picIndex, mCurrImg
 * and mCurrClose first, and the later pick, clear and upload steps read them. commit() checks the
 * fields in order, joins the stored URLs with commas and sends everything through addBx, closing
 * the screen on success.
 */
package com.pritetia.base.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.entity.UploadImgBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.GlideUtils;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.MyUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.util.ToastUtil;
import com.pritetia.base.widget.SelectHeadPopup;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MaintainActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.edt_desc)
    public EditText edt_desc;

    @BindView(R.id.edit_name)
    public EditText edit_name;

    @BindView(R.id.edit_phone)
    public EditText edit_phone;

    @BindView(R.id.edit_house)
    public EditText edit_house;

    @BindView(R.id.tv_bxtype)
    public TextView tv_bxtype;

    @BindView(R.id.iv_1)
    public ImageView iv_1;
    @BindView(R.id.iv_2)
    public ImageView iv_2;
    @BindView(R.id.iv_3)
    public ImageView iv_3;

    @BindView(R.id.iv_close_1)
    public ImageView iv_close_1;
    @BindView(R.id.iv_close_2)
    public ImageView iv_close_2;
    @BindView(R.id.iv_close_3)
    public ImageView iv_close_3;

    /**
     * Request type sent to addBx as a string: 1 or 2, set from the attach list as position + 1; it
     * starts at 1 before any choice is made.
     */
    public int type=1;//室内,室外

    /**
     * Photo slot (1 to 3) that the pending pick, clear or upload applies to; doClick sets it
     * together with mCurrImg and mCurrClose, and it is the key into imgHash.
     */
    public int picIndex = 1;//当前选择图片的位置
    /**
     * Maps each photo slot to the server URL returned by its upload; entries are added only on
     * upload success and removed by clearPic, so commit() sees only uploaded photos.
     */
    public HashMap<Integer,String> imgHash = new HashMap<>();

    /**
     * Loading dialog shown while a photo is compressed and uploaded; it is dismissed on
     * compression error and is also handed to the upload callback.
     */
    public BasePopupView popupView;

    /**
     * Created lazily by getTakePhoto(); use that method rather than this field, because the
     * lifecycle forwards below depend on it existing.
     */
    public TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call that is waiting for a permission grant, so onRequestPermissionsResult
     * can hand it back to PermissionManager.
     */
    public InvokeParam invokeParam;


    /**
     * Image and close icon of the slot being worked on; doClick sets them, and clearPic and the
     * upload success callback read them.
     */
    public ImageView mCurrImg;
    public ImageView mCurrClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain;
    }

    @Override
    public void initViews() {

        // Close icons stay hidden until their slot has an uploaded photo; uploadPic shows them and
        // clearPic hides them again.
        iv_close_1.setVisibility(View.GONE);
        iv_close_2.setVisibility(View.GONE);
        iv_close_3.setVisibility(View.GONE);

        // Built once and reused for every upload; it cannot be dismissed by touching outside it,
        // so the user waits for the result.
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading ("请稍后");
    }

    @Override
    public void initData() {
        super.initData();
        title.setText("业主报修");

        // Prefills the contact fields from the login data stored as JSON; if it is missing or does
        // not parse to a bean, the fields stay empty.
        String loginbeanstr = SPUtils.getInstance().getString("login_bean");
        LoginBean loginBean = JsonUtil.jsonToBean(loginbeanstr,LoginBean.class);

        if (loginBean!=null){
            edit_name.setText(loginBean.getName());
            edit_phone.setText(loginBean.getPhone());
            edit_house.setText(loginBean.getAddress());
        }

    }

    /**
     * Image clicks open the photo chooser for that slot, close clicks clear that slot, rl_type
     * opens the type list and btn_commit submits; each slot branch sets all three slot fields
     * before calling.
     */
    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3,
            R.id.iv_close_1, R.id.iv_close_2, R.id.iv_close_3, R.id.btn_commit,R.id.rl_type})
    public void doClick(View view){

        switch (view.getId()){
            case R.id.iv_1:
                mCurrImg = iv_1;
                picIndex = 1;
                mCurrClose = iv_close_1;
                selectPic();
                break;
            case R.id.iv_2:
                mCurrImg = iv_2;
                picIndex = 2;
                mCurrClose = iv_close_2;
                selectPic();
                break;
            case R.id.iv_3:
                mCurrImg = iv_3;
                picIndex = 3;
                mCurrClose = iv_close_3;
                selectPic();
                break;
            case R.id.iv_close_1:
                mCurrImg = iv_1;
                picIndex = 1;
                mCurrClose = iv_close_1;
                clearPic();
                break;
            case R.id.iv_close_2:
                mCurrImg = iv_2;
                picIndex = 2;
                mCurrClose = iv_close_2;
                clearPic();
                break;
            case R.id.iv_close_3:
                mCurrImg = iv_3;
                picIndex = 3;
                mCurrClose = iv_close_3;
                clearPic();
                break;
            case R.id.rl_type:

                new XPopup.Builder(MaintainActivity.this)
                        .atView(view)
                        .asAttachList(new String[]{"室内报修", "室外报修"}, new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {

                                        // Position 0 gives type 1 and position 1 gives type 2,
                                        // matching the order of the two list labels.
                                        type = position+1;
                                        tv_bxtype.setText(type==1?"室内报修":"室外报修");
                                    }
                                })
                        .show();

                break;
            case R.id.btn_commit:

                commit();
                break;
        }
    }

    /**
     * Puts the camera placeholder back, removes the slot's URL so commit() no longer sends it, and
     * hides the close icon.
     */
    private void clearPic() {
        mCurrImg.setImageResource(R.mipmap.camera);
        imgHash.remove(picIndex);
        mCurrClose.setVisibility(View.GONE);
    }

    /**
     * Checks run in a fixed order (description, photos, name, phone, house); the first failure
     * marks that field or shows a toast and stops, so at most one error is shown per tap.
     */
    private void commit() {

        String content = edt_desc.getText().toString();
        String name = edit_name.getText().toString();
        String phone = edit_phone.getText().toString();
        String house = edit_house.getText().toString();

        if (TextUtils.isEmpty(content)){
            edt_desc.requestFocus();
            edt_desc.setError("请填写报修描述");
            return;
        }

        String img = "";
        // Concatenates each stored URL followed by a comma; for example, slots 1 and 3 holding a
        // and c give "a,c," before trimming (HashMap order decides the sequence).
        Iterator iter = imgHash.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            img+=entry.getValue()+",";
        }

        // Drops the trailing comma, so "a,c," becomes "a,c"; an empty map leaves "" and the next
        // check rejects it.
        if (img.length()>1){
            img = img.substring(0,img.length()-1);
        }

        LogUtil.d("imglist="+img);

        if (TextUtils.isEmpty(img)){
            ToastUtil.error("请上传图片");
            return;
        }

        if (TextUtils.isEmpty(name)){
            edit_name.requestFocus();
            edit_name.setError("请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)){
            edit_phone.requestFocus();
            edit_phone.setError("请填写联系电话");
            return;
        }

        if (TextUtils.isEmpty(house)){
            edit_house.requestFocus();
            edit_house.setError("请填写楼宇号");
            return;
        }


        // The request carries the custom id, type, description, joined image URLs, name, phone and
        // house; the screen closes only when the callback reports success.
        Api.getApiService()
                .addBx(SPUtils.getCustomId(),""+type,content,img,name,phone,house)
                .enqueue(new ZyCallBack() {
                    @Override
                    public void doSuccess() {
                        ToastUtil.success("您已提交成功");
                        finish();
                    }
                });


    }

    /**
     * Shows a popup with two choices: select() picks from the gallery and take() captures with the
     * camera. Both go through getTakePhoto(), so the result arrives in takeSuccess, takeFail or
     * takeCancel.
     */
    private void selectPic(){
        new XPopup.Builder(this)
                .asCustom(new SelectHeadPopup(this, new SelectHeadPopup.SelectPhoto() {

                    @Override
                    public void select() {

                        TakePhoto photo = getTakePhoto();
                        // No compression config is passed to TakePhoto; compress() does the
                        // shrinking with Luban afterwards.
                        photo.onEnableCompress(null,false);
                        photo.onPickFromGallery();

                    }

                    @Override
                    public void take() {

                        // The capture target is a timestamped .jpg under a temp folder on external
                        // storage; the parent folder is created first because the camera cannot
                        // write into a missing directory.
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        TakePhoto photo = getTakePhoto();
                        photo.onEnableCompress(null,false);
                        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                        //自带相册
                        builder.setWithOwnGallery(true);
                        photo.setTakePhotoOptions(builder.create());

                        photo.onPickFromCapture(imageUri);
                    }
                }))
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {

        String originalPath = result.getImage().getOriginalPath();
        if (TextUtils.isEmpty(originalPath)){
            ToastUtil.shortShow("图片路径为空");
            return;
        }

        LogUtil.e("path = " + originalPath);
        popupView.show();

        compress(originalPath);
    }

    private void compress(String path){

        String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        LogUtil.d("存储目录:"+targetDir);

        // ignoreBy(20) leaves files under 20 KB uncompressed. The filter skips empty paths and
        // GIFs (by extension, in any case), and the output is written to the public Pictures
        // directory.
        Luban.with(this)
                .load(path)
                .ignoreBy(20)
                .setTargetDir(targetDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.d("压缩成功,文件路径:"+ file.getAbsolutePath());
                        // The compressed file is read as Base64 and uploaded; the original path is
                        // also passed on so the preview can load it.
                        String base64 = MyUtil.encodeBase64File2(file.getAbsolutePath());
                        uploadPic(file.getAbsolutePath(),base64);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression error no upload starts, so the dialog has to be dismissed
                        // here.
                        popupView.dismiss();
                        ToastUtil.error("压缩失败");
                    }
                }).launch();
    }

    private void uploadPic(String path, String base64) {

        HashMap<String,String> map = new HashMap<>();
        map.put("img",base64);
        // The request body is the Base64 text itself, sent with a multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), base64);
        Api.getApiService()
                .addImg(requestBody)
                .enqueue(new ZyCallBack<UploadImgBean>(popupView) {
                    @Override
                    public void doSuccess() {

                        // On success it shows the close icon, records the returned URL under
                        // picIndex and loads the local file into the current slot's image.
                        UploadImgBean bean = this.data;
                        mCurrClose.setVisibility(View.VISIBLE);
                        imgHash.put(picIndex,bean.getImgUrl());
                        GlideUtils.load(MaintainActivity.this,mCurrImg,path);
                        LogUtil.d("图片上传成功,路径="+bean.getImgUrl());
                    }
                });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.shortShow("操作失败 " + msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * The instance is wrapped by TakePhotoInvocationHandler bound to this activity, so its calls
     * pass through invoke() for a permission check first.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the camera or gallery result first, which is what triggers
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before super.onCreate, so a pending capture survives the
        // activity being recreated.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result into a permission type and hands the stored invokeParam back,
        // letting PermissionManager handle the call that was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending state alongside the activity's own state, to be read back in
        // onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
