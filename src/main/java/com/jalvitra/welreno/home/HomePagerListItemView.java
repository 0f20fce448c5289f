/*
 * Article row view: the constructor inflates a layout into this LinearLayout and keeps references
 * to five children, and setData copies an article's title, author and post time into text views
 * and has Glide load the avatar and cover image.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.ArticlesData;
import com.welreno.ydlcommon.view.CircleImageView;

public class HomePagerListItemView extends LinearLayout {
    ImageView sdv_head;
    TextView tv_title;
    /**
     * Round view for the author avatar, while sdv_head holds the article picture.
     */
    CircleImageView civ_head;

    TextView tv_author;
    TextView tv_time;

    public HomePagerListItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_home_pager_list_item_view, this);
        sdv_head = (ImageView) this.findViewById(R.id.sdv_head);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        civ_head = (CircleImageView) this.findViewById(R.id.civ_head);
        tv_author = (TextView) this.findViewById(R.id.tv_author);
        tv_time = (TextView) this.findViewById(R.id.tv_time);
    }

    public void setData(final ArticlesData.Article article) {

        tv_title.setText(article.title);
        tv_author.setText(article.author);
        tv_time.setText(article.post_time);

        // Glide requests are tied to this view's context lifecycle and load asynchronously, so the
        // images can appear after the text.
        Glide.with(getContext())
                .load(article.avatar)
                .into(civ_head);

        Glide.with(getContext())
                .load(article.img_url)
                .into(sdv_head);
    }
}
