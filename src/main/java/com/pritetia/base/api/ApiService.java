package com.pritetia.base.api;

import com.pritetia.base.entity.AdertisBean;
import com.pritetia.base.entity.AliPayBean;
import com.pritetia.base.entity.BaoxiuDetailBean;
import com.pritetia.base.entity.ConnectBean;
import com.pritetia.base.entity.ConvenServiceType;
import com.pritetia.base.entity.JianKongBean;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.entity.MyFamilyBean;
import com.pritetia.base.entity.MyFee;
import com.pritetia.base.entity.MyIndexBean;
import com.pritetia.base.entity.MyMessage;
import com.pritetia.base.entity.MyNoticeBean;
import com.pritetia.base.entity.MyShopBean;
import com.pritetia.base.entity.MyStewardBean;
import com.pritetia.base.entity.MyTenementBean;
import com.pritetia.base.entity.MyWaterBean;
import com.pritetia.base.entity.RelationBean;
import com.pritetia.base.entity.UnReadBean;
import com.pritetia.base.entity.UploadImgBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 登录
     * @param phone
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("json/login.aspx")
    Call<Result<LoginBean>> login(@Query("phone")String phone, @Field("password")String password,@Query("tsId")String tsId);

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @POST("json/phoneYzm.aspx")
    Call<Result> phoneYzm(@Query("phone")String phone);

    /**
     * 申请成为业主
     * @param customId
     * @param gxId
     * @param phone
     * @param yzm
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("json/addJia.aspx")
    Call<Result> addJia(@Query("customId")String customId,@Query("gxId")String gxId,
                        @Query("phone")String phone,@Query("yzm")String yzm, @Field("password")String password);

    /**
     * 修改密碼
     * @param phone
     * @param yzm
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("json/editPwd.aspx")
    Call<Result> editPwd(@Query("phone")String phone,@Query("yzm")String yzm, @Field("password")String password);

    /**
     * 获取关系
     * @return
     */
    @POST("json/getGx.aspx")
    Call<Result<RelationBean>> getGx();

    /**
     * 上传头像接口
     * @param imgBody
     * @return
     */
    @Multipart
    @POST("json/addImg.aspx")
    Call<Result<UploadImgBean>> addImg(@Part(value = "img") RequestBody imgBody);

    /**
     * 修改信息
     * @param customId
     * @param id
     * @return
     */
    @POST("json/editMess.aspx")
    Call<Result> editMess(@Query("customId")String customId, @Query("id")String id);

    /**
     * 我的主页接口
     * @param customId
     * @return
     */
    @POST("json/getIndex.aspx")
    Call<Result<MyIndexBean>> getIndex(@Query("customId")String customId);

    /**
     * 发送验证码
     * @param phone
     * @return
     */
    @POST("json/jiaYzm.aspx")
    Call<Result> jiaYzm(@Query("phone")String phone);

    /**
     * 我的业主
     * @param customId
     * @param page
     * @return
     */
    @POST("json/myJia.aspx")
    Call<Result<MyFamilyBean>> myJia(@Query("customId")String customId,@Query("page")String page);


    /**
     * 列别
     * @return
     */
    @POST("json/getLieBie.aspx")
    Call<Result<ConvenServiceType>> getLieBie();

    /**
     * 列表
     * @param customId
     * @param lxId
     * @param page
     * @return
     */
    @POST("json/getShop.aspx")
    Call<Result<MyShopBean>> getShop(@Query("customId")String customId, @Query("lxId")String lxId, @Query("page")String page);

    /**
     * 广告接口
     * @param page
     * @param customId
     * @return
     */
    @POST("json/getGg.aspx")
    Call<Result<AdertisBean>> getGg(@Query("customId")String customId, @Query("page")String page);

    /**
     * 支付接口
     * @param type
     * @param id
     * @param zffs
     * @return
     */
    @POST("json/addZf.aspx")
    Call<Result<AliPayBean>> addZf(@Query("type")String type, @Query("id")String id, @Query("zffs")String zffs);

    /**
     * 评论接口
     * @param customId
     * @param id
     * @param pjDj
     * @param memo
     * @return
     */
    @POST("json/addPj.aspx")
    Call<Result> addPj(@Query("customId")String customId,@Query("id")String id,@Query("pjDj")String pjDj,@Query("memo")String memo);

    /**
     * 获取公告列表
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getGongGao.aspx")
    Call<Result<MyNoticeBean>> getGongGao(@Query("customId") String customId, @Query("page") String page);

    /**
     * 报修接口
     *
     * @param customId
     * @param type
     * @param describe
     * @param imgList
     * @param name
     * @param phone
     * @param hao
     * @return
     */
    @POST("json/addBx.aspx")
    Call<Result> addBx(@Query("customId") String customId, @Query("type") String type, @Query("describe") String describe, @Query("imgList") String imgList, @Query("name") String name, @Query("phone") String phone, @Query("hao") String hao);

    /**
     * 报修详情
     *
     * @param customId
     * @param id
     * @return
     */
    @POST("json/baoXiuDetails.aspx")
    Call<Result<BaoxiuDetailBean>> baoXiuDetails(@Query("customId") String customId, @Query("id") String id);

    /**
     * 删除报修
     *
     * @param customId
     * @param id
     * @return
     */
    @POST("json/delBaoXiu.aspx")
    Call<Result> delBaoXiu(@Query("customId") String customId, @Query("id") String id);

    /**
     * 管家服务接口
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getBaoXiu.aspx")
    Call<Result<MyStewardBean>> getBaoXiu(@Query("customId") String customId, @Query("page") String page);

    /**
     * 我的信息接口
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getMess.aspx")
    Call<Result<MyMessage>> getMess(@Query("customId") String customId, @Query("type") String type, @Query("page") String page);


    /**
     * 我的水费接口
     *
     * @param customId
     * @return
     */
    @POST("json/getShuiFei.aspx")
    Call<Result<MyWaterBean>> getShuiFei(@Query("customId") String customId);


    /**
     * 水费记录
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getShuiFeiJiLu.aspx")
    Call<Result<MyFee>> getShuiFeiJiLu(@Query("customId") String customId, @Query("page") String page);

    /**
     * 水费历史接口
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getShuiFeiLiShi.aspx")
    Call<Result<MyWaterBean>> getShuiFeiLiShi(@Query("customId") String customId, @Query("page") String page);

    /**
     * 物业费接口
     *
     * @param customId
     * @return
     */
    @POST("json/getWuYeFei.aspx")
    Call<Result<MyTenementBean>> getWuYeFei(@Query("customId") String customId);

    /**
     * 物业费记录
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getWuYeFeiJiLu.aspx")
    Call<Result<MyFee>> getWuYeFeiJiLu(@Query("customId") String customId, @Query("page") String page);

    /**
     * 物业费历史接口
     *
     * @param customId
     * @param page
     * @return
     */
    @POST("json/getWuYeFeiLiShi.aspx")
    Call<Result<MyTenementBean>> getWuYeFeiLiShi(@Query("customId") String customId, @Query("page") String page);

    /**
     * 设备监控接口
     *
     * @param customId
     * @return
     */
    @POST("json/getJianKong.aspx")
    Call<Result<JianKongBean>> getJianKong(@Query("customId") String customId);

    /**
     * 联系方式
     *
     * @param customId
     * @param sbId
     * @return
     */
    @POST("json/sbDetail.aspx")
    Call<Result<ConnectBean>> sbDetail(@Query("customId") String customId, @Query("sbId") String sbId);

    /**
     * 获取未读消息数
     *
     * @param customId
     * @return
     */
    @POST("json/getNum.aspx")
    Call<Result<UnReadBean>> getNum(@Query("customId") String customId);

}
