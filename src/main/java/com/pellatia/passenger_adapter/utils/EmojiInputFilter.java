package com.pellatia.passenger_adapter.utils;

public class EmojiInputFilter implements android.text.InputFilter {
}
