package com.pellatia.passenger_adapter.reflect;

public class FieldUtils {
}
