/*
 * Holds a list of fund records whose fields, amounts, times and status codes included, are all
 * kept as plain strings.
 */
package com.jalvitra.welreno.mine;

import java.util.List;

public class FundData {

    public List<Fund> fund;

    public static class Fund {
        public String available;
        public String create_time;
        public String deal_money;
        public String id;
        public String orderid;
        public String remark;
        public String status;
        public String status_int;
        public String type;
        public String type_int;
        public String url;

    }
}
