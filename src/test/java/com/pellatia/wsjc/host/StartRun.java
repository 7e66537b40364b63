package com.pellatia.wsjc.host;

import com.pellatia.standin.server.StandinServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command's run, with the stand-in backend started first: the script of the system property wsjc.script (default: start the app
 * from its launcher), pictures and dumps into wsjc.out (default target/run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartRun {
    @Test
    public void run() throws Exception {
        StandinServer.startShared();
        AppHost host = new AppHost(new File(System.getProperty("wsjc.out", "target/run")));
        String script = System.getProperty("wsjc.script", "");
        host.run(script.trim().isEmpty() ? "start" : script);
        System.out.println("Saved pictures and view dumps in " + System.getProperty("wsjc.out", "target/run"));
    }
}
