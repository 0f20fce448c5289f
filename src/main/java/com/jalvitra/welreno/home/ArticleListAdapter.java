/*
 * Builds article rows by reusing HomePagerListItemView instances. Tapping a row opens the
 * article's h_url in NewH5Activity with optional share data and article extras. It then records an
 * "articleClick" analytics event.
 */
package com.jalvitra.welreno.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.bean.ArticlesData;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.BuryPointUtils;

public class ArticleListAdapter extends CommonAdapter<ArticlesData.Article>{
    private Context context;

    public ArticleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new item view is created only when there is no recycled one, so setData must overwrite
        // everything a previous article left on the row.
        if (convertView == null) {
            convertView = new HomePagerListItemView(context);
        }
        ArticlesData.Article ASkModel = mDataList.get(position);
        ((HomePagerListItemView) convertView).setData(ASkModel);
        // A fresh listener is set on every bind, so a recycled row opens the article at its
        // current position rather than an earlier one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jump_url = mDataList.get(position).h_url;
                H5Params h5Params = new H5Params(jump_url, null);
                ShareData shareData;
                // Share data is attached only when m_url is non-empty; otherwise the page opens
                // without it.
                if (!TextUtils.isEmpty(mDataList.get(position).m_url)) {
                    shareData = new ShareData(mDataList.get(position).m_url, mDataList.get(position).title, mDataList.get(position).img_url, mDataList.get(position).title);
                    h5Params.setShareData(shareData);
                }
                Intent intent = new Intent(context, NewH5Activity.class);
                // Starting an activity from a non-Activity context such as the application context
                // requires FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("h5Params", h5Params);
                // Author, id and doctor_id are joined with commas into one extra; e.g. author
                // "Li", id 7 and doctor_id 12 give "Li,7,12".
                intent.putExtra("articalParams",mDataList.get(position).author+","+mDataList.get(position).id+","+mDataList.get(position).doctor_id);
                context.startActivity(intent);
                // The event parses doctor_id as an integer and takes article_type from the hosting
                // ArticleActivity's title list at its current position.
                BuryPointUtils.getInstance().createMap().put("article_id",mDataList.get(position).id+"")
                        .put("article_title",mDataList.get(position).title)
                        .put("expert_ID",Integer.valueOf(mDataList.get(position).doctor_id))
                        .put("expert_name",mDataList.get(position).author)
                        .put("article_type",((ArticleActivity) context).getTitleList().get(((ArticleActivity) context).getCurrentPosition()))
                        .burryPoint("articleClick");
            }
        });
        return convertView;
    }

}
