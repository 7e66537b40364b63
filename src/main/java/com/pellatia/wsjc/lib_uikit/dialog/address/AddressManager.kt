/*
 * Loads a province tree from a bundled raw JSON array and turns its levels into AddressBean lists
 * for the picker pages. getAddressDialog builds the horizontal page list around AddressAdapter.
 * That adapter then calls getCityList and getAreaList with the next node of the parent pick.
 * Province and city beans keep their own JSON object as next, so their children can be read later.
 * Area beans keep none, which ends the chain at three levels. Read and parse errors are printed
 * and turned into null.
 */
package com.pellatia.wsjc.lib_uikit.dialog.address

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellatia.wsjc.lib_uikit.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AddressManager {

    /**
     * setAddress runs only after the adapter is attached. The two maps passed in are filled by the
     * adapter as the user picks.
     */
    fun getAddressDialog(context: Context, addressNameMap: MutableMap<Int, String>,pickAddressMap: MutableMap<Int, AddressBean>): View{
        val provinceList = getProvinceList(context)
        val view = View.inflate(context, R.layout.dialog_address_all, null)
        val rvAddressAll = view.findViewById<RecyclerView>(R.id.rvAddressAll)
        rvAddressAll.layoutManager = LinearLayoutManager(context).apply {
            orientation=LinearLayoutManager.HORIZONTAL
        }
        val addressAdapter = AddressAdapter(provinceList!!,R.layout.dialog_address)
        rvAddressAll.adapter = addressAdapter
        addressAdapter.setAddress(addressNameMap,pickAddressMap)
        return view
    }

    /**
     * Each element of the top array needs "name" and "code". A single missing key makes the whole
     * call return null.
     */
    fun getProvinceList(context: Context): List<AddressBean>? {
        try {
            val provinceJsonArray = getProvinceJson(context)
            if (provinceJsonArray!=null){
                val length = provinceJsonArray.length()
                val list = ArrayList<AddressBean>(length)
                for (i in 0 until length) {
                    val jsonObject = provinceJsonArray.getJSONObject(i)
                    list.add(AddressBean(jsonObject.getString("name"),jsonObject.getInt("code"),jsonObject))
                }
                return list
            }
            return null
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Reads the "children" array of a province node. Each child keeps its object as next for the
     * area page. Null input or a JSON error gives null.
     */
    fun getCityList(jsonObject: JSONObject?):List<AddressBean>? {
        jsonObject?.let {
            return try {
                val citylistArray = it.getJSONArray("children")
                val length = citylistArray.length()
                val list = ArrayList<AddressBean>(length)
                for (i in 0 until length) {
                    list.add(AddressBean(citylistArray.getJSONObject(i).getString("name"),
                        citylistArray.getJSONObject(i).getInt("code"),citylistArray.getJSONObject(i)))
                }
                list
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    /**
     * Walks the nodes the same way as getCityList, but the beans get no next node, so no deeper
     * level can be loaded.
     */
    fun getAreaList(jsonObject: JSONObject?):List<AddressBean>? {
        jsonObject?.let {
            return try {
                val areadlistArray = it.getJSONArray("children")
                val length = areadlistArray.length()
                val list = ArrayList<AddressBean>(length)
                for (i in 0 until length) {
                    list.add(AddressBean(areadlistArray.getJSONObject(i).getString("name"),
                        areadlistArray.getJSONObject(i).getInt("code")))
                }
                list
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    /**
     * Copies the raw resource in 512-byte chunks, then decodes the bytes with the platform default
     * charset and parses the text as one JSON array.
     */
    private fun getProvinceJson(context: Context): JSONArray? {
        try {
            val stream: InputStream =
                context.resources.openRawResource(R.raw.province2)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(512)
            var readCount = 0
            // read returns -1 at the end of the stream. Each chunk writes only the bytes actually
            // read.
            while (stream.read(buffer).also { readCount = it } != -1) {
                out.write(buffer, 0, readCount)
            }
            out.close()
            stream.close()
            return JSONArray(out.toString())
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
