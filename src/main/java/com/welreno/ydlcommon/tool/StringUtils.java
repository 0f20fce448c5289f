/*
 * Small string helpers: trimming an unclosed emoji tag, flattening a URL into a file name,
 * checking and removing emoji, counting display width, making UUIDs, classifying jump links for
 * analytics, and hashing with MD5. All methods are static and stateless.
 */
package com.welreno.ydlcommon.tool;

import android.text.TextUtils;

import com.welreno.ydlcommon.TemporaryUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串工具类
 *
 */

public class StringUtils {
    // 去除表情字符方法
    public static String CustomEmojiSub(String before_string){
        String after_string = before_string;

        // Only the last "[" counts: "hi[smi" becomes "hi...", while "hi[smile]" is returned
        // unchanged.
        int pre_index = before_string.lastIndexOf("[");
        if (-1 != pre_index){

            String tmp_str = before_string.substring(pre_index);
            if(-1 == tmp_str.indexOf("]")){
                after_string = before_string.substring(0, pre_index) + "...";
            }
        }

        return after_string;
    }

    //将url转换为string类型
    public static String UrlToString(String url){
        String type_str = url.substring(url.lastIndexOf("."));
        String deal_str = url.replace("http","ydl").replace(":","a")
                .replace("/","a").replace(".","a");
        deal_str += "." + type_str;
        return deal_str;
    }

    /**
     * 判断字符串中是否含有emoji表情
     *
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A char holds one UTF-16 unit, so a character above U+FFFF arrives as surrogate
            // halves in 0xD800–0xDFFF, which no range in isEmojiCharacter accepts, and the method
            // returns true.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符串是否全部为中文字符
     *
     */
    public static boolean isChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            int v = str.charAt(i);
            // The accepted range runs from 0x4E00 up to, but not including, 0x9FA5 in the CJK
            // ideograph block; an empty string returns true.
            if (v < 19968 || v >= 40869) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算字符串（可以含有中文）的字符个数
     */
    public static int counterChars(String s) {
        int counter = 0;
        if (TextUtils.isEmpty(s)) return counter;
        for (int i = 0; i < s.length(); i++) {
            int ascii = s.charAt(i);
            // ASCII counts as 1 and everything else as 2, so "ab中" gives 4; char 0 and char 127
            // also count as 2.
            if (ascii > 0 && ascii < 127)
                counter++;
            else
                counter += 2;
        }
        return counter;
    }

    /**
     * 生成32位UUID（去掉了UUID中的符号 “-”）
     *
     */
    public static String get32UUID() {
        UUID uuid;
        String s;
        uuid = UUID.randomUUID();
        s = uuid.toString();
        // The canonical 36-character form minus its four hyphens leaves 32 hex digits.
        s = s.replaceAll("-", "");
        return s;
    }

    /**
     * 生成36位UUID
     */
    public static String get36UUID() {
        UUID uuid;
        String s;
        uuid = UUID.randomUUID();
        s = uuid.toString();
        return s;
    }

    /**
     * 过滤特殊字符
     */
    public static String StringFilter(String s) throws PatternSyntaxException {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {

            // Keeps only characters that isEmojiCharacter accepts, so surrogate halves and most
            // control characters are dropped.
            if (isEmojiCharacter(s.charAt(i)))
                sb.append(s.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Emoji表情判定
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    /**
     * 判断url的跳转类型
     */
    public static Map<String, String> IsHttpReturn(String url){
        Map<String, String> paramMap = new HashMap<String, String>();
        // Checks run in order, so "ceshi/detail" is matched before the broader "ceshi/", and
        // "experts/search" before "experts".
        if (url.contains("http://") || url.contains("https://")){
            paramMap.put("jump_type","url");
            if (url.contains("experts")){
                if (url.contains("search")){
                    paramMap.put("url_page","experts_search");
                }else {
                    paramMap.put("url_page","experts");
                }
            }else if (url.contains("ct/list")){
                paramMap.put("url_page","free_trial");
            }else if (url.contains("ceshi/detail") || url.contains("test/detail")){
                paramMap.put("url_page","test_detail");
            }else if (url.contains("ceshi/result") || url.contains("test/result")){
                paramMap.put("url_page","test_result");
            }else if (url.contains("ceshi/")){
                paramMap.put("url_page","test");
            }else {
                paramMap.put("url_page","other");
            }
            paramMap.put("url",url);
        }else{
            if (url.contains("ydl://")){
                paramMap.put("jump_type","native");
                String native_page = null;
                int query_index = url.indexOf("?");
                native_page = url.substring(6,query_index == -1 ? url.length() : query_index);
                paramMap.put("native_page",native_page);
                paramMap.putAll(TemporaryUtils.getUrlParams(url));
            }else {
                paramMap.put("jump_type","no");
            }
        }
        return paramMap;
    }

    /**
     * md5加密
     */
    public static String md5(String input) {
        String md5 = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] strTemp = input.getBytes("utf-8");
            //使用MD5创建MessageDigest对象
            java.security.MessageDigest mdTemp = java.security.MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] byteDigest = mdTemp.digest(); // 完成哈希计算，得到result

            int j = byteDigest.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = byteDigest[i];
                // The shift sign-extends negative bytes and the mask keeps only the low four bits:
                // byte 0xFF gives 15 twice, so "ff"; the 16 digest bytes become 32 hex chars.
                str[k++] = hexDigits[byte0 >> 4 & 0xf];  // 上半字节（二进制) 高位数
                str[k++]= hexDigits[byte0 & 0xf];  // 下半字节（二进制)
            }
            md5 = new String(str);
        } catch (Exception e) {
            // Any failure, such as a null input, returns null instead of a hash.
            return null;
        }
        return md5;
    }

    /**
     * 串是否为null或空字符串("")
     * @param str 字符串
     * @return 若为null或空字符串("")，则返回true，否则返回false
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
