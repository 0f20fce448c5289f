/*
 * Pairs a layout_type string with an untyped data object; readers of getmDatas must cast the
 * result themselves.
 */
package com.welreno.dynamic.model;

import java.util.List;

public class LastTrend {
    private String layout_type;
    private Object mDatas;

    public LastTrend(String layout_type, Object mDatas) {
        this.layout_type = layout_type;
        this.mDatas = mDatas;
    }
    public String getLayout_type() {
        return layout_type;
    }
    public void setLayout_type(String layout_type) {
        this.layout_type = layout_type;
    }
    public Object getmDatas() {
        return mDatas;
    }
    /**
     * Accepts only a List, while the constructor accepts any Object.
     */
    public void setmDatas(List mDatas) {
        this.mDatas = mDatas;
    }

}
