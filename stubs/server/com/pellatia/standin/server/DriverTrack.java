// Stand-in for the passenger backend and the map vendors' driver-passenger sync clouds: where an order's driver is now, as the driver's app would report it.
package com.pellatia.standin.server;

import com.google.gson.JsonObject;

/**
 * The driver of an order drives straight legs at the "express" section's speed, each leg from the
 * driverPosition his order's step gave him (where he accepted, the pick-up on arrival) and from the
 * time the order took that step: towards the pick-up point while he comes (DRIVER_COMING), towards
 * the end point in the trip (TRAVELING); he stops at the leg's end and stands still in the other
 * statuses. Served where the vendors' sync clouds are asked (their host names in stubs/server/hosts):
 * GET /sctx/driver?orderId= answers {orderId, status, lat, lon, time, course, legId, fromLat, fromLon,
 * toLat, toLon, metres, seconds}: his position now, the leg he drives and what is left of it; an
 * order without a driver, or over, answers ORDER_STATE_ERROR. A hitch order's owner, asked for by
 * his trip (carOwnerOrderId), drives the same legs from where he took it (driverPosition): towards
 * the pick-up while he comes (210), from the pick-up towards the end in the trip (230).
 */
final class DriverTrack {

    private DriverTrack() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject express = data.object("express");
        r.open("/sctx/driver", (req, user) -> {
            StandinState.Order o = state.order(req.param("orderId"));
            if (o == null) {
                o = HitchHandlers.onTrip(state, req.param("orderId"));
            }
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject now = now(o, express);
            return now == null ? Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "暂无司机位置") : Reply.ok(now);
        });
    }

    /** The driver's position and leg now, or null while the order has no driver or is over. */
    static JsonObject now(StandinState.Order o, JsonObject express) {
        if (HitchHandlers.KIND.equals(o.kind)) {
            return ownerNow(o, express);
        }
        if (o.status < ExpressHandlers.RESERVE_ROB || o.status >= ExpressHandlers.END_TRAVELING
                || !o.detail.has("driverPosition")) {
            return null;
        }
        JsonObject from = o.detail.getAsJsonObject("driverPosition");
        JsonObject to = o.detail.getAsJsonObject(o.status < ExpressHandlers.DRIVER_ARRIVE ? "startPoint" : "endPoint");
        boolean driving = o.status == ExpressHandlers.DRIVER_COMING || o.status == ExpressHandlers.TRAVELING;
        return leg(o, from, to, driving, express);
    }

    /** A hitch order's owner once he took it, until he delivered her: standing where he took it, coming, at the pick-up, in the trip. */
    private static JsonObject ownerNow(StandinState.Order o, JsonObject express) {
        if (o.status < HitchHandlers.TO_PREPAY || o.status >= HitchHandlers.DELIVERED || !o.detail.has("driverPosition")) {
            return null;
        }
        boolean picked = o.status >= HitchHandlers.ARRIVED;
        JsonObject from = o.detail.getAsJsonObject(picked ? "startAddr" : "driverPosition");
        JsonObject to = o.detail.getAsJsonObject(picked ? "endAddr" : "startAddr");
        boolean driving = o.status == HitchHandlers.COMING || o.status == HitchHandlers.TRAVELING;
        return leg(o, from, to, driving, express);
    }

    /** The leg from, to that the order's present step began: driven at its service's speedMetersPerMinute, or stood at its start. */
    static JsonObject leg(StandinState.Order o, JsonObject from, JsonObject to, boolean driving, JsonObject service) {
        long time = System.currentTimeMillis();
        double total = ExpressHandlers.meters(from, to);
        double speed = ExpressHandlers.doubleOf(service, "speedMetersPerMinute", 500);
        double done = driving ? Math.min(total, speed * (time - o.stepTime) / 60_000.0) : 0;
        double f = total <= 0 ? 1 : done / total;
        double fromLat = from.get("lat").getAsDouble();
        double fromLon = from.get("lon").getAsDouble();
        double toLat = to.get("lat").getAsDouble();
        double toLon = to.get("lon").getAsDouble();
        JsonObject p = new JsonObject();
        p.addProperty("orderId", o.orderId);
        p.addProperty("status", o.status);
        p.addProperty("lat", Math.round((fromLat + (toLat - fromLat) * f) * 1e6) / 1e6);
        p.addProperty("lon", Math.round((fromLon + (toLon - fromLon) * f) * 1e6) / 1e6);
        p.addProperty("time", time);
        double course = Math.toDegrees(Math.atan2((toLon - fromLon) * Math.cos(Math.toRadians(fromLat)), toLat - fromLat));
        p.addProperty("course", Math.round((course + 360) % 360));
        p.addProperty("legId", o.orderId + "-" + o.stepIndex);
        p.addProperty("fromLat", fromLat);
        p.addProperty("fromLon", fromLon);
        p.addProperty("toLat", toLat);
        p.addProperty("toLon", toLon);
        int left = (int) Math.round(total - done);
        p.addProperty("metres", left);
        p.addProperty("seconds", (int) Math.ceil(left / speed * 60));
        return p;
    }
}
