/*
 * One ThxZan list row, with every field kept as a string: content, head, name, num and time.
 */
package com.welreno.dynamic.thank.data;

public class ThxZan {

    public String content;
    public String head;
    public String name;
    public String num;
    public String time;
}
