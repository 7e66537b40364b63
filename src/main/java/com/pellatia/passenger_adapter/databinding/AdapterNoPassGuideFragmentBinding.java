package com.pellatia.passenger_adapter.databinding;

public class AdapterNoPassGuideFragmentBinding {
}
