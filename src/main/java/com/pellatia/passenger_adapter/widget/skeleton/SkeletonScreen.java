package com.pellatia.passenger_adapter.widget.skeleton;

public interface SkeletonScreen {
}
