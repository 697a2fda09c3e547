package com.ellefen.gelvhouse.app;

import android.app.Application;

import com.ellefen.gelvhouse.common.Constants;
import com.ellefen.gelvhouse.greendao.entity.House;
import com.ellefen.gelvhouse.greendao.gen.DaoMaster;
import com.ellefen.gelvhouse.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * The application: opens the local greenDAO database and holds the house that a detail screen
 * was opened for.
 */
public class MyApplication extends Application {

    private static MyApplication app;
    /** The house whose detail screen was opened last. */
    private static House house;
    /** The houses the application holds for MyAddedHouseFragment; never null. */
    private static ArrayList<HashMap> maps = new ArrayList<HashMap>();
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, Constants.DataBaseName);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        RongIM.init(this);
    }

    public static MyApplication getApp() {
        return app;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static void setHouse(House h) {
        house = h;
    }

    public static House getHouse() {
        return house;
    }

    public static List<HashMap> getMaps() {
        return maps;
    }
}
