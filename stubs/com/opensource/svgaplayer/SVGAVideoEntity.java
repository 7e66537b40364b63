// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): the downloaded animation file; no renderer is here, so it only carries the bytes and the format read from them.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    /** SVGA 1.x files are zip archives, 2.x files zlib-deflated protobuf. */
    public enum Format { ZIP, DEFLATED_PROTOBUF }

    private final byte[] data;
    private final Format format;

    SVGAVideoEntity(byte[] data, Format format) {
        this.data = data;
        this.format = format;
    }

    public byte[] getData() {
        return data;
    }

    public Format getFormat() {
        return format;
    }
}
