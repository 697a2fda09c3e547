/*
 * Looks up display text in the local greenDAO database: a house code's name by its code id, and an
 * area's county by its area id. Each call fetches the DAO from the application's session and runs
 * an equality query. It returns a field of the first matching row, or null when nothing matches.
 */
package com.ellefen.gelvhouse.util;

import com.ellefen.gelvhouse.app.MyApplication;
import com.ellefen.gelvhouse.greendao.entity.HouseArea;
import com.ellefen.gelvhouse.greendao.entity.HouseCode;
import com.ellefen.gelvhouse.greendao.gen.HouseAreaDao;
import com.ellefen.gelvhouse.greendao.gen.HouseCodeDao;

import java.util.List;

public class QueryDbHoseCodeName {
	
	private static HouseCodeDao houseCodeDao;
	public static String getCodeName(String queryname){
		String codeid=null;
		houseCodeDao=MyApplication.getApp().getDaoSession().getHouseCodeDao();
		List<HouseCode> list=houseCodeDao.queryBuilder().where(HouseCodeDao.Properties.Codeid.eq(queryname)).build().list();
		// When several rows share the id, only the first one returned is used.
		if(!list.isEmpty()){
			HouseCode ts=list.get(0);
			codeid=ts.getCode_name();
		}
		return codeid;
	}
	
	private static HouseAreaDao houseAreaDao;
	public static String getCounty(String queryAreaid){
		String county=null;
		houseAreaDao=MyApplication.getApp().getDaoSession().getHouseAreaDao();
		List<HouseArea> list=houseAreaDao.queryBuilder().where(HouseAreaDao.Properties.Areaid.eq(queryAreaid)).build().list();
		if(!list.isEmpty()){
			HouseArea ts=list.get(0);
			county=ts.getCounty();
		}
		return county;
	}

}
