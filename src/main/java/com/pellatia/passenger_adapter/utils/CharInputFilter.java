package com.pellatia.passenger_adapter.utils;

public class CharInputFilter implements android.text.InputFilter {
}
