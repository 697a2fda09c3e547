package com.ellefen.gelvhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.util.QueryDbHoseCodeName;
import com.ellefen.gelvhouse.util.Util;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * House list rows (sale or rent): first indoor picture, title, layout, area, decoration and
 * orientation, district and estate, and the price (total in 万 for sale, 元/月 for rent).
 * Positions map 1:1 to the caller's list, which is held by reference.
 * In select mode each row shows a CheckBox whose tag is the row's House; its changes go to the
 * listener given to the constructor.
 */
public class HouseSoureAdapter extends BaseAdapter {
    private Context context;
    private List<House> houses;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private boolean isSelect;
    /** Houses whose CheckBox is ticked, so recycled rows show the right state. */
    private final Set<House> checked = Collections.newSetFromMap(new IdentityHashMap<House, Boolean>());

    public HouseSoureAdapter(Context context, List<House> houses) {
        this(context, houses, null);
    }

    public HouseSoureAdapter(Context context, List<House> houses, CompoundButton.OnCheckedChangeListener listener) {
        this.context = context;
        this.houses = houses;
        this.onCheckedChangeListener = listener;
    }

    /** Shows (true) or hides (false) the rows' CheckBoxes. */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_house_source, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final House house = houses.get(position);

        showFirstPicture(context, house.getIndoor_pic(), holder.img);
        holder.title.setText(notEmpty(house.getTitle()) ? house.getTitle() : nullToEmpty(house.getEstate_name()));

        StringBuilder info = new StringBuilder();
        info.append(house.getRoom()).append("室").append(house.getHall()).append("厅");
        if (notEmpty(house.getMeasure())) {
            info.append(" | ").append(house.getMeasure()).append("㎡");
        }
        appendCode(info, house.getDecoration());
        appendCode(info, house.getOrientation());
        holder.info.setText(info.toString());

        String area = countyName(house.getCounty());
        if (notEmpty(house.getEstate_name())) {
            area = area.isEmpty() ? house.getEstate_name() : area + " " + house.getEstate_name();
        }
        holder.area.setText(area);

        if (isRent(house)) {
            holder.price.setText(nullToEmpty(house.getPrice()) + "元/月");
            holder.unitPrice.setText("");
        } else {
            holder.price.setText(nullToEmpty(house.getTotal_price()) + "万");
            holder.unitPrice.setText(notEmpty(house.getPrice()) ? house.getPrice() + "元/㎡" : "");
        }

        // The listener is detached while the recycled box is reset, so only user taps report.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setTag(house);
        holder.check.setChecked(checked.contains(house));
        holder.check.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checked.add(house);
                } else {
                    checked.remove(house);
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        return convertView;
    }

    /**
     * Rent rows are those of type "rent", or those that carry only a rent id (shouseid empty or
     * "0"); all others are priced as sales.
     */
    static boolean isRent(House house) {
        if ("rent".equals(house.getType())) {
            return true;
        }
        boolean hasSaleId = notEmpty(house.getShouseid()) && !"0".equals(house.getShouseid());
        boolean hasRentId = notEmpty(house.getRhouseid()) && !"0".equals(house.getRhouseid());
        return !hasSaleId && hasRentId;
    }

    /** Loads the first of a comma-separated list of server picture paths, or clears the view. */
    static void showFirstPicture(Context context, String pics, ImageView view) {
        String first = notEmpty(pics) ? pics.split(",")[0].trim() : "";
        if (first.isEmpty()) {
            Glide.clear(view);
            view.setImageDrawable(null);
        } else {
            Util.ImageLoaderToShow(context, first, view);
        }
    }

    /** The name of a code from the local code table, or "" for none ("0"/empty) or an unknown code. */
    static String codeName(String code) {
        if (!notEmpty(code) || "0".equals(code)) {
            return "";
        }
        try {
            // The code table may not hold it yet (it is synced from the server).
            String name = QueryDbHoseCodeName.getCodeName(code);
            return name == null ? "" : name;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The district name of an area id, or the value itself when the local table lacks it. */
    static String countyName(String areaid) {
        if (!notEmpty(areaid) || "0".equals(areaid)) {
            return "";
        }
        try {
            String county = QueryDbHoseCodeName.getCounty(areaid);
            return county == null ? "" : county;
        } catch (RuntimeException e) {
            return areaid;
        }
    }

    private static void appendCode(StringBuilder sb, String code) {
        String name = codeName(code);
        if (!name.isEmpty()) {
            sb.append(" | ").append(name);
        }
    }

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty() && !"null".equals(s);
    }

    static String nullToEmpty(String s) {
        return notEmpty(s) ? s : "";
    }

    static class ViewHolder {
        CheckBox check;
        ImageView img;
        TextView title;
        TextView info;
        TextView area;
        TextView price;
        TextView unitPrice;

        ViewHolder(View view) {
            check = (CheckBox) view.findViewById(R.id.house_check);
            img = (ImageView) view.findViewById(R.id.house_img);
            title = (TextView) view.findViewById(R.id.house_title);
            info = (TextView) view.findViewById(R.id.house_info);
            area = (TextView) view.findViewById(R.id.house_area);
            price = (TextView) view.findViewById(R.id.house_price);
            unitPrice = (TextView) view.findViewById(R.id.house_unit_price);
        }
    }
}
