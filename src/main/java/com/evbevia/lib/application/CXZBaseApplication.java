/*
 * Application subclass that exposes a static instance through getInstance and holds an in-memory
 * list of hot-search keyword entries, which other code replaces and reads through its setter and
 * getter.
 */
package com.evbevia.lib.application;

import android.app.Application;

import com.jalvitra.welreno.data.ResponseStruct;

import java.util.ArrayList;

public class CXZBaseApplication extends Application {
    private ArrayList<ResponseStruct.Keyworks> hotSearch;
    protected static CXZBaseApplication mInstance = null;


    public static CXZBaseApplication getInstance() {
        return mInstance;
    }

    public ArrayList<ResponseStruct.Keyworks> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(ArrayList<ResponseStruct.Keyworks> hotSearch) {
        this.hotSearch = hotSearch;
    }
}
