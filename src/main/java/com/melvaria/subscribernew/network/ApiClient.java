/*
 * Declares the Retrofit service interface that the app uses to reach its backend. Each method maps
 * to one server path, and every method except getMsoDetails posts its arguments as form-encoded
 * fields named by @Field. Retrofit builds the implementation at runtime. Each call returns a Call
 * that has not run yet, so the caller must enqueue or execute it. Most methods send android_id and
 * device_id, while every sublco path takes retailer_id. Several flows come as a calculation
 * request followed by a commit request with matching keys, where the commit replies with a plain
 * String.
 */
package com.melvaria.subscribernew.network;

import android.provider.ContactsContract;

import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.model.ActiveChannelList;
import com.melvaria.subscribernew.model.AddonPackageResponse;
import com.melvaria.subscribernew.model.BroadCastList;
import com.melvaria.subscribernew.model.ExistsAlacarteListResponse;
import com.melvaria.subscribernew.model.ExpiryDateCalculation;
import com.melvaria.subscribernew.model.GetChangeBaseInfo;
import com.melvaria.subscribernew.model.GetSmatcardDetails;
import com.melvaria.subscribernew.model.Getallpackagelistbysmartcard;
import com.melvaria.subscribernew.model.LcoAddonPackageResponse;
import com.melvaria.subscribernew.model.LcoNewAlacarteListResponse;
import com.melvaria.subscribernew.model.LcoPrivacyPolicy;
import com.melvaria.subscribernew.model.LoginResponse;
import com.melvaria.subscribernew.model.ManageActivePackage;
import com.melvaria.subscribernew.model.ManagePackageAdjustment;
import com.melvaria.subscribernew.model.Newaddonchannellist;
import com.melvaria.subscribernew.model.Newbasechannellist;
import com.melvaria.subscribernew.model.Newsubchannelresponse;
import com.melvaria.subscribernew.model.OnlinePaymentId;
import com.melvaria.subscribernew.model.OperatorBalanceResponse;
import com.melvaria.subscribernew.model.OperatorOnlineHistory;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.model.ProductListResponse;
import com.melvaria.subscribernew.model.RechargeHistoryReport;
import com.melvaria.subscribernew.model.SubscriberSmartCardDetails;
import com.melvaria.subscribernew.model.channeljsonresponse;
import com.melvaria.subscribernew.model.insidechannelresponse;
import com.melvaria.subscribernew.model.msoresponse;
import com.melvaria.subscribernew.model.newadresponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every path starts with '/', so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries. Moving the service under a prefix therefore means editing
 * these strings, not only the base URL. Each returned Call runs once; use clone() for a retry. The
 * Retrofit instance must have converters for plain String, ResponseBody and lists of model
 * objects.
 */
public interface ApiClient {
    /**
     * The result is declared as an ArrayList, so the installed converter must map the reply to a
     * list even when the login concerns one account. The version value is sent exactly as the
     * caller passes it.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_login.do")
    Call<ArrayList<LoginResponse>> getLoginStatus(@Field("android_id") String android_id, @Field("device_id") String device,
                                                  @Field("username") String name, @Field("password") String password,
                                                  @Field("version") String version);

    /**
     * sub_id is an int here but a String in most other methods. Retrofit writes both as text, so a
     * String holding digits such as "42" reaches the server the same as int 42.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_get_smartcard_details_2_0.do")
    Call<List<SubscriberSmartCardDetails>> getSmartCardDetails(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("sub_id") int sub_id);

    @FormUrlEncoded
    @POST("/RSMS/sub_getactiveproductlist2_0.do")
    Call<List<Getallpackagelistbysmartcard>> getRemovePackageList(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("operator_id") int operator_id,
            @Field("smartcard") String smartcard);

    /**
     * This is the calculation half of product removal, and its eight keys match
     * getRemovepackageStatus one for one. productidlist is a single String, so a caller holding
     * several ids must join them before the call.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_remove_product_calculation_2_0.do")
    Call<List<GetChangeBaseInfo>> getRemovePackageCalculation(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("productidlist") String productidlist,
            @Field("sub_id") String sub_id);
    /**
     * This is the commit half of product removal. The reply is decoded as a single String rather
     * than model rows, so success or failure has to be judged from that text.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_remove_product.do")
    Call<String> getRemovepackageStatus(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("productidlist") String productidlist,
            @Field("sub_id") String sub_id);
    /**
     * Its keys match getExpiryBaseChangeMethodcalculation below, so the same package_id,
     * smartcard, operator_id and plan_id values can go to both. plan_id is an int here.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_changebase_expirystatus.do")
    Call<String> getExpiryChangeBaseUpdateStatus(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("package_id") String package_id,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("plan_id") int plan_id);
    /**
     * This is the calculation counterpart of getExpiryChangeBaseUpdateStatus, with identical keys.
     * It decodes the reply into ExpiryDateCalculation rows instead of a String.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_changebasecalculation_expirystatus.do")
    Call<ArrayList<ExpiryDateCalculation>> getExpiryBaseChangeMethodcalculation(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("package_id") String package_id,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("plan_id") int plan_id);
    /**
     * This is the only path in this interface without a .do suffix, and Retrofit sends it exactly
     * as written.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_smartcard_details_2_0")
    Call<List<GetSmatcardDetails>> getSmartCardDetailsnew(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard
    );

    @FormUrlEncoded
    @POST("/RSMS/subscriber_productaddcalc_6_0.do")
    Call<ArrayList<ExpiryDateCalculation>> getPackageExpiryCalculation(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("package_list") String plan_id,
            @Field("sub_id") String sub_id);

    /**
     * This is the commit counterpart of getPackageExpiryCalculation and uses the same keys. Its
     * String reply carries no structured rows.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_product_add.do")
    Call<String> getPackageUpdateStatus(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("package_list") String package_list,
            @Field("sub_id") String sub_id);

    /**
     * plan_id and package_list travel in one request, together with plantype as a String.
     * getManagePackageUpdate instead sends plantype as an int and uses the key plan.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_managepackage_calculation.do")
    Call<List<ExpiryDateCalculation>> getManagePackageExpiryDateCalculation(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id,
            @Field("plan_id") String plan_id,
            @Field("sub_id") String sub_id,
            @Field("package_list") String package_list,
            @Field("plantype") String plantype);

    /**
     * Its key set differs from getManagePackageExpiryDateCalculation: the key is plan rather than
     * plan_id, and plantype is an int. Values taken from the calculation call must be mapped to
     * these keys.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_manage_package.do")
    Call<String> getManagePackageUpdate(@Field("android_id") String android_id,
                                        @Field("device_id") String device_id,
                                        @Field("user_name") String user_name,
                                        @Field("password") String password,
                                        @Field("smartcard") String smartcard,
                                        @Field("operator_id") int operator_id,
                                        @Field("plantype") int plantype,
                                        @Field("plan") String plan,
                                        @Field("package_list") String package_list,
                                        @Field("sub_id") String sub_id);

    /**
     * The reply is a raw String rather than a model list, so any structure in the body must be
     * parsed by the caller.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_get_smartcard_manage_package_details.do")
    Call<String> getManagePackageDetails(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);

    /**
     * Only the credentials and device ids are sent, with no smartcard, so the list returned does
     * not depend on a card.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_getallbroadcaster.do")
    Call<ArrayList<BroadCastList>> getBroadcastAlacrte(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String user_name,
            @Field("password") String password);

    /**
     * broadcaster_id is sent as an int together with the smartcard. The rows decode into the
     * helper-package ChannelModel, the same type used by getAddoncard and getBasePackageName.
     */
    @FormUrlEncoded
    @POST("/RSMS/alacarte_channels.do")
    Call<ArrayList<ChannelModel>> getAlacarte(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String user_name,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("broadcaster_id") int broadcaster_id);

    /**
     * amount is a boxed Double, so a null amount is left out of the form body rather than sent.
     * Every other field is a String written as given.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_product_updtion.do")
    Call<String> getUpdatChannel(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("poayment_response") String poayment_response,
            @Field("product_id") String product_id,
            @Field("product_type") String product_type,
            @Field("plan_id") String plan_id,
            @Field("amount") Double amount,
            @Field("transaction_id") String transaction_id);

    /**
     * Only the two device identifiers are sent, with no username or password.
     */
    @FormUrlEncoded
    @POST("/RSMS/getDevice.do")
    Call<String> checkdeviceverification(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id);

    /**
     * No device identifiers or credentials are sent, only smartcard and mail_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/mail_send_to_subemail.do")
    Call<String> getemail (@Field("smartcard") String smartcard,
                           @Field("mail_id") String mail_id);

    /**
     * Both channel_id and old_channel_id are posted, so the caller must supply the previous
     * channel as well as the new one.
     */
    @FormUrlEncoded
    @POST("/RSMS/insertchannelactivelog.do")
    Call<String>sendchannellog(@Field("android_id") String android_id,
                               @Field("device_id") String device_id,
                               @Field("channel_id") String channel_id,
                               @Field("sub_id") String sub_id,
                               @Field("old_channel_id") String old_channel_id);

    /**
     * This shares its path with getManagePackageData, which instead sends user_name and
     * operator_id and decodes into ManageActivePackage. They are separate methods, so editing one
     * leaves the other unchanged.
     */
    @FormUrlEncoded
    @POST("/RSMS/subgetproductlist.do")
    Call<List<Getallpackagelistbysmartcard>> getSubscriberUsingPackages(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);

    /**
     * order_id is an int here, while getBasePackageChannelListData sends order_id as a String.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_get_addon_channellist.do")
    Call<List<Newaddonchannellist>> getAddonchannelList(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("order_id")int order_id);

    /**
     * It takes the same five fields as getBasePackageName and differs only in path.
     */
    @FormUrlEncoded
    @POST("/RSMS/addon_packages.do")
    Call<ArrayList<ChannelModel>> getAddoncard(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);

    @FormUrlEncoded
    @POST("/RSMS/base_packages.do")
    Call<ArrayList<ChannelModel>> getBasePackageName(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);

    /**
     * order_id is a String here, unlike the int in getAddonchannelList.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_get_package_channellist.do")
    Call<List<Newbasechannellist>> getBasePackageChannelListData(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("order_id")String order_id);
    /**
     * Its fields match getRefresh exactly, so only the path decides which action the server takes.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_forcetuning.do")
    Call<String> getFourceTune(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);
    @FormUrlEncoded
    @POST("/RSMS/sub_refresh.do")
    Call<String> getRefresh(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard);
    /**
     * sub_id is passed as a String, and the balance comes back as an unparsed String.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriberGetBalance.do")
    Call<String> getSubScriberBalance(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("sub_id") String sub_id);
    /**
     * Its keys match getChangeBaseUpdateStatus, so the package_id a caller sends here can be
     * resent unchanged to commit. The reply is decoded as ExpiryDateCalculation rows.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_base_calculation.do")
    Call<ArrayList<ExpiryDateCalculation>> getBaseChangeMethod(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("package_id") String package_id,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id);
    /**
     * This is the commit counterpart of getBaseChangeMethod and uses the same seven keys.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_changebase.do")
    Call<String> getChangeBaseUpdateStatus(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("package_id") String package_id,
            @Field("smartcard") String smartcard,
            @Field("operator_id") int operator_id);
    /**
     * pin is a String, so leading zeros survive; "0123" is sent as 0123, whereas an int would have
     * become 123.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_pinchange.do")
    Call<String> getPinChange(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("smartcard") String smartcard,
            @Field("pin") String pin);

    /**
     * The key is mailid here but mail_id in getemail, so the two must not be unified.
     */
    @FormUrlEncoded
    @POST("/RSMS/RegisterSmartcardDevice.do")
    Call<String> getregistersmartcard(@Field("smartcard") String smartcard,
                                      @Field("mailid") String mailid,
                                      @Field("android_id") String android_id,
                                      @Field("device_id") String device_id);

    /**
     * It sends the credentials only, with no smartcard or sub_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_notification.do")
    Call<String>getNotificationView(@Field("android_id") String android_id,
                                    @Field("device_id") String device_id,
                                    @Field("username") String username,
                                    @Field("password") String password);
    /**
     * It takes the same four fields as getNotificationView under a different path.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_newnotification.do")
    Call<ContactsContract.Contacts.Data> getnewnotification(@Field("android_id") String android_id,
                                                            @Field("device_id") String device_id,
                                                            @Field("username") String username,
                                                            @Field("password") String password);
    /**
     * The current password and new_password are both sent in one request.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_update_password.do")
    Call<String> getUpdatepassword(@Field("android_id") String android_id,
                                   @Field("device_id") String device_id,
                                   @Field("username") String username,
                                   @Field("password") String password,
                                   @Field("new_password") String new_password);
    /**
     * It returns the same row type as getAllPlanName, which is keyed by retailer_id instead of
     * credentials.
     */
    @FormUrlEncoded
    @POST("/RSMS/package_paln_list.do")
    Call<List<PlanNameListResponse>> getPlanName(@Field("android_id") String android_id,
                                                 @Field("device_id") String device_id,
                                                 @Field("username") String username,
                                                 @Field("password") String password
    );
    /**
     * It sends retailer_id and sub_id only, with no device identifiers.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcogetsmartcardnormalpackagedetails_v_1_0.do")
    Call<List<ProductListResponse>> getSmartCardProductDetails(
            @Field("retailer_id") String retailer_id,
            @Field("sub_id") String sub_id
    );

    /**
     * from_date and to_date are Strings sent exactly as given, so their format is whatever the
     * caller produces.
     */
    @FormUrlEncoded
    @POST("/RSMS/smartcard_subscription_report_2_0.do")
    Call<List<RechargeHistoryReport>> getSmartCardRechargeHistory(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("operator_id") int operator_id,
            @Field("smartcard") String smartcard
    );

    /**
     * amount is a boxed Double and is omitted from the body when null. The reply decodes into
     * OnlinePaymentId rows.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_online_peyment_request.do")
    Call<ArrayList<OnlinePaymentId>> getPaymentInitalRequest(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("amount") Double amount,
            @Field("sub_id") String sub_id
    );

    /**
     * This resends amount and sub_id alongside payment_response, respmsg and transaction_id. The
     * keys match those used by getPaymentInitalRequest for amount and sub_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_online_payment_response.do")
    Call<String> getPaymentResponse(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("payment_response") String payment_response,
            @Field("respmsg") String respmsg,
            @Field("transaction_id") String transaction_id,
            @Field("amount") Double amount,
            @Field("sub_id") String sub_id
    );

    /**
     * It identifies the payment only by transaction_id plus credentials, with no device
     * identifiers.
     */
    @FormUrlEncoded
    @POST("/RSMS/subscriber_online_payment_refresh.do")
    Call<String> getonlinepaymentrefresh(
            @Field("transaction_id") String transaction_id,
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * It uses the same from_date and to_date String range as getSmartCardRechargeHistory, but is
     * keyed by sub_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_online_payment_history.do")
    Call<List<OperatorOnlineHistory>> getAmountRechargeHistory(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date,
            @Field("sub_id") String sub_id
    );
    /**
     * ResponseBody skips the converter and hands back the raw body. OkHttp requires that body to
     * be closed after reading, or the connection is not released.
     */
    @FormUrlEncoded
    @POST("/rlco/checkdevice.do")
    Call<ResponseBody> checkDeviceRegistrationStatus(@Field("android_id") String android_id,
                                                     @Field("device_id") String device_id,
                                                     @Field("version") String version

    );
    /**
     * boolean status is written as the text true or false. licence_key and mso_id are sent as
     * given.
     */
    @FormUrlEncoded
    @POST("/rlco/check_registration.do")
    Call<ResponseBody> registerDevice(@Field("android_id") String android_id,
                                      @Field("device_id") String device_id,
                                      @Field("mso_id") String mso_id,
                                      @Field("licence_key")String licence_key,
                                      @Field("status")boolean status
    );
    /**
     * is_log is a boxed Integer, so a null value drops the key from the body.
     */
    @FormUrlEncoded
    @POST("/RSMS/lcosmartcardsuspend.do")
    Call<String> sendPackagesuspend(@Field("android_id") String android_id,
                                    @Field("device_id") String device_id,
                                    @Field("operator_id")int operator_id,
                                    @Field("smartcard")String smartcard,
                                    @Field("remarks")String remarks,
                                    @Field("is_log")Integer is_log

    );

    /**
     * All three passwords are posted. Whether confirm_password matches new_password is not checked
     * by this declaration.
     */
    @FormUrlEncoded
    @POST("/RSMS/lcochangepassword.do")
    Call<String> addNewPasswordSettings(@Field("android_id") String android_id,
                                        @Field("device_id") String device_id,
                                        @Field("operator_id")int operator_id,
                                        @Field("old_password")String old_password,
                                        @Field("confirm_password")String confirm_password,
                                        @Field("new_password")String new_password

    );
    /**
     * It identifies the card by operator_id and smartcard, as sendPackagesuspend does, but sends
     * no remarks.
     */
    @FormUrlEncoded
    @POST("/RSMS/lcoresumebysmartcard.do")
    Call<String> sendPackageResume(@Field("android_id") String android_id,
                                   @Field("device_id") String device_id,
                                   @Field("operator_id")int operator_id,
                                   @Field("smartcard")String smartcard

    );
    /**
     * The only field is operator_id, with no device identifiers or credentials.
     */
    @FormUrlEncoded
    @POST("/RSMS/lcogetbalance.do")
    Call<List<OperatorBalanceResponse>> getBalance(@Field("operator_id")int operator_id);

    /**
     * pvr_support is a boolean and is written as true or false.
     */
    @FormUrlEncoded
    @POST("/RSMS/lcochangesmartcardpvr.do")
    Call<String> sendSmartCardPvr(@Field("android_id") String android_id,
                                  @Field("device_id") String device_id,
                                  @Field("operator_id")int operator_id,
                                  @Field("smartcard")String smartcard,
                                  @Field("pvr_support")boolean pvr_support

    );
    @GET("/rlco/allmsodetails.do")
    Call<List<msoresponse>> getMsoDetails();

    /**
     * It sends operator_id and smartcard and decodes each row into ActiveChannelList.
     */
    @FormUrlEncoded
    @POST("/RSMS/subgetallactiveproduct.do")
    Call<List<ActiveChannelList>> getActivepackagesubscriber(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("username") String username,
            @Field("password") String password,
            @Field("operator_id") int operator_id,
            @Field("smartcard") String smartcard);

    /**
     * It posts to the same path as getSubscriberUsingPackages, but sends user_name and
     * operator_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/subgetproductlist.do")
    Call<List<ManageActivePackage>> getManagePackageData(
            @Field("android_id") String android_id,
            @Field("device_id") String device_id,
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("operator_id") int operator_id,
            @Field("smartcard") String smartcard);

    /**
     * cas_id is a boxed Integer and is left out of the body when null. The plan-name call after it
     * takes only retailer_id.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcogetalladdonpackagelistbysmartcard_v_1_0.do ")
    Call<List<AddonPackageResponse>>getaddcard(
            @Field("retailer_id") String retailer_id,
            @Field("cas_id")Integer cas_id,
            @Field("smartcard") String smartcard);
    //LCONewPackage
    @FormUrlEncoded
    @POST("/RSMS/sublcogetallpackageplanlist_v_1_0.do")
    Call<List<PlanNameListResponse>> getAllPlanName(@Field("retailer_id") String retailer_id);

    /**
     * It sends retailer_id only, so the addon list is not tied to a smartcard.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcogetalladdonpackagelist_v_1_0.do ")
    Call<List<LcoAddonPackageResponse>>getlcoaddoncard(
            @Field("retailer_id") String retailer_id);
    /**
     * It takes the same three fields and returns the same type as getAdresponsenew, differing only
     * in path.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_add_imagelist.do")
    Call<List<newadresponse>>getAdresponse(
            @Field("sub_id") String sub_id,
            @Field("device_id") String device_id,
            @Field("android_id") String android_id);

    @FormUrlEncoded
    @POST("/RSMS/sub_get_ad_detail.do")
    Call<List<newadresponse>>getAdresponsenew(
            @Field("sub_id") String sub_id,
            @Field("device_id") String device_id,
            @Field("android_id") String android_id);
    /**
     * It posts to a calculation path and decodes newadresponse rows into ManagePackageAdjustment.
     * password is sent without a username, and plan_id is an int.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublco_adjustpackage_calculation_v_1_1.do")
    Call<List<ManagePackageAdjustment>>sendNEWSubscriberPackageUpdates(@Field("android_id") String android_id,
                                          @Field("device_id") String device_id,
                                          @Field("password") String password,
                                          @Field("operator_id") int operator_id,
                                          @Field("retailer_id") String retailer_id,
                                          @Field("smartcard") String smartcard,
                                          @Field("package_list") String package_list,
                                          @Field("plan_id") int plan_id
    );
    /**
     * plan_id is a String here, unlike the int in sendNEWSubscriberPackageUpdates.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcoupdatealacartebysmartcard_v_1_0.do")
    Call<String>sendAlacarteExtend(@Field("android_id") String android_id,
                                   @Field("device_id") String device_id,
                                   @Field("retailer_id") String retailer_id,
                                   @Field("plan_id") String plan_id,
                                   @Field("smartcard") String smartcard,
                                   @Field("product_id") String product_id
                                   );

    /**
     * It is keyed by retailer_id and smartcard only.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcogetallchannellistbysmartcard_v_1_0.do")
    Call<List<Newsubchannelresponse>> getSubscriberUsedchannelList(
            @Field("retailer_id") String retailer_id,
            @Field("smartcard") String smartcard);
    /**
     * category_id is a boxed Integer, so a null value drops the key and the request carries only
     * sub_id and the device ids.
     */
    @FormUrlEncoded
    @POST("/RSMS/getchannellistby_id.do")
    Call<List<insidechannelresponse>> getInsideList(@Field("sub_id") String sub_id,
                                                    @Field("category_id") Integer category_id,
                                                    @Field("device_id") String device_id,
                                                    @Field("android_id") String android_id);


    /**
     * It sends sub_id and the device ids, with no credentials.
     */
    @FormUrlEncoded
    @POST("/RSMS/getalllocal_channel_categorywise.do")
    Call<List<channeljsonresponse>>getChannelList(@Field("sub_id") String sub_id,
                                                  @Field("device_id") String device_id,
                                                  @Field("android_id") String android_id);

    /**
     * The Java parameter usename is still sent under the key username.
     */
    @FormUrlEncoded
    @POST("/RSMS/sub_terms_condition.do")
    Call<List<LcoPrivacyPolicy>> getprivacypolicy(@Field("android_id") String android_id,
                                                  @Field("device_id") String device_id,
                                                  @Field("username") String usename,
                                                  @Field("password") String password);
    //LCO ALACARTE CALLS
    @FormUrlEncoded
    @POST("/RSMS/sublcogetallpaychannellist_v_1_0.do")
    Call<List<LcoNewAlacarteListResponse>>getLconewAlacarte(@Field("retailer_id") String retailer_id);

    /**
     * It is keyed by retailer_id and smartcard. The pay-channel list just above it is keyed by
     * retailer_id alone.
     */
    @FormUrlEncoded
    @POST("/RSMS/sublcogetusedalacartechannelsbysmartcard_v_1_0.do")
    Call<List<ExistsAlacarteListResponse>> getExistsAlacarteList(
            @Field("retailer_id") String retailer_id,
            @Field("smartcard") String smartcard
    );
}
