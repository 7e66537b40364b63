package com.pellatia.passenger_adapter.utils;

public class VoicePlayer {
}
