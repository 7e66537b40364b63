package com.pellatia.passenger_adapter.app;

public class ManifestParser {
}
