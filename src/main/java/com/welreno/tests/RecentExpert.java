package com.welreno.tests;

/**
 * A row of the conversation picker: the expert's uid as text, avatar and name.
 */
public class RecentExpert {
    /**
     * The uid is kept as text, unlike the Int in Recent. Nothing here checks for null.
     */
    private final String uid;
    private final String head;
    private final String name;

    public RecentExpert(String uid, String head, String name) {
        this.uid = uid;
        this.head = head;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }
}
