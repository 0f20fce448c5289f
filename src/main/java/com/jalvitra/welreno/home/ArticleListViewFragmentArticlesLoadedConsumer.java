/*
 * Passes each successful article-list result to ArticleListViewFragment.onArticlesLoaded. It
 * carries the loadMore flag fixed when the request was made, so the fragment knows whether to
 * replace or append rows.
 */
package com.jalvitra.welreno.home;

import com.jalvitra.welreno.bean.ArticlesData;

import io.reactivex.functions.Consumer;

public final class ArticleListViewFragmentArticlesLoadedConsumer implements Consumer {
    private final ArticleListViewFragment fragment;
    private final boolean loadMore;

    ArticleListViewFragmentArticlesLoadedConsumer(ArticleListViewFragment articleListViewFragment, boolean loadMore) {
        this.fragment = articleListViewFragment;
        this.loadMore = loadMore;
    }

    // Forwards the loaded article data to the fragment
    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onArticlesLoaded(this.loadMore, (ArticlesData) obj);
    }
}
