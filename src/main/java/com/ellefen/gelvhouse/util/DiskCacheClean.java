package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache in the background (Glide requires that off the main thread). The
 * memory cache is the caller's job, on the main thread.
 */
public class DiskCacheClean extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public DiskCacheClean(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Glide.get(context).clearDiskCache();
        return null;
    }
}
