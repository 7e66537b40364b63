// Stand-in for the device's microphone behind android.media.MediaRecorder (a Robolectric shadow, named in
// robolectric.properties): a recording started and stopped is written to the output file as silence, 8 kHz 16-bit mono
// PCM in a WAV file, as long as the recording ran (the encoder and format the app asks for are not applied).
package com.pellatia.standin.device;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {

    private static final int RATE = 8000;

    private String path;
    private long startedAt;

    @Implementation
    @Override
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (path == null || startedAt == 0) {
            return;
        }
        long millis = Math.max(0, System.currentTimeMillis() - startedAt);
        startedAt = 0;
        int samples = (int) (RATE * millis / 1000);
        try (FileOutputStream out = new FileOutputStream(path)) {
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
            header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
            header.put("data".getBytes()).putInt(samples * 2);
            out.write(header.array());
            out.write(new byte[samples * 2]);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the recording " + path, e);
        }
    }
}
