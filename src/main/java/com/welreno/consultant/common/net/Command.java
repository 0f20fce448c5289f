package com.welreno.consultant.common.net;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * Request parameter holders of the expert search; their public fields become the form fields.
 */
public class Command {

    public static class ListHead extends BaseCommand {

    }

    /**
     * The field names are the form keys sent to the server, so they keep the snake_case and must
     * not be renamed.
     */
    public static class SearchDoctor extends BaseCommand {

        /**
         * search_word :
         * province : 1
         * city : 1
         * category : 1
         * age : 20
         * enquiry : male
         * other : licheng
         * reorder : credit
         * page : 1
         * show_type : 1
         */

        public String search_word;
        public int province;
        public int city;
        public String category;
        public String age;
        public String enquiry;
        public String other;
        public String reorder;
        public int page;
        public int show_type;
    }
}
