package pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of Alipay's authV2: resultStatus ("9000" done), memo and result, a
 * "key=value&key=value" string holding result_code ("200" authorised) and the auth codes.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * removeBrackets drops the quotes ("...") that may wrap the values inside result.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code")) {
                    // Takes what follows the first '=': result_code="200" gives "200" with
                    // removeBrackets. A pair without '=' is kept whole, and a later result_code
                    // pair overrides an earlier one.
                    String value = pair.substring(pair.indexOf('=') + 1);
                    // length > 1 keeps a lone quote from reaching substring(1, 0), which would
                    // throw.
                    if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                        value = value.substring(1, value.length() - 1);
                    }
                    resultCode = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + resultCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
