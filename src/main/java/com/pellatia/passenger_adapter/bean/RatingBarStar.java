package com.pellatia.passenger_adapter.bean;

public class RatingBarStar implements java.io.Serializable {
}
