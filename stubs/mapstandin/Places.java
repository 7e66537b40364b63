// Stand-in for the map vendors' place data (AMap and Tencent search, geocoding, route servers): a small
// place list shipped with the stand-ins, searched by keyword and distance, plus straight-line routing.
package mapstandin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {
    static final double EARTH_RADIUS = 6378137d;
    /** Average urban driving speed used to turn distance into time, metres per second (30 km/h). */
    public static final double DRIVE_SPEED = 30d / 3.6d;
    /** Walking speed, metres per second (4.5 km/h). */
    public static final double WALK_SPEED = 4.5d / 3.6d;
    /** Road distance is taken as the straight line times this factor. */
    public static final double ROAD_FACTOR = 1.3d;

    public static final class Place {
        public final String id, name, address, province, city, cityCode, district, adcode, category;
        public final double lat, lng;

        Place(String id, String name, String address, String district, String adcode, String category, double lat, double lng) {
            this(id, name, address, "北京市", "北京市", "010", district, adcode, category, lat, lng);
        }

        Place(String id, String name, String address, String province, String city, String cityCode, String district,
              String adcode, String category, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adcode = adcode;
            this.category = category;
            this.lat = lat;
            this.lng = lng;
        }

        public String fullAddress() {
            return province + district + address;
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        add("B000A60DA1", "天安门", "东长安街", "东城区", "110101", "风景名胜", 39.908823, 116.397470);
        add("B000A83M61", "北京站", "毛家湾胡同甲13号", "东城区", "110101", "交通设施", 39.902842, 116.427009);
        add("B000A833V8", "北京西站", "莲花池东路118号", "丰台区", "110106", "交通设施", 39.894907, 116.321534);
        add("B000A7BGMG", "北京南站", "永外大街车站路12号", "丰台区", "110106", "交通设施", 39.865195, 116.378968);
        add("B000A28DAE", "北京首都国际机场T3航站楼", "首都机场路", "顺义区", "110113", "交通设施", 40.052584, 116.612340);
        add("B0FFFAB6J2", "北京大兴国际机场", "大兴区榆垡镇", "大兴区", "110115", "交通设施", 39.509945, 116.410887);
        add("B000A7HFSK", "王府井百货大楼", "王府井大街255号", "东城区", "110101", "购物服务", 39.914345, 116.411091);
        add("B000A80WBJ", "国贸商城", "建国门外大街1号", "朝阳区", "110105", "购物服务", 39.908687, 116.460030);
        add("B000A9S0WJ", "三里屯太古里", "三里屯路19号", "朝阳区", "110105", "购物服务", 39.933680, 116.454510);
        add("B000A8UIN8", "西单大悦城", "西单北大街131号", "西城区", "110102", "购物服务", 39.910789, 116.373460);
        add("B000A816R6", "北京大学", "颐和园路5号", "海淀区", "110108", "科教文化", 39.992859, 116.310500);
        add("B000A7BM4H", "清华大学", "双清路30号", "海淀区", "110108", "科教文化", 40.000312, 116.326759);
        add("B000A8WSBH", "中关村", "中关村大街", "海淀区", "110108", "商务住宅", 39.983226, 116.315813);
        add("B000A82NO5", "鸟巢(国家体育场)", "国家体育场南路1号", "朝阳区", "110105", "体育休闲", 39.992816, 116.396538);
        add("B000A7O1CU", "颐和园", "新建宫门路19号", "海淀区", "110108", "风景名胜", 39.999982, 116.275461);
        add("B000A81CB2", "故宫博物院", "景山前街4号", "东城区", "110101", "风景名胜", 39.916345, 116.397155);
        add("B000A84GDN", "北京协和医院", "帅府园1号", "东城区", "110101", "医疗保健", 39.912574, 116.416971);
        add("B000A83B2J", "望京SOHO", "阜通东大街1号", "朝阳区", "110105", "商务住宅", 39.996794, 116.480883);
        add("B000A9KCZ9", "朝阳公园", "朝阳公园南路1号", "朝阳区", "110105", "风景名胜", 39.944187, 116.478634);
        add("B000A7I1V6", "北京动物园", "西直门外大街137号", "西城区", "110102", "风景名胜", 39.938802, 116.339058);
        add("B000A8URCA", "五道口购物中心", "成府路28号", "海淀区", "110108", "购物服务", 39.992599, 116.337783);
        add("B000A9R5CN", "798艺术区", "酒仙桥路4号", "朝阳区", "110105", "科教文化", 39.984116, 116.495390);
        add("B000A80ZU6", "前门大街", "前门大街", "东城区", "110101", "购物服务", 39.895773, 116.398139);
        add("B000A8ZFPA", "雍和宫", "雍和宫大街12号", "东城区", "110101", "风景名胜", 39.947427, 116.417374);
        add("B000A7GTDD", "北京西站南广场停车场", "莲花池东路118号北京西站南广场", "丰台区", "110106", "交通设施", 39.891956, 116.321905);
        // the cities the stand-in backend serves (stubs/server data.json: Guangzhou, Shenzhen, Dongguan)
        PLACES.add(new Place("B00140TWJF", "广州塔", "阅江西路222号", "广东省", "广州市", "020", "海珠区", "440105", "风景名胜", 23.106400, 113.324500));
        PLACES.add(new Place("B00140UB2M", "广州塔南门", "阅江西路222号南门", "广东省", "广州市", "020", "海珠区", "440105", "地名地址", 23.104300, 113.324400));
        PLACES.add(new Place("B00141EJ0G", "花城广场", "珠江新城花城大道", "广东省", "广州市", "020", "天河区", "440106", "风景名胜", 23.118500, 113.325800));
        PLACES.add(new Place("B0FFG8HC2Q", "花城汇", "花城广场地下一层", "广东省", "广州市", "020", "天河区", "440106", "购物服务", 23.120000, 113.326200));
        PLACES.add(new Place("B00140MIX4", "天河城", "天河路208号", "广东省", "广州市", "020", "天河区", "440106", "购物服务", 23.132500, 113.322500));
        PLACES.add(new Place("B00140TQ4R", "广州南站", "石壁街道南站北路", "广东省", "广州市", "020", "番禺区", "440113", "交通设施", 22.989600, 113.269200));
        PLACES.add(new Place("B00140NZ0B", "广州白云国际机场", "机场路", "广东省", "广州市", "020", "白云区", "440111", "交通设施", 23.392400, 113.298800));
        PLACES.add(new Place("B02F37T6LO", "深圳北站", "致远中路28号", "广东省", "深圳市", "0755", "龙华区", "440309", "交通设施", 22.609500, 114.029700));
        PLACES.add(new Place("B02F37VEXL", "深圳湾公园", "滨海大道", "广东省", "深圳市", "0755", "南山区", "440305", "风景名胜", 22.515000, 113.946000));
    }

    private static void add(String id, String name, String address, String district, String adcode, String category, double lat, double lng) {
        PLACES.add(new Place(id, name, address, district, adcode, category, lat, lng));
    }

    private Places() {
    }

    public static List<Place> all() {
        return Collections.unmodifiableList(PLACES);
    }

    public static Place byId(String id) {
        if (id == null) return null;
        for (Place p : PLACES) if (p.id.equals(id)) return p;
        return null;
    }

    /**
     * Places matching the keyword (name, then address/district/category, then shared characters),
     * best match first and nearer first among equals; with cityLimit only the places of the given city.
     */
    public static List<Place> search(String keyword, String city, boolean cityLimit, double lat, double lng, int limit) {
        List<Place> out = new ArrayList<>();
        final String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        final boolean hasCenter = lat != 0 || lng != 0;
        final double cLat = lat, cLng = lng;
        for (Place p : PLACES) if ((k.isEmpty() || score(p, k) > 0) && (!cityLimit || inCity(p, city))) out.add(p);
        Collections.sort(out, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                int s = Integer.compare(score(b, k), score(a, k));
                if (s != 0 || !hasCenter) return s;
                return Double.compare(distance(cLat, cLng, a.lat, a.lng), distance(cLat, cLng, b.lat, b.lng));
            }
        });
        return limit > 0 && out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Whether the place lies in the city given by name ("广州", "广州市"), telephone code or area code. */
    static boolean inCity(Place p, String city) {
        if (city == null || city.isEmpty()) return true;
        return p.city.startsWith(city) || city.startsWith(p.city.substring(0, 2)) || city.equals(p.cityCode)
                || (city.length() >= 4 && p.adcode.startsWith(city.substring(0, 4)));
    }

    static int score(Place p, String k) {
        if (k.isEmpty()) return 1;
        String name = p.name.toLowerCase(Locale.ROOT);
        if (name.equals(k)) return 100;
        if (name.startsWith(k)) return 80;
        if (name.contains(k)) return 60;
        if (p.address.contains(k) || p.district.contains(k) || p.category.contains(k)) return 40;
        int shared = 0;
        for (int i = 0; i < k.length(); i++) if (name.indexOf(k.charAt(i)) >= 0) shared++;
        return shared * 2 >= k.length() && shared > 0 ? 10 + shared : 0;
    }

    /** Places nearest to the point, nearest first. */
    public static List<Place> nearest(final double lat, final double lng, int limit) {
        List<Place> out = new ArrayList<>(PLACES);
        Collections.sort(out, (a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return limit > 0 && out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2);
        double dLat = r2 - r1, dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(r1) * Math.cos(r2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * A straight-line route through the given stops ({lat,lng} pairs), each leg split into points about
     * every 200 m; returned as {lat,lng} pairs.
     */
    public static List<double[]> straightRoute(List<double[]> stops) {
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            double[] b = stops.get(i);
            if (i == 0) {
                pts.add(b);
                continue;
            }
            double[] a = stops.get(i - 1);
            int n = Math.max(1, (int) Math.ceil(distance(a[0], a[1], b[0], b[1]) / 200d));
            for (int j = 1; j <= n; j++) {
                double t = j / (double) n;
                pts.add(new double[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t});
            }
        }
        return pts;
    }

    /** Road length in metres of the legs through the stops. */
    public static double roadDistance(List<double[]> stops) {
        double d = 0;
        for (int i = 1; i < stops.size(); i++) d += distance(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1]);
        return d * ROAD_FACTOR;
    }

    /** Driving time in seconds for a road distance. */
    public static long driveSeconds(double metres) {
        return Math.round(metres / DRIVE_SPEED);
    }

    public static long walkSeconds(double metres) {
        return Math.round(metres / WALK_SPEED);
    }
}
