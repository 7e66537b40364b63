/*
 * A serializable announcement with public id, creator name, distribution time and content strings.
 */
package com.pellatia.passenger_adapter.manager.bean;

import java.io.Serializable;

public class WsIMAnnouncement implements Serializable {

    public String id;
    public String creatorName;
    public String distributeTime;
    public String content;
}
