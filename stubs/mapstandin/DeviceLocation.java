// Stand-in for the device location of the map vendors' location SDKs (AMap, Tencent): the position comes
// from a setting, the system property wsjc.location ("lat,lng"), default Tiananmen, Beijing.
package mapstandin;

public final class DeviceLocation {
    public static final double DEFAULT_LAT = 39.908823;
    public static final double DEFAULT_LNG = 116.397470;

    private DeviceLocation() {
    }

    /** {lat, lng} of the device now. */
    public static double[] current() {
        String v = System.getProperty("wsjc.location");
        if (v != null) {
            String[] parts = v.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new double[]{DEFAULT_LAT, DEFAULT_LNG};
    }

    /** The listed place nearest to the device, for address fields of a fix. */
    public static Places.Place nearestPlace() {
        double[] c = current();
        return Places.nearest(c[0], c[1], 1).get(0);
    }
}
