/*
 * Paging request for articles: page size, page number and tag id, all set by the constructor.
 */
package com.jalvitra.welreno.bean;

public class ArticleParam {
    public int limit ;
    public int page ;
    public int tag_id ;

    public ArticleParam(int limit, int page, int tag_id) {
        this.limit = limit;
        this.page = page;
        this.tag_id = tag_id;
    }
}
