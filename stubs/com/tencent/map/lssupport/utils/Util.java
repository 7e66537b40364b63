// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): reads the pull answer (JSON) into order and routes, and writes it.
package com.tencent.map.lssupport.utils;

import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBRouteTrafficItem;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.protocol.RouteManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Util {
    private Util() {
    }

    public static TLSBOrder getOrderFromJson(TLSAccount account, String body) {
        TLSBOrder order = new TLSBOrder();
        try {
            JSONObject o = new JSONObject(body).optJSONObject("order");
            if (o != null) {
                order.setOrderId(o.optString("id"));
                order.setpOrderId(o.optString("pid"));
                order.setOrderStatus(o.optInt("status"));
                order.setDrvierStatus(o.optInt("driver_status"));
                order.setOrderType(o.optInt("type"));
                order.setCityCode(o.optString("city_code", null));
            }
        } catch (JSONException e) {
            Logger.usrLog(account, "bad order json: " + e.getMessage());
        }
        return order;
    }

    public static RouteManager getRouteFromJson(TLSAccount account, TLSBOrder order, String body) {
        RouteManager manager = new RouteManager(account);
        try {
            JSONArray routes = new JSONObject(body).optJSONArray("routes");
            int selected = new JSONObject(body).optInt("selected", 0);
            if (routes != null) {
                for (int i = 0; i < routes.length(); i++) {
                    JSONObject r = routes.getJSONObject(i);
                    TLSBRoute route = manager.addNewRoute()
                            .setRouteId(r.optString("id"))
                            .setOrderId(order == null ? null : order.getOrderId())
                            .setRemainingDistance(r.optInt("distance"))
                            .setRemainingTime(r.optInt("time"))
                            .setRemainingTrafficCount(r.optInt("lights"))
                            .setTags(r.optString("tags"))
                            .setSourceFrom(account);
                    List<TLSLatlng> pts = new ArrayList<>();
                    JSONArray p = r.optJSONArray("points");
                    if (p != null) for (int j = 0; j + 1 < p.length(); j += 2) pts.add(new TLSLatlng(p.getDouble(j), p.getDouble(j + 1)));
                    route.setPoints(pts);
                    List<TLSBRouteTrafficItem> items = new ArrayList<>();
                    JSONArray t = r.optJSONArray("traffic");
                    if (t != null) for (int j = 0; j + 2 < t.length(); j += 3) items.add(new TLSBRouteTrafficItem(t.getInt(j), t.getInt(j + 1), t.getInt(j + 2)));
                    route.setTrafficItems(items);
                    List<TLSBWayPoint> ways = new ArrayList<>();
                    JSONArray w = r.optJSONArray("way_points");
                    if (w != null) {
                        for (int j = 0; j < w.length(); j++) {
                            JSONObject wo = w.getJSONObject(j);
                            TLSBWayPoint wp = new TLSBWayPoint();
                            wp.setWayPointType(wo.optInt("type"));
                            wp.setPassengerOrderId(wo.optString("order_id"));
                            wp.setPosition(new TLSLatlng(wo.optDouble("lat"), wo.optDouble("lng")));
                            wp.setPointIndex(wo.optInt("index", -1));
                            wp.setRemainingDistance(wo.optInt("distance"));
                            wp.setRemainingTime(wo.optInt("time"));
                            ways.add(wp);
                        }
                    }
                    route.setWayPoints(ways);
                }
            }
            manager.useRouteAndSelectedByIndex(selected);
        } catch (JSONException e) {
            Logger.usrLog(account, "bad route json: " + e.getMessage());
        }
        return manager;
    }

    /** The pull answer for the given order and routes, in the form the readers above take. */
    public static String toJson(TLSBOrder order, RouteManager routes) {
        JSONObject root = new JSONObject();
        try {
            JSONObject o = new JSONObject();
            o.put("id", order.getOrderId());
            o.put("pid", order.getpOrderId());
            o.put("status", order.getOrderStatus());
            o.put("driver_status", order.getDrvierStatus());
            o.put("type", order.getOrderType());
            o.put("city_code", order.getCityCode());
            root.put("order", o);
            JSONArray arr = new JSONArray();
            for (TLSBRoute r : routes.getRoutes()) {
                JSONObject ro = new JSONObject();
                ro.put("id", r.getRouteId());
                ro.put("distance", r.getRemainingDistance());
                ro.put("time", r.getRemainingTime());
                ro.put("lights", r.getRemainingTrafficCount());
                ro.put("tags", r.getTags());
                JSONArray p = new JSONArray();
                for (TLSLatlng l : r.getPoints()) {
                    p.put(l.getLatitude());
                    p.put(l.getLongitude());
                }
                ro.put("points", p);
                JSONArray t = new JSONArray();
                for (TLSBRouteTrafficItem i : r.getTrafficItems()) {
                    t.put(i.getColor());
                    t.put(i.getFrom());
                    t.put(i.getTo());
                }
                ro.put("traffic", t);
                JSONArray w = new JSONArray();
                for (TLSBWayPoint wp : r.getWayPoints()) {
                    JSONObject wo = new JSONObject();
                    wo.put("type", wp.getWayPointType());
                    wo.put("order_id", wp.getPassengerOrderId());
                    if (wp.getPosition() != null) {
                        wo.put("lat", wp.getPosition().getLatitude());
                        wo.put("lng", wp.getPosition().getLongitude());
                    }
                    wo.put("index", wp.getPointIndex());
                    wo.put("distance", wp.getRemainingDistance());
                    wo.put("time", wp.getRemainingTime());
                    w.put(wo);
                }
                ro.put("way_points", w);
                arr.put(ro);
            }
            root.put("routes", arr);
            root.put("selected", Math.max(0, routes.getMainRouteIndex()));
        } catch (JSONException ignored) {
        }
        return root.toString();
    }
}
