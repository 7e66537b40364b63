package com.pellatia.passenger_base_adapter.utils;

public class FileLogUtils {
}
