package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;
import com.welreno.ydlcommon.data.ShareData;

import java.util.List;

/**
 * A psychological test as the test-detail request returns it: its questions and share data.
 */
public class TestDetail {
    @SerializedName("test_question")
    public List<TestQuestionItem> testQuestionList;
    public ShareData share;
}
