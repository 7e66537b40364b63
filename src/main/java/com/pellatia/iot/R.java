package com.pellatia.iot;

public final class R {
  private R() {
  }
}
