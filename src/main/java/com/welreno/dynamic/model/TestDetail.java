package com.welreno.dynamic.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welreno.ydlcommon.data.ShareData;

import java.util.List;

/**
 * A psychological test as the test-detail request returns it: the test, its questions and share
 * data. It goes on to the tests module's answer screen as JSON.
 */
public class TestDetail {
    /**
     * SerializedName maps the server keys; testItem stays raw JSON so it can be passed on
     * unchanged.
     */
    @SerializedName("test_item")
    public JsonObject testItem;
    @SerializedName("test_question")
    public List<TestQuestionItem> testQuestionList;
    public ShareData share;
}
