/*
 * Airport entry for drop-off, holding the city, area code, airport name, terminal and a coordinate
 * string. Text getters return an empty string when a field is null. areaCode is an Integer
 * returned as is and may be null, while id is an int that reads 0 when absent.
 */
package com.pellatia.wsjc.fast.bean;

public class AirportDropOffResp {

    /**
     * id : 0
     * cityName : 重庆
     * areaCode : 6
     * airportName : 重庆江北机场
     * terminal : T2
     * depLngLat : 22.24432333,106.73234533
     */

    private int id;
    private String cityName;
    private Integer areaCode;
    private String airportName;
    private String terminal;
    /**
     * Both coordinates stay in one comma-separated string, as in the sample above; splitting and
     * parsing it is left to callers.
     */
    private String depLngLat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }


    public Integer getAreaCode() {
        return areaCode;
    }


    public String getAirportName() {
        return airportName == null ? "" : airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getTerminal() {
        return terminal == null ? "" : terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getDepLngLat() {
        return depLngLat == null ? "" : depLngLat;
    }

    public void setDepLngLat(String depLngLat) {
        this.depLngLat = depLngLat;
    }
}
