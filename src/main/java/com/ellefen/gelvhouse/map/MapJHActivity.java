/*
 * Shows estates as clustered markers on an AMap map. initData asks for the estate list, and
 * onResponse sends one position request per estate. Each answer adds an EstateItem to the shared
 * items list and calls cluster, which rebuilds all markers from items at the zoom that
 * onCameraChangeFinish keeps up to date. Each marker carries its group so onMarkerClick can hand
 * it to clusterClickListener's dialog. The MapView is found in initUI, and each activity lifecycle
 * call is passed on to it.
 */
package com.ellefen.gelvhouse.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dorretra.map_lib.ClusterClickListener;
import com.dorretra.map_lib.ClusterItem;
import com.dorretra.map_lib.ClusterRender;
import com.dorretra.map_lib.MapActivity;
import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;
import com.ellefen.gelvhouse.model.EstateModel;
import com.ellefen.gelvhouse.network.NetIntentCallBackListener;
import com.ellefen.gelvhouse.ui.AreaHouseActivity;
import com.ellefen.gelvhouse.util.ActivityUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 地图找房: a map of estates drawn as clustered markers. The estates come from android_community
 * (first page of 100), each placed by its android_getEstateMap position. Estates in the same grid
 * cell (its size follows the zoom) share one marker; tapping a marker lists its estates, and
 * picking one opens the estate's houses.
 */
public class MapJHActivity extends BaseActivity implements NetIntentCallBackListener.INetIntentCallBack,
        AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    /**
     * Used for the first camera move and as the starting grid level, so zoom and the camera agree
     * before any camera event.
     */
    private static final int START_ZOOM = 12;
    private MapView mapView;
    private AMap aMap;
    /**
     * Every estate placed so far; only the position callbacks add to it, and cluster reads the
     * whole list on each redraw.
     */
    private ArrayList<ClusterItem> items = new ArrayList<>();
    /**
     * Whole zoom level the current markers were grouped for; cluster and clusterIcon both read it.
     */
    private int zoom = START_ZOOM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is assigned only in initUI; this call needs that to have happened already, or
        // mapView is null here.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_map_jh;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("地图找房", true, false);
        mapView = (MapView) findViewById(R.id.map_jh_view);
        aMap = mapView.getMap();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void initData() {
        // The answer arrives in this activity's onResponse.
        httpUtil.android_community("100", "1", "", new NetIntentCallBackListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Request request, Exception e) {

    }

    /**
     * The estate list: asks for each estate's position.
     */
    @Override
    public void onResponse(String response) {
        try {
            // A JSONException, such as a missing poList, stops the loop, but requests already sent
            // for earlier estates still go on.
            JSONArray array = new JSONObject(response).getJSONArray("poList");
            for (int i = 0; i < array.length(); i++) {
                // One request per estate, so 100 estates mean 100 separate position calls, whose
                // answers need not come back in list order.
                requestPosition(new Gson().fromJson(array.getString(i), EstateModel.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestPosition(final EstateModel estate) {
        httpUtil.android_getEstateMap(estate.getEstateid(), new NetIntentCallBackListener(
                new NetIntentCallBackListener.INetIntentCallBack() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any state other than 1 leaves that estate off the map, with no
                            // retry.
                            if (jsonObject.getInt("state") != 1) {
                                return;
                            }
                            JSONObject result = jsonObject.getJSONObject("result");
                            LatLng position = MapActivity.bd09ToGcj02(result.getDouble("lat"), result.getDouble("lon"));
                            items.add(new EstateItem(position, estate));
                            // The map starts at the first estate placed.
                            if (items.size() == 1) {
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, START_ZOOM));
                            }
                            // Every answer triggers a full redraw, so n estates cause n redraws as
                            // positions arrive.
                            cluster();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Redraws the markers: one per grid cell holding estates, at their mean position.
     */
    private void cluster() {
        // Clearing removes all markers along with the groups attached to them; the new set is
        // built from items alone.
        aMap.clear();
        // Each zoom step halves the cell: zoom 12 gives 60/4096 ≈ 0.0146 degrees, zoom 13 about
        // 0.0073.
        double cell = 60.0 / Math.pow(2, zoom); // degrees; about 1.6 km at zoom 12
        // LinkedHashMap keeps cells in the order their first estate appears in items, so markers
        // are added in that order.
        LinkedHashMap<String, List<ClusterItem>> cells = new LinkedHashMap<>();
        for (ClusterItem item : items) {
            // The floor of a coordinate over the cell size numbers the cell: at zoom 12, latitude
            // 30.5 gives row 2082 (30.5/0.0146484375 ≈ 2082.1). Estates with the same row and
            // column share a key. Floor rather than a plain cast keeps negative coordinates in the
            // right cell.
            String key = (long) Math.floor(item.getPosition().latitude / cell) + "_"
                    + (long) Math.floor(item.getPosition().longitude / cell);
            List<ClusterItem> group = cells.get(key);
            if (group == null) {
                group = new ArrayList<>();
                cells.put(key, group);
            }
            group.add(item);
        }
        for (List<ClusterItem> group : cells.values()) {
            double lat = 0;
            double lon = 0;
            for (ClusterItem item : group) {
                lat += item.getPosition().latitude;
                lon += item.getPosition().longitude;
            }
            // A lone estate is labelled with its name, a group with its count, e.g. "3个小区" for
            // three.
            String title = group.size() == 1 ? group.get(0).getTitle() : group.size() + "个小区";
            // The marker sits at the mean position: estates at latitudes 30.50 and 30.51 give
            // 30.505.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat / group.size(), lon / group.size()))
                    .title(title)
                    .icon(clusterIcon(group.size())));
            // onMarkerClick casts this back; it is always a List<ClusterItem>, since this is the
            // only place setObject is called.
            marker.setObject(group);
        }
    }

    /**
     * The cluster drawable with the number of estates written on it.
     */
    private BitmapDescriptor clusterIcon(int count) {
        // A 40 dp square: on a density-2 screen that is 80 px, with text 32 px high.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background colour depends on the zoom the markers were grouped at.
        Drawable drawable = clusterRender.getDrawAble(zoom);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the digits vertically.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onMarkerClick(Marker marker) {
        clusterClickListener.onClick(marker, (List<ClusterItem>) marker.getObject());
        // Returning true marks the tap as handled, so the map does not run its own marker-tap
        // handling on top of the dialog.
        return true;
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Re-cluster only when the whole zoom level changes.
        if ((int) position.zoom != zoom) {
            // Zoom is truncated: going from 12.0 to 12.9 keeps 12 and no redraw, while 13.1 gives
            // 13 and regroups.
            zoom = (int) position.zoom;
            cluster();
        }
    }

    /**
     * Lists the estates of the tapped marker; picking one opens its houses.
     */
    private ClusterClickListener clusterClickListener = new ClusterClickListener() {
        @Override
        public void onClick(Marker marker, final List<ClusterItem> clusterItems) {
            String[] names = new String[clusterItems.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = clusterItems.get(i).getTitle();
            }
            new AlertDialog.Builder(MapJHActivity.this)
                    .setTitle(clusterItems.size() + "个小区")
                    .setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(MapJHActivity.this, AreaHouseActivity.class);
                            // which indexes names, built in clusterItems order, so it picks the
                            // same estate; the cast holds because EstateItem is the only type
                            // added to items.
                            intent.putExtra("estateid", ((EstateItem) clusterItems.get(which)).estate.getEstateid());
                            ActivityUtil.openActivity(MapJHActivity.this, intent);
                        }
                    })
                    .show();
        }
    };

    /**
     * A round marker: title colour when zoomed in to street level, accent colour further out.
     */
    private ClusterRender clusterRender = new ClusterRender() {
        @Override
        public Drawable getDrawAble(int currentZoom) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Zoom 15 and above uses title_bg, 14 and below accent.
            drawable.setColor(ContextCompat.getColor(MapJHActivity.this,
                    currentZoom >= 15 ? R.color.title_bg : R.color.accent));
            return drawable;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is passed on to the MapView, which relies on these calls to run,
        // pause, save and release the map.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * An estate placed on the map.
     */
    private static class EstateItem implements ClusterItem {
        private LatLng position;
        private EstateModel estate;

        EstateItem(LatLng position, EstateModel estate) {
            this.position = position;
            this.estate = estate;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            // The name shown on single-estate markers and in the dialog list.
            return estate.getEstate_name();
        }
    }
}
