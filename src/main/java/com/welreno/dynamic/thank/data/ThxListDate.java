/*
 * Wraps one page of ThxZan entries, together with its page number and page count, under
 * array_name.
 */
package com.welreno.dynamic.thank.data;

import java.util.List;

public class ThxListDate {

    public ThxListArrayName array_name;

    public static class ThxListArrayName {
        public int countPage;
        public int page;
        public List<ThxZan> zanList;
    }
}
