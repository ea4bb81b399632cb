/*
 * Turns any network-call failure into user feedback. handleResponseError logs the throwable and
 * classifies it into a message, using describeHttpError for HTTP status failures. It shows a toast
 * unless the message is empty, broadcasts a "net_error" event, and closes the loading dialog when
 * the top activity is a MyBaseActivity.
 */
package app.core;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ToastUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class ApiErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {

        Timber.tag("Catch-Error").i(t.getMessage());
        // The chosen message only decides whether the toast appears at all, because the toast
        // below always shows one fixed busy-network text.
        String msg = "未知错误";
        if( t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if( t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if( t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = describeHttpError(httpException);
        } else if( t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException ) {
            msg = "数据解析错误";
        } else if( t instanceof ConnectException) {
            msg = "无法连接到服务器";
        } else if( t instanceof NullPointerException && t.toString().contains("showLoading()")){
            msg = "";
        }else if( t instanceof SocketException){
            msg = "服务器请求异常(socketException)";
        } else{
            msg = t.toString();
        }
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.show("网络繁忙，请稍后重试");
        }
        // Posted with the value true under the tag "net_error" on every failure, including the one
        // whose toast is suppressed.
        EventBus.getDefault().post(true, "net_error");
        if (ActivityUtils.getTopActivity() instanceof MyBaseActivity){
            ((MyBaseActivity)ActivityUtils.getTopActivity()).hideLoadingDialog();
        }


    }
    /**
     * Codes 500, 404, 403 and 307 get the code in parentheses. Any other code is appended bare, so
     * 502 yields the busy text followed directly by 502.
     */
    private String describeHttpError(HttpException httpException) {
        if (httpException.code() == 500){
            return "网络繁忙，请稍后(500)";
        }else if(httpException.code() == 404){
            return "网络繁忙，请稍后(404)";
        }else if(httpException.code() == 403){
            return "网络繁忙，请稍后(403)";
        }else if(httpException.code() == 307){
            return "网络繁忙，请稍后(307)";
        }
        return "网络繁忙，请稍后" + httpException.code();
    }
}
