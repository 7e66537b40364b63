// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavTTSMode): how much the voice guidance says.
package com.tencent.navix.api.model;

public enum NavTTSMode {
    MODE_DEFAULT,
    MODE_CONCISE,
    MODE_MUTE
}
