/*
 * A key/value pair of two strings, set once in the constructor, read through getmKey and
 * getmValue, and printed by toString; the class offers no way to change either value.
 */
package com.jalvitra.welreno.common.net;

public class FormatText {
    private String mKey;
    private String mValue;

    public FormatText(String mKey, String mValue) {
        this.mKey = mKey;
        this.mValue = mValue;
    }

    public String getmKey() {
        return mKey;
    }


    public String getmValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "FormatText{" +
                "mKey='" + mKey + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
