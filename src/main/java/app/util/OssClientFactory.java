package app.util;

import android.app.Application;

import java.util.UUID;

public class OssClientFactory {


    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        //去掉字符串中的"-"
        String temp = uuid.replace("-", "");
        return temp;
    }

    public static v.b createOssClient(Application context) {

        y.f_2 credentialProvider = new y.f_2(
                CommonFormatUtils.decrypt("B7D25CE6C553BFF906B378184DE479A3FD7A5FFB88D3BB8137808CEEF9602D40"),
                CommonFormatUtils.decrypt("CDFCD7CD7495145A5D99BC1BB1FD30E73151BB2216CA6160469290CD9638E100"), "");

        v.a_2 conf = new v.a_2();
        conf.v(15 * 1000);
        conf.y(15 * 1000);
        conf.w(5);
        conf.x(2);

        String endPoint = "oss-cn-beijing.aliyuncs.com";
        return new v.b(context, endPoint, credentialProvider);
    }

}
