/*
 * Signs requests and offers small string helpers. sign parses a query string into a map that keeps
 * only pairs with a non-empty value, and orders the keys with KeyComparator. It then rebuilds a
 * URL-encoded query and hashes it with MD5 twice, appending a salt before the second hash. The
 * class also offers hex MD5, AES/ECB hex encryption and decryption keyed by the raw bytes of a
 * string, and checks for digit-only strings and for 6 to 18 character alphanumeric passwords.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUtils {

    public static String md5(String src) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            return "check jdk";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        char[] charArray = src.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        // Each char is narrowed to its low 8 bits, so the digest matches the string's bytes only
        // for characters below 256.
        for (int i = 0; i < charArray.length; i++) {
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Bytes = md.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0 to 255, and values below 16 get a
            // leading zero, for example 0x0a becomes "0a", so the result is 32 hex digits.
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static String md5Salted(String s, String signSalted) {
        return md5(s + signSalted);
    }

    public static String aesDecrypt(String content, String aesSecretKey) {
        try {
            byte[] raw = aesSecretKey.getBytes();
            // content must be a hex string, and the key is the platform-default encoding of
            // aesSecretKey, which must have an AES key length of 16, 24 or 32 bytes; any failure
            // returns null.
            byte[] decrypt = com.blankj.utilcode.util.EncryptUtils.decryptHexStringAES(content, raw, "AES/ECB/PKCS5Padding", null);
            return new String(decrypt);
        } catch (Exception e) {
            return null;
        }
    }

    public static String aesEncrypt(String content, String aesSecretKey) {
        try {
            byte[] raw = aesSecretKey.getBytes();
            return com.blankj.utilcode.util.EncryptUtils.encryptAES2HexString(content.getBytes(), raw, "AES/ECB/PKCS5Padding", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String buildQuery(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        StringBuffer tempString = new StringBuffer();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                // Keys are appended as they are and only values are URL-encoded as UTF-8; a null
                // value throws NullPointerException from toString.
                tempString.append(entry.getKey() + "=" + URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            tempString.append("&");
        }
        String tmp = tempString.toString();
        // Every pair is followed by '&', so the last one is cut off; an empty map gives "".
        if (tmp.endsWith("&")) {
            tmp = tmp.substring(0, tmp.length() - 1);
        }
        return tmp;
    }

    public static boolean isNumeric(String str) {
        // The * quantifier lets an empty string count as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 带有数字、字母的6-18位密码
     */
    public static boolean isAlphanumericPassword(String password) {
        // f1 marks a digit and f2 a letter, and both must be seen before the pattern check, so
        // "abc123" passes while "abcdef" fails.
        int f1 = 0, f2 = 0;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i)))
                f1 = 1;
            else if (Character.isLetter(password.charAt(i)))
                f2 = 1;
        }
        if (f1 == 1 && f2 == 1) {
            if (password.matches("^[a-zA-Z0-9]{6,18}$")) {
                return true;
            }

        }
        return false;
    }

    public static String sign(String params) {
        Map<String, Object> parseQuery = parseQuery(params);
        Map<String, Object> sortedMap = sortedMap(parseQuery);

        // For example, "b=2&a=1" becomes "a=1&b=2", which is hashed; the salt is then appended to
        // that hex digest and the result is hashed again.
        String sign = md5(md5(SignUtils.buildQuery(sortedMap)) + "YOUR_SIGN_SALT");

        return sign;
    }

    public static Map<String, Object> sortedMap(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            // Empty input returns null rather than an empty map, and buildQuery turns that null
            // into "".
            return null;
        }
        Comparator<String> comparator = new KeyComparator();

        TreeMap<String, Object> treeMap = new TreeMap<>(comparator);
        treeMap.putAll(params);

        return treeMap;
    }

    public static Map<String, Object> parseQuery(String params) {
        Map<String, Object> queryMap = new HashMap<>();
        // Pairs without '=' or with an empty value are dropped, and a later duplicate key
        // overwrites an earlier one. Values are not URL-decoded, so buildQuery encodes them again
        // during signing.
        String[] splits = params.split("&");
        for (String s : splits) {
            // The limit of 2 keeps any further '=' inside the value, so "t=a=b" maps t to "a=b".
            String[] split = s.split("=", 2);
            if (split != null && split.length == 2
                    && split[1] != null
                    && !split[1].equals("")) {
                queryMap.put(split[0], split[1]);
            }
        }
        return queryMap;
    }

    static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            // String.compareTo orders keys by UTF-16 code units, so uppercase keys sort before
            // lowercase ones.
            return lhs.compareTo(rhs);
        }
    }
}
