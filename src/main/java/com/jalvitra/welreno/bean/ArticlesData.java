/*
 * Response model that holds the article tags and the article list. Article and ArticleTag are
 * plain field holders; only Article adds a toString for debugging, which PatchProxy may replace.
 */
package com.jalvitra.welreno.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ArticlesData {
    public List<ArticleTag> tags;
    public List<Article> articles;

    public static class Article {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String h_url;
        public String m_url;
        public int id;
        public String title;
        public int read_num;
        public String img_url;
        public int favorite;
        public String author;
        public String avatar;
        public String post_time;
        public int doctor_id;

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12, new Class[0], String.class);
            }
            // h_url, m_url and doctor_id are left out of this text; a null string field prints as
            // null inside the quotes.
            final StringBuilder sb = new StringBuilder("Article{");
            sb.append("id=").append(id);
            sb.append(", title='").append(title).append('\'');
            sb.append(", read_num=").append(read_num);
            sb.append(", img_url='").append(img_url).append('\'');
            sb.append(", favorite=").append(favorite);
            sb.append(", author='").append(author).append('\'');
            sb.append(", avatar='").append(avatar).append('\'');
            sb.append(", post_time='").append(post_time).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Tag entry: tag_id is the value to send as ArticleParam.tag_id when filtering.
     */
    public static class ArticleTag {
        public int tag_id;
        public String name;
    }

}
