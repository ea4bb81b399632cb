/*
 * Signs and encrypts outgoing API requests, and decodes API replies to route the user.
 * onHttpRequestBefore adds headers plus timestamp, clientVersion and token query parameters, then
 * joins the query with the body parameters and signs that string. It then AES-encrypts the
 * parameters together with the signature as JSON and sends them as the POST body to the URL
 * stripped of its query. onHttpResultResponse reads the "data" field of a JSON reply and decrypts
 * it with the same key. Depending on the decoded code, it opens the login, work-area or update
 * screen.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.http.log.RequestInterceptor;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.UpdateActivity;
import com.melridor.pos_cat.mvp.ui.activity.WorkAreaActivity;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.LogUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.JsonUtils;
import app.util.SignUtils;

public class ApiSignInterceptor implements GlobalHttpHandler {


    /**
     * Used only to read the encrypted device info for the randomVal header.
     */
    private Context context;
    public ApiSignInterceptor(Context context) {
        this.context=context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //接口预处理部分(添加参数，修改请求头，签名处理)
        Request originRequest = chain.request().newBuilder().build();
        /*获取当前请求的url*/
        String basesUrlString = originRequest.url().newBuilder()
                .scheme(originRequest.url().scheme())
                .host(originRequest.url().host())
                .toString();
        /*如果请求地址包含upload_base64就不进行处理*/
        if (basesUrlString.contains("upload_base64")) {
            // Such uploads pass through as given, with no added headers, signature or encryption.
            return request;
        }
        /* 添加clientType,randomVal请求头  clientVersion, osVersion*/
        String clientType = "android";
        /*获取android时间戳*/
        String timeStamp = "" + (System.currentTimeMillis());
        /*获取客户端版本信息*/
        String clientVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        /*获取整机硬件数据*/
        String clientRandomVal = CommonFormatUtils.getEncryptedDeviceInfo(context);

        /*将公共参数添加到请求头中*/
        Request commonRequest = chain.request().newBuilder()
                .addHeader("clientType", clientType)
                .addHeader("randomVal", clientRandomVal)
                .build();

        String basePathString = commonRequest.url().encodedPath();
        String authorization = "";

        String host = commonRequest.url().host();
        if (host.contains("api.example")) {
            authorization = "";
        }

        /*添加公共参数*/
        HttpUrl.Builder newBuilder = commonRequest.url().newBuilder()
                .encodedPath(basePathString)
                .scheme(commonRequest.url().scheme())
                .host(commonRequest.url().host())
                .addQueryParameter("timestamp", timeStamp)
                .addQueryParameter("clientVersion", clientVersion);
        // The token joins the signed string after timestamp and clientVersion, so parameter order
        // in the signature is timestamp, clientVersion, token, then body parameters.
        newBuilder.addQueryParameter("token", UserEntity.getToken());

        String queryParams = "";
        String bodyParams = "";
        // 获取请求body中的参数
        try {
            // Body parameters are appended after the query with a leading '&'; an empty result or
            // the "Empty/Null json content" text counts as no body. For query
            // timestamp=123&clientVersion=2.1&token=abc and body a=1, the signed string is
            // timestamp=123&clientVersion=2.1&token=abc&a=1.
            bodyParams=  RequestInterceptor.parseParams(request);
            if(!TextUtils.isEmpty(bodyParams)&&!bodyParams.equals("Empty/Null json content")){
                bodyParams="&"+bodyParams;
            }else{
                bodyParams="";
            }

        } catch (UnsupportedEncodingException e) {
            // If parsing fails, bodyParams stays empty and only the query part is signed.
            e.printStackTrace();
        }

        queryParams = newBuilder.build().query() + bodyParams;

        // The token is removed from the logged URL and masked as token=*** in the logged parameter
        // list.
        LogUtils.d("接口地址为------>"+ newBuilder.build().newBuilder().removeAllQueryParameters("token").toString());
        LogUtils.d("请求的参数为：\n"+queryParams.replaceAll("token=[^&]*","token=***").replaceAll("&","\n&"));
        LogUtils.d("签名的主机地址为:"+request.url().host());
        // 对拼接后的参数签名
        String sign = SignUtils.sign(queryParams);
        LogUtils.d("普通签名为："+sign);
        // The sign parameter only reaches the server inside the encrypted body, because the query
        // string is cut off the final URL.
        newBuilder.addQueryParameter("sign",sign);
        //AES
        String aesEncryptString =  SignUtils.aesEncrypt(JsonUtils.toJson2(SignUtils.parseQuery(queryParams+"&sign="+sign)),"YOUR_AES_KEY_16B");
        // A null ciphertext throws NullPointerException here, so no request is built from a failed
        // encryption.
        Objects.requireNonNull(aesEncryptString);
        String clientVersionHeader;
        try {
            clientVersionHeader = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure reading the version name leaves the header empty instead of failing the
            // request.
            clientVersionHeader = "";
        }
        // Every signed request becomes a POST with a text/xml body, whatever its original method.
        // The URL is cut at '?', so all parameters travel only inside the ciphertext.
        request = commonRequest.newBuilder()
                .addHeader("randomVal", CommonFormatUtils.getEncryptedDeviceInfo(context))
                .addHeader("clientType", "android")
                .addHeader("clientVersion", clientVersionHeader)
                .addHeader("osVersion",CommonFormatUtils.getCpuArchitecture()+"")
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"),aesEncryptString))
                .url(newBuilder.toString().split("\\?")[0])
                .build();
        return request;
    }

    @Override
    public Response onHttpResultResponse(String bodyString, Interceptor.Chain chain, Response response) {



        LogUtils.dTag("retrofit","原始请求数据:--->\n"+chain.request().url()+"\n原始网络请求结果:--->\n"+ com.blankj.utilcode.util.JsonUtils.formatJson(bodyString));
        try {
            // An empty body with a parseable content type is returned untouched. If the response
            // or its body is null, the contentType call throws and the catch returns the response
            // as is.
            if ((TextUtils.isEmpty(bodyString)||response==null||response.body()==null) &&
                    RequestInterceptor.isParseable(response.body().contentType())){
                return  response;
            }
        }catch (Exception e){
            return response;
        }
        String dataType="";
        if (!TextUtils.isEmpty(bodyString)){
            RequestInterceptor.isParseable(response.body().contentType());
        }
        if (TextUtils.isEmpty(bodyString)){
            bodyString="";
        }else{
            try {
                String trimmedBody = bodyString.trim();
                /*判断是否是以{开始*/
                if (trimmedBody.startsWith("{")) {
                    // org.json's get throws JSONException when "data" is missing, so the catch
                    // uses the whole body as ciphertext. A JSON null data value becomes the text
                    // "null", which is filtered out below.
                    JSONObject reader = new JSONObject(trimmedBody);
                    if (reader.get("data")!=null){
                        dataType= reader.get("data").toString();
                    }else{
                        dataType="";
                    }

                } else {
                    /* 不是以{开头*/
                    dataType="";
                }
            } catch (JSONException e) {
                /*解析json失败时使用原始数据*/
                dataType=bodyString;
            }

        }
        String newRequest="";
        if (!TextUtils.isEmpty(dataType) && !dataType.equals("null")) {
            newRequest = SignUtils.aesDecrypt(dataType, "YOUR_AES_KEY_16B");
        }else{
            newRequest="";
        }

        // Logging and routing errors are dropped silently, so this step never makes a reply fail.
        try {
            LogUtils.dTag("retrofit","请求数据:--->\n"+chain.request().url()+"\n网络请求结果:--->\n"+ com.blankj.utilcode.util.JsonUtils.formatJson(newRequest));
            if (!TextUtils.isEmpty(dataType) && !dataType.equals("null")) {
                // Code 7 opens login only once: isForeground is set before starting, so later
                // replies with code 7 don't stack more login screens, and MainActivity is
                // finished.
                if (JsonUtils.getCode(newRequest)==7&& !LoginActivity.isForeground){
                    LoginActivity.isForeground =true;
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), LoginActivity.class);
                    ActivityUtils.getTopActivity().startActivity(intent);
                    ActivityUtils.finishActivity(MainActivity.class);
                    ToastUtil.show(JsonUtils.getErrorMessage(newRequest));
                }else if (TextUtils.isEmpty(UserEntity.getUser().getRegionName())&& JsonUtils.getCode(newRequest)==49) {
                    WorkAreaActivity.Companion.setIsCome(true);
                    ActivityNavigator.startOrLogin(WorkAreaActivity.class);
                    ToastUtil.show(JsonUtils.getErrorMessage(newRequest));
                }else if (JsonUtils.getCode(newRequest)==51&&!UpdateActivity.isUpdateShowing){
                    UpdateActivity.isUpdateShowing = true;
                    UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.getDataField(newRequest),UpdateInfoBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("updateInfoBean",updateInfoBean);
                    ActivityNavigator.startCheckedWithExtras(UpdateActivity.class,bundle);
                }

            }
        }catch (Exception e){

        }


        // The original response is returned, so callers still receive the encrypted body; the
        // decrypted text serves only logging and routing.
        return response;
    }
}
