package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's shared helpers: amount and number formatting, 万/亿 units, masking, form checks,
 * view binding, clipboard, device facts and the hidden-string decryption.
 */
public class CommonFormatUtils {

    /** Amounts of at least 100 million yuan are shown in 亿. */
    private static final double HUNDRED_MILLION = 100000000d;
    private static final double TEN_THOUSAND = 10000d;
    /** The key of the hidden strings is kept out of the sources, as for the other AES keys. */
    private static final String HIDDEN_KEY = "YOUR_AES_KEY_16B";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    // ---- amounts: always two decimals, so the text always holds a '.' ----

    public static String formatCurrency(double amount) {
        // valueOf goes through Double.toString, so 2.345 is rounded as 2.345 and gives "2.35". The
        // value 2 gives "2.00".
        return twoDecimals(BigDecimal.valueOf(amount));
    }

    public static String formatCurrency(String amount) {
        // Throws NumberFormatException on text that is not a number and NullPointerException on
        // null.
        return formatCurrency(Double.valueOf(amount));
    }

    public static String formatCurrency(BigDecimal amount) {
        return twoDecimals(amount);
    }

    public static String formatAmount(double amount) {
        return formatCurrency(amount);
    }

    /** Also takes the amount as a String or as a number Gson left untyped. */
    public static String formatAmount(Object amount) {
        // A null amount throws a NullPointerException. A Double 1.5 gives "1.50".
        return formatCurrency(amount.toString());
    }

    public static String formatMoney(double amount) {
        return formatCurrency(amount);
    }

    public static String formatMoney(String amount) {
        return formatCurrency(amount);
    }

    public static String formatPlainAmount(double amount) {
        return formatCurrency(amount);
    }

    /** a - b computed in decimal, so 100 - 0.6 gives "99.4" and not a binary approximation. */
    public static String subtractToString(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toPlainString();
    }

    private static String twoDecimals(BigDecimal amount) {
        // HALF_UP rounds a trailing 5 away from zero: 1.005 gives "1.01" and -1.005 gives "-1.01".
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- numbers: trailing zeros dropped, e.g. 12.0 gives "12" and 0.60 gives "0.6" ----

    public static String formatNumber(double number) {
        // stripTrailingZeros alone would turn 100 into "1E+2"; toPlainString keeps it "100".
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    /** Whole numbers (Kotlin passes Int without widening it). */
    public static String formatNumber(int number) {
        return String.valueOf(number);
    }

    public static String formatTrimmed(double number) {
        return formatNumber(number);
    }

    public static String formatDefault(double number) {
        return formatNumber(number);
    }

    public static String format(double number) {
        return formatNumber(number);
    }

    public static String format(int number) {
        return formatNumber(number);
    }

    // ---- 万 / 亿 units ----

    public static boolean isLargeAmount(double amount) {
        // Exactly 100000000 already counts as large.
        return amount >= HUNDRED_MILLION;
    }

    public static boolean isLargeValue(double amount) {
        return isLargeAmount(amount);
    }

    public static boolean isHundredMillion(double amount) {
        return isLargeAmount(amount);
    }

    /**
     * The amount in 亿 when {@link #isLargeAmount} holds, otherwise in 万, with two decimals.
     */
    public static String formatTenThousand(double amount) {
        double unit = isLargeAmount(amount) ? HUNDRED_MILLION : TEN_THOUSAND;
        // Dividing by a power of ten always ends, so divide without a scale never throws.
        // 150000000 gives "1.50". 99999999 stays in 万 and rounds to "10000.00".
        return twoDecimals(BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(unit)));
    }

    /** The amount in 万 with two decimals: 25000 gives "2.50". */
    public static String toWanString(double amount) {
        // Amounts of 亿 and above stay in 万 here: 150000000 gives "15000.00".
        return twoDecimals(BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(TEN_THOUSAND)));
    }

    /** The amount in 万, rounded to two decimals: 25000 gives 2.5. */
    public static Double toWanValue(double amount) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(TEN_THOUSAND))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    // ---- names and phone numbers ----

    /** 13812345678 gives 138****5678; anything shorter than 11 characters is shown as it is. */
    public static String maskPhone(String mobile) {
        // Null comes back as null. Only the length is checked, so any 11 characters are masked,
        // digits or not.
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        // A 12-character input also keeps only its first three and last four, losing its middle
        // five.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    /** Names longer than five characters are cut to five followed by "...". */
    public static String abbreviate(String name) {
        // Exactly five characters come back unchanged. Counting is in UTF-16 units, so a surrogate
        // pair can be split at the cut.
        if (name == null || name.length() <= 5) {
            return name;
        }
        return name.substring(0, 5) + "...";
    }

    public static String formatName(String name) {
        return abbreviate(name);
    }

    // ---- ID numbers recognised by OCR against typed ones ----

    /** True when the typed number is not the recognised one (compared as they are). */
    public static boolean differsTooMuch(String recognised, String typed) {
        // Two nulls count as equal, so this gives false. Case and spaces are not ignored.
        return !TextUtils.equals(recognised, typed);
    }

    public static boolean isMismatch(String recognised, String typed) {
        return differsTooMuch(recognised, typed);
    }

    public static boolean isDifferent(String recognised, String typed) {
        return differsTooMuch(recognised, typed);
    }

    // ---- views ----

    public static void bindView(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Loads the image at the given address into the view; with no address the view keeps its picture. */
    public static void bindView(ImageView view, String url) {
        // Both null and "" return early, so no Glide load starts.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    public static void setContent(TextView view, CharSequence text) {
        bindView(view, text);
    }

    public static void setContent(ImageView view, String url) {
        bindView(view, url);
    }

    /** The view's text with outer spaces removed. */
    public static String getTextValue(TextView view) {
        return view.getText().toString().trim();
    }

    public static String getText(TextView view) {
        return getTextValue(view);
    }

    /**
     * True when any of the given fields is empty: a view whose text is empty, an empty string, or
     * null.
     */
    public static boolean hasEmptyField(Object... fields) {
        for (Object field : fields) {
            CharSequence text;
            // A TextView is judged by its text, since its toString would describe the view itself.
            if (field instanceof TextView) {
                text = ((TextView) field).getText();
            } else {
                text = field == null ? null : field.toString();
            }
            // Whitespace-only text counts as empty. A call with no fields returns false.
            if (TextUtils.isEmpty(text == null ? null : text.toString().trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasEmpty(Object... fields) {
        return hasEmptyField(fields);
    }

    public static boolean isAnyEmpty(Object... fields) {
        return hasEmptyField(fields);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    // ---- time ----

    /**
     * The gap between two "yyyy-MM-dd HH:mm:ss" times (a null start means now), in the unit
     * picked by {@code unit}: 1 seconds, 2 minutes, 3 hours, 4 days. {@code max} is returned when
     * a time cannot be read.
     */
    public static int compareTimeGap(String start, String end, int max, int unit) {
        // A fresh formatter per call, so concurrent callers never share a SimpleDateFormat, which
        // is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date startDate = start == null ? new Date() : format.parse(start);
            // parse(String) reads from the start and ignores anything after the seconds.
            Date endDate = format.parse(end);
            // The order of the two times does not matter. Milliseconds are truncated away.
            long gap = Math.abs(startDate.getTime() - endDate.getTime()) / 1000;
            // Each division truncates: 3 h 59 min gives 3 in unit 3 and 0 in unit 4. A unit above
            // 4 acts as days; one below 2 acts as seconds.
            if (unit >= 2) gap /= 60;
            if (unit >= 3) gap /= 60;
            if (unit >= 4) gap /= 24;
            return (int) gap;
        } catch (ParseException | NullPointerException e) {
            // A null end makes parse throw a NullPointerException, which also returns max.
            return max;
        }
    }

    // ---- products ----

    /** The type id of the stored product with the given id, or -1 when none has it. */
    public static int getProductTypeId(int productId) {
        // If ids repeat, the first matching product wins.
        for (DataTitleListBean bean : UserEntity.getDataTitleListBeans()) {
            if (bean.getProductId() == productId) {
                return bean.getProductTypeId();
            }
        }
        return -1;
    }

    // ---- device ----

    public static String getCpuArchitecture() {
        // The preferred ABI comes first in SUPPORTED_ABIS; CPU_ABI is read only when that list is
        // empty.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }

    public static boolean isAlipayInstalled(Context context) {
        // context is not used; the check goes by package name alone.
        return AppUtils.isAppInstalled(ALIPAY_PACKAGE);
    }

    /** Model, Android id and time, AES-encrypted with the hidden key, for the randomVal header. */
    public static String getEncryptedDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The current time in milliseconds makes the value differ on every call from the same
        // device.
        String info = Build.MODEL + "|" + androidId + "|" + System.currentTimeMillis();
        return SignUtils.aesEncrypt(info, HIDDEN_KEY);
    }

    // ---- hidden strings ----

    /** Decrypts a hex string hidden in the sources; null when it cannot be decrypted. */
    public static String decrypt(String hex) {
        return SignUtils.aesDecrypt(hex, HIDDEN_KEY);
    }

    public static String decode(String hex) {
        return decrypt(hex);
    }
}
