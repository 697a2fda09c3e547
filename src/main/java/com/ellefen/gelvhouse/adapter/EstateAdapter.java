/*
 * Shows estates as square grid tiles in girdview_item_estate. The constructor creates a Settings
 * object from the context. getView uses it to size each tile to half the display width, then fills
 * in the first picture, the county-and-address title, the count, the price per square metre and
 * the estate name from the EstateModel at that position. Rows are recycled through the ViewHolder
 * stored as the view's tag.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.model.EstateModel;
import com.ellefen.gelvhouse.util.Settings;
import com.ellefen.gelvhouse.util.Util;

import java.util.ArrayList;

/**
 * 
 * 楼盘adapter
 * 
 */

public class EstateAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<EstateModel> estateModels;
    /**
     * Created once in the constructor and read on every getView call for the display width.
     */
    private Settings settings;

    public EstateAdapter(Context context, ArrayList<EstateModel> estateModels) {
        this.context = context;
        this.estateModels = estateModels;
        settings = new Settings(context);
    }

    @Override
    public int getCount() {
        return estateModels.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.girdview_item_estate, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EstateModel estateModel = estateModels.get(position);

        // Makes the tile a square half the display width. For example, a width of 1080 gives a 540
        // by 540 tile.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(settings.getDisplayWidth() / 2, settings.getDisplayWidth() / 2);
        viewHolder.layout.setLayoutParams(params);


        // Cleared first so that a recycled tile whose estate has no picture does not keep the
        // previous image.
        viewHolder.itemImg.setImageDrawable(null);
        if (estateModel.getEstatepic() != null && !estateModel.getEstatepic().isEmpty()) {
            String pic = estateModel.getEstatepic();
            // estatepic holds comma-separated picture references, and only the first is shown:
            // "a.jpg,b.jpg" loads "a.jpg". A value made only of commas splits into an empty array,
            // which the length check skips.
            String[] pics = pic.split(",");
            if (pics.length > 0) {
                Util.ImageLoaderToShow(context, pics[0], viewHolder.itemImg);
            }
        }
        // The county is wrapped in 【】 brackets before the address. For example, county X and
        // address Y give "【X】Y".
        viewHolder.itemTitle.setText("【" + estateModel.getCounty() + "】" + estateModel.getAddress());
        viewHolder.itemNum.setText(estateModel.getNum());
        viewHolder.itemArea.setText(estateModel.getPrice() + "元/平");
        viewHolder.itemXq.setText(estateModel.getEstate_name());
        return convertView;
    }


    /**
     * Holds the tile's views so recycled tiles skip lookups. ButterKnife.bind fills the annotated
     * fields by id.
     */
    static class ViewHolder {

        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_xq)
        TextView itemXq;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_num)
        TextView itemNum;
        @BindView(R.id.item_area)
        TextView itemArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
