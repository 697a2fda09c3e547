/*
 * Shows one rated record per ListView row from a list of maps. getView reuses or inflates a row
 * and gets its holder from the view tag. It masks the userid to its last four characters, passes a
 * count derived from the level string to setStar to show up to five stars, and fills in the date
 * and content. ButterKnife fills the holder's fields when the holder is built. The list is held by
 * reference, and getCount reads its current size.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ManagerLookHousePJAdapter extends BaseAdapter {
    private ArrayList<HashMap> maps;
    private Context context;

    public ManagerLookHousePJAdapter(Context context, ArrayList<HashMap> maps) {
        this.context = context;
        this.maps = maps;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read only from maps by index.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and its holder tagged only when the ListView offers no view to reuse;
        // a reused view gets its holder back from the tag, so view lookups run once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_manager_lookhouse_pj, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 获取当前项的数据
        HashMap map = maps.get(position);
        // userid must be present and at least four characters long, because the row shows only its
        // last four behind a fixed mask and a shorter id makes substring throw; for example,
        // "10023456" shows the mask followed by 3456.
        String userid = map.get("userid").toString();
        //用户ID
        viewHolder.itemId.setText("**********" + userid.substring(userid.length() - 4, userid.length()));
        //评价星
        setStar(viewHolder, map.get("level").toString().split("img").length);

        //评价时间
        viewHolder.itemDate.setText(map.get("create_time").toString());
        //评价内容
        viewHolder.itemContent.setText(map.get("content").toString());
        return convertView;
    }

    /**
     * The level passed in is the number of pieces the level string splits into on "img", and
     * String.split drops trailing empty pieces: "aimgbimgc" gives 3, while a string ending in
     * "img" counts one fewer. Levels 0 to 5 show that many leading stars and hide the rest. Any
     * other value matches no case and leaves the stars as the reused row last had them.
     */
    public void setStar(ViewHolder viewHolder, int level) {
        switch (level) {
            case 0:
                viewHolder.itemStar1.setVisibility(View.GONE);
                viewHolder.itemStar2.setVisibility(View.GONE);
                viewHolder.itemStar3.setVisibility(View.GONE);
                viewHolder.itemStar4.setVisibility(View.GONE);
                viewHolder.itemStar5.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.itemStar1.setVisibility(View.VISIBLE);
                viewHolder.itemStar2.setVisibility(View.GONE);
                viewHolder.itemStar3.setVisibility(View.GONE);
                viewHolder.itemStar4.setVisibility(View.GONE);
                viewHolder.itemStar5.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.itemStar1.setVisibility(View.VISIBLE);
                viewHolder.itemStar2.setVisibility(View.VISIBLE);
                viewHolder.itemStar3.setVisibility(View.GONE);
                viewHolder.itemStar4.setVisibility(View.GONE);
                viewHolder.itemStar5.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.itemStar1.setVisibility(View.VISIBLE);
                viewHolder.itemStar2.setVisibility(View.VISIBLE);
                viewHolder.itemStar3.setVisibility(View.VISIBLE);
                viewHolder.itemStar4.setVisibility(View.GONE);
                viewHolder.itemStar5.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.itemStar1.setVisibility(View.VISIBLE);
                viewHolder.itemStar2.setVisibility(View.VISIBLE);
                viewHolder.itemStar3.setVisibility(View.VISIBLE);
                viewHolder.itemStar4.setVisibility(View.VISIBLE);
                viewHolder.itemStar5.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.itemStar1.setVisibility(View.VISIBLE);
                viewHolder.itemStar2.setVisibility(View.VISIBLE);
                viewHolder.itemStar3.setVisibility(View.VISIBLE);
                viewHolder.itemStar4.setVisibility(View.VISIBLE);
                viewHolder.itemStar5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Caches the row's views so reused rows skip lookups. The generated binding assigns these
     * fields directly, so they must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.item_id)
        TextView itemId;
        @BindView(R.id.item_star1)
        ImageView itemStar1;
        @BindView(R.id.item_star2)
        ImageView itemStar2;
        @BindView(R.id.item_star3)
        ImageView itemStar3;
        @BindView(R.id.item_star4)
        ImageView itemStar4;
        @BindView(R.id.item_star5)
        ImageView itemStar5;
        @BindView(R.id.item_date)
        TextView itemDate;
        @BindView(R.id.item_content)
        TextView itemContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
