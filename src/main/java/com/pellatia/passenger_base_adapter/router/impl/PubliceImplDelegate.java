package com.pellatia.passenger_base_adapter.router.impl;

public class PubliceImplDelegate {
}
