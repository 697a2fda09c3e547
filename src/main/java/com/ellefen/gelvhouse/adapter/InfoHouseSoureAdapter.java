/*
 * Binds a list of House entities to rows inflated from item_info_house, and keeps a ViewHolder in
 * each row's tag so the child views are looked up only once. The formatting is shared with
 * HouseSoureAdapter through its static helpers. They load the first picture, turn null text into
 * an empty string, test for non-empty text, and decide whether a house is a rental, which selects
 * the price unit.
 */
package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;

import java.util.List;

/**
 * Compact rows for the "similar houses" list on the detail screens (the reply's resourceList):
 * picture, title, layout and area, price. The rows are display-only (not clickable).
 */
public class InfoHouseSoureAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference and getCount reads its size on each call, so the caller's
     * changes appear only after notifyDataSetChanged.
     */
    private List<House> houses;

    public InfoHouseSoureAdapter(Context context, List<House> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_info_house, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        House house = houses.get(position);
        HouseSoureAdapter.showFirstPicture(context, house.getIndoor_pic(), holder.img);
        // When HouseSoureAdapter.notEmpty rejects the title, the row shows the estate name
        // instead, passed through nullToEmpty.
        holder.title.setText(HouseSoureAdapter.notEmpty(house.getTitle())
                ? house.getTitle() : HouseSoureAdapter.nullToEmpty(house.getEstate_name()));
        // The room and hall counts are joined as they are, so 3 and 2 give "3室2厅". The area is
        // appended only when the measure passes notEmpty, so 89 gives "3室2厅 89㎡".
        String info = house.getRoom() + "室" + house.getHall() + "厅";
        if (HouseSoureAdapter.notEmpty(house.getMeasure())) {
            info += " " + house.getMeasure() + "㎡";
        }
        holder.info.setText(info);
        // A rental shows its monthly price with 元/月, and any other house shows total_price with 万,
        // so 120 gives "120万".
        if (HouseSoureAdapter.isRent(house)) {
            holder.price.setText(HouseSoureAdapter.nullToEmpty(house.getPrice()) + "元/月");
        } else {
            holder.price.setText(HouseSoureAdapter.nullToEmpty(house.getTotal_price()) + "万");
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView info;
        TextView price;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.info_house_img);
            title = (TextView) view.findViewById(R.id.info_house_title);
            info = (TextView) view.findViewById(R.id.info_house_info);
            price = (TextView) view.findViewById(R.id.info_house_price);
        }
    }
}
