package com.pellatia.passenger_adapter.widget.round;

public class GlideRoundTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
}
