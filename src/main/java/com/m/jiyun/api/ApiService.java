/*
 * Declares the app's HTTP calls for Retrofit. Each method maps to a path resolved against the base
 * URL that ApiClient supplies, and returns an RxJava Observable of BaseResponse wrapping the
 * expected entity. Most calls are POSTs sent as form fields, one per @Field name, or as an
 * arbitrary map through @FieldMap. The site-settings call is the only GET, and the image upload is
 * sent as a multipart part. All ids, page numbers and amounts travel as strings. The request is
 * sent only when the Observable is subscribed to, and again for each new subscription.
 */
package com.m.jiyun.api;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.entity.AboutUsBean;
import com.m.jiyun.entity.AddressListBean;
import com.m.jiyun.entity.AnnounBean;
import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.entity.CargoStatusBean;
import com.m.jiyun.entity.CostcalCulation;
import com.m.jiyun.entity.ExpressBean;
import com.m.jiyun.entity.ExpressageBean;
import com.m.jiyun.entity.FreightBean;
import com.m.jiyun.entity.GoodsBean;
import com.m.jiyun.entity.HkAddressBean;
import com.m.jiyun.entity.Login;
import com.m.jiyun.entity.MapBean;
import com.m.jiyun.entity.MyBonusBean;
import com.m.jiyun.entity.NotifyBean;
import com.m.jiyun.entity.OrderBean;
import com.m.jiyun.entity.PayDetailsBean;
import com.m.jiyun.entity.PayListBean;
import com.m.jiyun.entity.SelfServerBean;
import com.m.jiyun.entity.SiteBean;
import com.m.jiyun.entity.TextBean;
import com.m.jiyun.entity.TextListBean;
import com.m.jiyun.entity.TobePaidBean;
import com.m.jiyun.entity.TobePaidDetailsBean;
import com.m.jiyun.entity.TopUpListBean;
import com.m.jiyun.entity.UnOrderBean;
import com.m.jiyun.entity.UpLoadBean;
import com.m.jiyun.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * 获取快递类型
     */
    @POST("api/storage/expressselect")
    Observable<BaseResponse<List<ExpressageBean>>> getExpressList();

    /**
     * 货物状态
     */
    @FormUrlEncoded
    @POST("api/storage/appointuserstoragegoods")
    Observable<BaseResponse<CargoStatusBean>> getStorageGoodsStatus(@Field("userid") String userid);

    /**
     * 验证码
     */

    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseResponse> sendSms(@Field("mobile") String mobile, @Field("event") String event);


    /**
     * 修改密碼
     */
    @FormUrlEncoded
    @POST("api/user/editpwd")
    Observable<BaseResponse> changePassword(@Field("account") String account, @Field("password") String password, @Field("newpassword") String newPassword);

    /**
     * 重置密碼
     */
    @FormUrlEncoded
    @POST("api/user/resetpwd")
    Observable<BaseResponse<Login>> resetPassword(@Field("mobile") String mobile, @Field("newpassword") String newPassword, @Field("captcha") String captcha, @Field("type") String type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<BaseResponse> register(@Field("username") String username, @Field("password") String password, @Field("email") String email, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * 创建订单
     */

    @FormUrlEncoded
    @POST("api/order/order")
    Observable<BaseResponse<OrderBean>> createOrder(@Field("userid") String userid,
                                             @Field("goodsids") String goodsids,
                                             @Field("addressType") String addressType,
                                             @Field("addressId") String addressId,
                                             @Field("isdiscount") String isdiscount,
                                             @Field("remark") String remark);

    /**
     * 我要自提
     */
    @FormUrlEncoded
    @POST("api/pda/selfhandgoods")
    Observable<BaseResponse<List<GoodsBean>>> getSelfHandGoods(@FieldMap Map<String, Object> params);

    /**
     * 上传图片
     */
    @POST("api/common/upload")
    @Multipart
    Observable<BaseResponse<UpLoadBean>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 获取收货地址列表
     */
    @POST("api/useraddress/address")
    Observable<BaseResponse<List<AddressListBean>>> getAddressList();

    /**
     * 获取指定用户的地址列表
     */
    @FormUrlEncoded
    @POST("api/useraddress/appointuseraddress")
    Observable<BaseResponse<List<HkAddressBean>>> getHkAddressList(@Field("userid") String userid);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<Login>> login(@Field("account") String account, @Field("password") String password);

    /**
     * 获取用户积分记录
     */
    @FormUrlEncoded
    @POST("api/user/user_score_log")
    Observable<BaseResponse<MyBonusBean>> getScoreLog(@Field("userid") String userid, @Field("limit") String limit, @Field("pagenum") String pageNum);

    /**
     * 认领
     */
    @FormUrlEncoded
    @POST("api/storage/claimstoragegoods")
    Observable<BaseResponse> claimStorageGoods(@Field("userid") String userid,
                                        @Field("expressid") String expressid,
                                        @Field("tracknum") String tracknum,
                                        @Field("content") String goodscontent);


    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("api/useraddress/insertuseraddress")
    Observable<BaseResponse> addAddress(@Field("userid") String userid,
                                 @Field("realname") String realname,
                                 @Field("mobile") String mobile,
                                 @Field("city") String city,
                                 @Field("address") String address);

    /**
     * 获取订单状态
     */
    @FormUrlEncoded
    @POST("api/order/orderstatus")
    Observable<BaseResponse<OrderBean>> getOrderStatus(@FieldMap Map<String, Object> params);

    /**
     * 获取快递设置
     */
    @POST("api/storage/generalsetselect")
    Observable<BaseResponse<List<ExpressBean>>> getExpressSettings();


    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("api/useraddress/deluseraddress")
    Observable<BaseResponse> deleteAddress(@Field("useraddressid") String useraddressid);


    /**
     * 获取用户帐号
     */
    @FormUrlEncoded
    @POST("api/sms/getusername")
    Observable<BaseResponse> getUsernameBySms(@Field("mobile") String phone, @Field("event") String event);

    /**
     * 获取我的订单列表
     */
    @FormUrlEncoded
    @POST("api/order/appointuserorder")
    Observable<BaseResponse<PayListBean>> getUserOrders(@Field("userid") String userid, @Field("pagenum") String pagenum, @Field("limit") String limit);


    /**
     * 计算费用
     */
    @FormUrlEncoded
    @POST("api/order/costcalculation")
    Observable<BaseResponse<CostcalCulation>> calculateCost(@Field("userid") String userid,
                                                     @Field("goodsids") String goodsids,
                                                     @Field("addressType") String addressType,
                                                     @Field("addressId") String addressId);

    /**
     * 获取自提点
     */

    @FormUrlEncoded
    @POST("api/storage/selfaccesspointselect")
    Observable<BaseResponse<SelfServerBean>> getSelfServerList(@Field("status") String status,
                                                        @Field("city") String city,
                                                        @Field("name") String name,
                                                        @Field("pagenum") String page,
                                                        @Field("limit") String size);

    /**
     * 提交我要自提
     */
    @FormUrlEncoded
    @POST("api/pda/selfhandgoods")
    Observable<BaseResponse> submitSelfHandGoods(@FieldMap Map<String, Object> params);

    /**
     * 获取自提点地图数据
     */
    @POST("api/storage/selfjwselect")
    Observable<BaseResponse<MapBean>> getSelfMap();

    /**
     * 未認領信息
     */
    @FormUrlEncoded
    @POST("api/storage/unorderstoragegoods")
    Observable<BaseResponse<UnOrderBean>> getUnorderedStorageGoods(@Field("userid") String uid);


    /**
     * 修改备注
     */
    @FormUrlEncoded
    @POST("api/storage/editcontent")
    Observable<BaseResponse> editStorageContent(@Field("storagegoodsid") String storagegoodsid,@Field("goodscontent") String goodscontent);

    /**
     * 待付款列表
     */
    @FormUrlEncoded
    @POST("api/order/waitpayorder")
    Observable<BaseResponse<TobePaidBean>> getWaitPayOrders(@Field("userid") String userid, @Field("pagenum") String pagenum, @Field("limit") String limit);

    /**
     * 订单支付
     */

    @FormUrlEncoded
    @POST("api/order/orderpay")
    Observable<BaseResponse> payOrder(@Field("userid") String userid, @Field("paytype") String paytype, @Field("waitorderid") String orderid, @Field("taobaonum") String taobaonum);

    /**
     * 获取广告图片
     */

    @FormUrlEncoded
    @POST("api/content/adimage")
    Observable<BaseResponse<BannerBean>> getAdImage(@FieldMap Map<String, Object> params);

    /**
     * 关于我们
     */

    @POST("api/user/m_url")
    Observable<BaseResponse<AboutUsBean>> getAboutUs();

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/user/user_info")
    Observable<BaseResponse<UserBean>> getUserInfo(@Field("userid") String uid);

    /**
     * 取消订单
     */

    @FormUrlEncoded
    @POST("api/order/payorderesc")
    Observable<BaseResponse> cancelPayOrder(@Field("userid") String userid, @Field("waitorderid") String orderid);

    /**
     * 获取充值明细列表
     */
    @FormUrlEncoded
    @POST("api/user/user_money_log")
    Observable<BaseResponse<TopUpListBean>> getTopUpList(@Field("userid") String userid, @Field("pagenum") String pagenum, @Field("limit") String limit);

    /**
     * 帮助界面列表
     */
    @FormUrlEncoded
    @POST("api/content/textcontent")
    Observable<BaseResponse<TextListBean>> getTextList(@Field("keywords") String keywords, @Field("status") String text_type, @Field("pagenum") String pagenum, @Field("limit") String limit);

    /**
     * 获取公告
     */
    @FormUrlEncoded
    @POST("api/content/announcement")
    Observable<BaseResponse<AnnounBean>> getAnnouncement(@FieldMap Map<String, Object> params);

    /**
     * 获取网站参数
     */
    @GET("api/index/site")
    Observable<BaseResponse<SiteBean>> getSite();

    /**
     * 获取详细帮助内容
     */
    @FormUrlEncoded
    @POST("api/content/textcontentone")
    Observable<BaseResponse<TextBean>> getTextDetail(@Field("id") String id);

    /**
     * 获取待付款详情
     */
    @FormUrlEncoded
    @POST("api/order/payorderinfo")
    Observable<BaseResponse<TobePaidDetailsBean>> getPayOrderInfo(@Field("userid") String userid,
                                                           @Field("waitorderid") String orderid);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("api/user/user_money_add")
    Observable<BaseResponse> addMoney(@Field("userid") String userid,
                                 @Field("money") String money,
                                 @Field("images") String images);

    /**
     * Sends only the user id and parses the reply into NotifyBean. Nearby, getPayOrderInfo and
     * getPayDetails send the same userid and waitorderid pair but to different paths and into
     * different beans, so changing one leaves the other untouched. Paged lists such as
     * getActivityNotice, getTopUpList and getUserOrders take pagenum before limit. getScoreLog
     * takes limit before pagenum, so callers passing arguments by position must follow each
     * signature's own order.
     */
    @FormUrlEncoded
    @POST("api/user/user_n")
    Observable<BaseResponse<NotifyBean>> getNotify(@Field("userid") String userid);

    /**
     * 获取付款详情
     */
    @FormUrlEncoded
    @POST("api/order/ispayorderinfo")
    Observable<BaseResponse<PayDetailsBean>> getPayDetails(@Field("userid") String userid,
                                                    @Field("waitorderid") String orderid);

    /**
     * 配送费
     */
    @FormUrlEncoded
    @POST("api/order/distributecalculat")
    Observable<BaseResponse<FreightBean>> calculateDistributeFreight(@Field("userid") String userid,
                                                              @Field("totalweight") String totalweight,
                                                              @Field("addressType") String addressType);

    /**
     * 自提点费用计算
     */
    @FormUrlEncoded
    @POST("api/order/selfpointcalculat")
    Observable<BaseResponse<FreightBean>> calculateSelfFreight(@Field("userid") String userid,
                                                        @Field("totalweight") String totalweight);


    /**
     * 获取最新动态
     */
    @FormUrlEncoded
    @POST("api/content/activitynotice")
    Observable<BaseResponse<TextListBean>> getActivityNotice(@Field("userid") String userid, @Field("pagenum") String pagenum, @Field("limit") String limit);


    /**
     * 更新用户设置
     */
    @FormUrlEncoded
    @POST("api/user/user_s")
    Observable<BaseResponse> updateUserSetting(@Field("userid") String userid,
                                        @Field("type") String type,
                                        @Field("v") String v);

}
