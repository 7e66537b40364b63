/*
 * Shows one vehicle type as a card, with the image loaded through Glide and the weight, dimensions
 * and volume taken from the VehicleBean passed to getInstance. Tapping the card builds a query
 * from the vehicle id, the current area code and the freight service URL, then opens the web
 * activity on the vehicleParticulars page.
 */
package com.pellatia.wsjc.freight.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager
import com.pellatia.passenger_base_adapter.manager.DeviceManager
import com.pellatia.passenger_base_adapter.router.ARouterManager
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.VehicleBean
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.StandardDataUtils

class CapacityTypeFragment : Fragment() {

    /**
     * Set only by getInstance, before the view is created; when it is null the text views keep
     * their layout defaults and a tap fails inside the try.
     */
    private var mVehicleBean: VehicleBean? = null

    companion object {
        @JvmStatic
        fun getInstance(vehicleBean: VehicleBean?): CapacityTypeFragment {
            val capacityTypeFragment = CapacityTypeFragment()
            capacityTypeFragment.mVehicleBean = vehicleBean
            return capacityTypeFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater.inflate(R.layout.fragment_capacity_type,null)
        val ivCarImg = rootView.findViewById<ImageView>(R.id.iv_car_img)
        val tvCarWeight = rootView.findViewById<TextView>(R.id.tv_car_weight)
        val tvCarSize = rootView.findViewById<TextView>(R.id.tv_car_size)
        val tvCarVolume = rootView.findViewById<TextView>(R.id.tv_car_volume)
        // Any exception here, including a null mVehicleBean reaching !!, is caught and printed,
        // and the tap then opens nothing.
        rootView.setOnClickListener {
            try {
                LogUtil.d("mFreightTypeResp:${mVehicleBean!!.vehicleName}")
                val params = H5ParamsReq.create(false)
                params.append("type", mVehicleBean!!.vehicleId)
                params.append("areaCode", DeviceManager.getInstance().mapBaseInfo.locationBaseInfo.location.areaCode)
                params.append("serviveUrl",LoadBalanceManager.getInstance().freightLoadManager.requestUrl)
                var webInfo =  WebConfigInfo()
                // The URL is the freight web base, then "/vehicleParticulars?", then whatever
                // params.build() returns.
                webInfo.webUrl = LoadBalanceManager.getInstance().freightLoadManager.requestWebUrl +"/vehicleParticulars?"+ params.build()
                ARouterManager.startWebActivityWithSerializable("/main/activity/web",webInfo)
                LogUtil.d("${webInfo.webUrl}")
            }catch (e : Exception){e.printStackTrace()}
        }
        if (mVehicleBean != null) {
            // dontTransform stops Glide from applying any transformation, so the bitmap is shown
            // as loaded and not cropped.
            val requestOptions = RequestOptions().dontTransform()
            Glide.with(this).asBitmap().load(mVehicleBean!!.vehicleImgUrl).apply(requestOptions).into(ivCarImg)
            // The labels read load weight in tons, length-width-height in meters and cargo volume
            // in cubic meters; weight and volume are converted to Double and passed to
            // standardDistance with 2.
            tvCarWeight.setText("载重:"+ StandardDataUtils.standardDistance(2, mVehicleBean!!.vehicleWeight!!.toDouble()) + "吨")
            tvCarSize.setText("长宽高:"+ mVehicleBean!!.vehicleSize + "米")
            tvCarVolume.setText("载货体积:"+StandardDataUtils.standardDistance(2, mVehicleBean!!.vehicleVolume!!.toDouble()) + "方")
        }
        return rootView
    }

}
