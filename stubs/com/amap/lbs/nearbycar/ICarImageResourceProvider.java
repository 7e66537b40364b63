// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.ICarImageResourceProvider): car icon per car type.
package com.amap.lbs.nearbycar;

import com.amap.api.maps.model.BitmapDescriptor;

public interface ICarImageResourceProvider {
    BitmapDescriptor getCarImage(int carType);
}
