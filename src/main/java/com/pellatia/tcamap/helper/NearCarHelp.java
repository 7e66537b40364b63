/*
 * Maps numeric service type ids to car-type codes and icon resources for map car markers.
 * carTypeFactory and carIcoFactory turn one service type id into a single code or a single
 * code-to-icon entry, and NearCarType gives the code used for nearby cars. getNearCarIco builds
 * the full code-to-CarTypeConfig table. For the fast-car entry it uses a downloaded icon file from
 * TcMapInfoManage when checkoutFastIco finds that file on disk. Codes are strings because toStr
 * renders each value as its decimal text.
 */
package com.pellatia.tcamap.helper;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.map.carpreview.CarTypeConfig;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.TcMapInfoManage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class NearCarHelp {


    /**
     * Car-type codes whose decimal text is the key used in the lists and maps below, e.g.
     * COMFORTABLE_TYPE becomes "3".
     */
    public static final int MORE_CAR = 0;
    public static final int TAXI_TYPE = 1;
    public static final int ENERGY_TYPE = 2;
    public static final int COMFORTABLE_TYPE = 3;
    public static final int LUXURY_TYPE = 4;
    public static final int BUSINESS_TYPE = 5;
    public static final int ECONOMIC_TYPE = 6;


    /**
     * Ids 200, 300, 400 and 600 map to comfortable, taxi, luxury and business; any other id falls
     * back to comfortable, so the list always holds exactly one code.
     */
    public static ArrayList<String> carTypeFactory(int serviceTypeId) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (serviceTypeId == 200) {
            arrayList.add(toStr(COMFORTABLE_TYPE));     //舒适型
        } else if (serviceTypeId == 300) {
            arrayList.add(toStr(TAXI_TYPE));          //出租车
        } else if (serviceTypeId == 400) {
            arrayList.add(toStr(LUXURY_TYPE));     //豪华型
        } else if (serviceTypeId == 600) {
            arrayList.add(toStr(BUSINESS_TYPE));    //商务型
        } else {
            arrayList.add(toStr(COMFORTABLE_TYPE));     //舒适型
        }
        return arrayList;
    }


    /**
     * Id 300 gives "50" and every other id gives "20"; the list always holds one element.
     */
    public static ArrayList<String> NearCarType(int serviceTypeId) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (serviceTypeId == 300) {
            arrayList.add(toStr(50));          //出租车
        } else {
            arrayList.add(toStr(20));          //快车
        }
        return arrayList;
    }

    /**
     * String concatenation turns any value into its text, and null into "null".
     */
    public static String toStr(Object o) {
        return o + "";
    }

    /**
     * 实时路线之类的车类型图标汇总
     */
    public static HashMap<String, Integer> carIcoFactory(int serviceTypeId) {
        // Always a single-entry map. For example, id 300 gives {"1": car_taxi}, id 200 gives {"3":
        // car_fast} and an unknown id gives {"2": car_fast}.
        HashMap<String, Integer> map = new HashMap<>();
        if (serviceTypeId == 200) {
            map.put("3", R.mipmap.car_fast);     //舒适型
        } else if (serviceTypeId == 300) {
            map.put("1", R.mipmap.car_taxi);          //出租车
        } else if (serviceTypeId == 400) {
            map.put("4", R.mipmap.car_special);     //豪华型
        } else if (serviceTypeId == 600) {
            map.put("5", R.mipmap.car_bus);    //商务型
        } else {
            map.put("2", R.mipmap.car_fast);     //快车
        }
        return map;
    }


    /**
     * 获取当前附近车的类型 图标
     */
    public static HashMap<String, CarTypeConfig> getNearCarIco() {

        // Keys "1" to "5" match the type codes; "1" and "2" share the taxi icon.
        HashMap<String, CarTypeConfig> hashMap = new HashMap<>();
        CarTypeConfig carTypeConfig = new CarTypeConfig();
        carTypeConfig.setRes(R.mipmap.car_taxi);     //出租车
        hashMap.put("1", carTypeConfig);

        CarTypeConfig carTypeConfig1 = new CarTypeConfig();
        carTypeConfig1.setRes(R.mipmap.car_taxi);     //能源
        hashMap.put("2", carTypeConfig1);

        CarTypeConfig carTypeConfig2 = new CarTypeConfig();

        // Key "3" uses the bitmap decoded from the downloaded file when it exists, and the bundled
        // car_fast resource otherwise.
        if (checkoutFastIco()) {
            carTypeConfig2.setCarIconBitmap(BitmapFactory.decodeFile(TcMapInfoManage.getInstance().getFastIconFileName()));  //快车
        } else {
            carTypeConfig2.setRes(R.mipmap.car_fast);
        }
        hashMap.put("3", carTypeConfig2);


        CarTypeConfig carTypeConfig3 = new CarTypeConfig();
        carTypeConfig3.setRes(R.mipmap.car_special);     //豪华
        hashMap.put("4", carTypeConfig3);

        CarTypeConfig carTypeConfig4 = new CarTypeConfig();
        carTypeConfig4.setRes(R.mipmap.car_bus);     //商务
        hashMap.put("5", carTypeConfig4);
        return hashMap;


    }

    /**
     * True only when the stored file name is non-empty and a file exists at that path.
     */
    public static boolean checkoutFastIco() {
        if (TextUtils.isEmpty(TcMapInfoManage.getInstance().getFastIconFileName())) {
            return false;
        }
        if (!TextUtils.isEmpty(TcMapInfoManage.getInstance().getFastIconFileName())) {
            if (new File(TcMapInfoManage.getInstance().getFastIconFileName()).exists()) {
                return true;
            }
        }
        return false;
    }
}
