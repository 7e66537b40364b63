// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.core.common.u.b.b, obfuscated name): the SDK's background task runner.
package com.anythink.core.common.u.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {

    private static final b INSTANCE = new b();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "anythink-task");
        thread.setDaemon(true);
        return thread;
    });

    public static b a() {
        return INSTANCE;
    }

    public void a(Runnable task) {
        executor.execute(task);
    }
}
