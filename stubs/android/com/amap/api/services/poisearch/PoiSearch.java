// Stand-in for AMap's SDK (com.amap.api), whose map and search can't run here.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword POI search. AMap's servers are not reachable here, so this stand-in searches a static
 * registry that the app or a test fills with addPoi: a point matches when its title contains the
 * keyword (the city is ignored). The answer comes on the main thread with rCode 1000.
 */
public class PoiSearch {
    private static final List<PoiItem> REGISTRY = new ArrayList<>();

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /**
     * Stand-in only: adds a point that searches can find.
     */
    public static void addPoi(PoiItem item) {
        synchronized (REGISTRY) {
            REGISTRY.add(item);
        }
    }

    /**
     * Stand-in only: empties the registry.
     */
    public static void clearPois() {
        synchronized (REGISTRY) {
            REGISTRY.clear();
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> hits = new ArrayList<>();
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        synchronized (REGISTRY) {
            for (PoiItem item : REGISTRY) {
                if (item.getTitle() != null && item.getTitle().contains(keyword)) {
                    hits.add(item);
                }
            }
        }
        // Pages start at 1.
        int from = Math.max(query.getPageNum() - 1, 0) * query.getPageSize();
        int to = Math.min(from + query.getPageSize(), hits.size());
        final ArrayList<PoiItem> page = from < to ? new ArrayList<>(hits.subList(from, to)) : new ArrayList<PoiItem>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(page), 1000);
                }
            }
        });
    }

    /**
     * Search terms: keyword, category and city, with paging (20 a page from page 1 by default).
     */
    public static class Query {
        private String query;
        private String category;
        private String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
